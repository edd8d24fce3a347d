/*
 * Holds code, msg and data, where data is a list of orders with eighteen fields each; all of them
 * are Strings except order_status and type, which are ints.
 */
package com.dravotro.lvyou.my.bean;

import java.util.List;

public class OrderBean {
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
        private String cancel_code;
        private String gtour_number;
        /**
         * id, order_id and order_sn are three distinct fields; getId, getOrder_id and getOrder_sn
         * each return their own.
         */
        private String id;
        /**
         * is_quxiao and is_rest are Strings, so they are compared with equals and read null, never
         * false, when absent.
         */
        private String is_quxiao;
        private String is_rest;
        private String linkman;
        private String order_id;
        /**
         * order_price, room_amount, ticket_count and gtour_number are Strings, so sums or counts
         * need parsing, and null or non-numeric text must be handled first.
         */
        private String order_price;
        private String order_sn;
        /**
         * order_status and type are the only ints; both read 0 when nothing sets them.
         */
        private int order_status;
        private String room_amount;
        private String room_name;
        private String tel;
        private String ticket_count;
        private String time;
        private String title;
        private String tname;
        private int type;

        public String getCancel_code() {
            return cancel_code;
        }

        public String getGtour_number() {
            return gtour_number;
        }

        public String getId() {
            return id;
        }

        public String getIs_quxiao() {
            return is_quxiao;
        }

        public String getIs_rest() {
            return is_rest;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_price() {
            return order_price;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public int getOrder_status() {
            return order_status;
        }

        public String getRoom_amount() {
            return room_amount;
        }

        public String getRoom_name() {
            return room_name;
        }

        public String getTel() {
            return tel;
        }

        public String getTicket_count() {
            return ticket_count;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public String getTname() {
            return tname;
        }

        public int getType() {
            return type;
        }
    }
}
