/*
 * Holds code, msg and data, where data describes one food store: name, address, phone, opening
 * time, description, city, per-person money, tag and app_time, all nine kept as Strings.
 */
package com.dravotro.lvyou.my.bean;

public class FoodShopInforBean {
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
        private String app_time;
        private String city;
        /**
         * A String, so any arithmetic or sorting on this amount needs parsing first; an unset
         * value is null, not zero.
         */
        private String food_people_money;
        private String food_store_address;
        private String food_store_content;
        private String food_store_name;
        private String food_store_tel;
        private String food_store_time;
        /**
         * One String here, unlike the tag list in FoodIndexBean, so code shared between the two
         * cannot treat them alike.
         */
        private String food_tag;

        public String getApp_time() {
            return app_time;
        }

        public String getCity() {
            return city;
        }

        public String getFood_people_money() {
            return food_people_money;
        }

        public String getFood_store_address() {
            return food_store_address;
        }

        public String getFood_store_content() {
            return food_store_content;
        }

        public String getFood_store_name() {
            return food_store_name;
        }

        public String getFood_store_tel() {
            return food_store_tel;
        }

        public String getFood_store_time() {
            return food_store_time;
        }

        public String getFood_tag() {
            return food_tag;
        }
    }
}
