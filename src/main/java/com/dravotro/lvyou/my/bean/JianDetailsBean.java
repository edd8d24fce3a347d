/*
 * Holds code, msg and data, where data is one object with a code and a date, shop and t_shop name,
 * image and price Strings, and four ints: is_have, number, shop_max_num and time.
 */
package com.dravotro.lvyou.my.bean;

public class JianDetailsBean {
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
        /**
         * This code belongs to the data object and is separate from the outer one: getCode() and
         * getData().getCode() read different fields.
         */
        private String code;
        private String date;
        private int is_have;
        private int number;
        private String shop_img;
        /**
         * shop_max_num and number are ints, while both prices are Strings that need parsing before
         * any arithmetic; unset ints read 0.
         */
        private int shop_max_num;
        private String shop_name;
        private String shop_price;
        private String t_shop_img;
        private String t_shop_name;
        private String t_shop_price;
        private int time;

        public String getCode() {
            return code;
        }

        public String getDate() {
            return date;
        }

        public int getIs_have() {
            return is_have;
        }

        public int getNumber() {
            return number;
        }

        public String getShop_img() {
            return shop_img;
        }

        public int getShop_max_num() {
            return shop_max_num;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getT_shop_img() {
            return t_shop_img;
        }

        public String getT_shop_name() {
            return t_shop_name;
        }

        public String getT_shop_price() {
            return t_shop_price;
        }

        public int getTime() {
            return time;
        }
    }
}
