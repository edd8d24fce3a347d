/*
 * Holds a String code and msg around a list of food store summaries, each giving a cover, id,
 * name, tag list, range and per-person amount, all read-only through getters.
 */
package com.dravotro.lvyou.home.bean;

import java.util.List;

public class FoodListBean {
    private String code;
    private List<DataBean> data;
    private String msg;

    public String getCode() {
        return code;
    }

    /**
     * Returns the stored list itself; it is null, not empty, when data was never written, so check
     * it before iterating.
     */
    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private String food_people_money;
        private String food_store_cover;
        private String food_store_id;
        private String food_store_name;
        private List<String> food_tag;
        private String range;

        public String getFood_people_money() {
            return food_people_money;
        }

        public String getFood_store_cover() {
            return food_store_cover;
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

        public String getRange() {
            return range;
        }
    }
}
