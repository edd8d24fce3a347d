/*
 * Holds code, msg and data, where data is a list of food items, each with a cover, an id and a
 * title as Strings and an int type.
 */
package com.dravotro.lvyou.my.bean;

import java.util.List;

public class FoodIndexListBean {
    private String code;
    private List<DataBean> data;
    private String msg;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private String food_cover;
        private String food_id;
        private String food_title;
        /**
         * The only field with a setter, so a caller can retag an item after it is filled; it stays
         * 0 if nothing sets it.
         */
        private int type;

        public String getFood_cover() {
            return food_cover;
        }

        public String getFood_id() {
            return food_id;
        }

        public String getFood_title() {
            return food_title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
