/*
 * Holds a String code and msg around a list of DataBean entries, each with String count, date, id,
 * shop_name, t_shop_name and type, plus one int, is_kaijiang.
 */
package com.dravotro.lvyou.home.bean;

import java.util.List;

public class JianMyBean {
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
        /**
         * count is a String, not a number, so it must be parsed before any arithmetic.
         */
        private String count;
        private String date;
        private String id;
        /**
         * Reads 0 when never written; no constants here limit which values it may hold.
         */
        private int is_kaijiang;
        private String shop_name;
        private String t_shop_name;
        private String type;

        public String getCount() {
            return count;
        }

        public String getDate() {
            return date;
        }

        public String getId() {
            return id;
        }

        public int getIs_kaijiang() {
            return is_kaijiang;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getT_shop_name() {
            return t_shop_name;
        }

        public String getType() {
            return type;
        }
    }
}
