/*
 * Holds code, msg and data, where data is one food store with its icon, id, name and a list of tag
 * Strings.
 */
package com.dravotro.lvyou.my.bean;

import java.util.List;

public class FoodIndexBean {
    private String code;
    private DataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private String food_store_icon;
        private String food_store_id;
        private String food_store_name;
        /**
         * A list here, while FoodShopInforBean keeps food_tag as one String; getFood_tag returns
         * this list itself, or null if nothing set it.
         */
        private List<String> food_tag;

        public String getFood_store_icon() {
            return food_store_icon;
        }

        public String getFood_store_id() {
            return food_store_id;
        }

        public String getFood_store_name() {
            return food_store_name;
        }

        public List<String> getFood_tag() {
            return food_tag;
        }
    }
}
