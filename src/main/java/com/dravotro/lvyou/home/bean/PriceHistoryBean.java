/*
 * Holds a String code and msg around a list of DataBean entries. Each entry has bargain_time,
 * dk_code, goods_name and order_price as Strings, and two int fields, is_send and order_status.
 */
package com.dravotro.lvyou.home.bean;

import java.util.List;

public class PriceHistoryBean {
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
        private String bargain_time;
        private String dk_code;
        private String goods_name;
        /**
         * Both ints read 0 when unwritten, and no constants here fix their values.
         */
        private int is_send;
        /**
         * order_price is a String and needs parsing before any arithmetic.
         */
        private String order_price;
        private int order_status;

        public String getBargain_time() {
            return bargain_time;
        }

        public String getDk_code() {
            return dk_code;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public int getIs_send() {
            return is_send;
        }

        public String getOrder_price() {
            return order_price;
        }

        public int getOrder_status() {
            return order_status;
        }
    }
}
