/*
 * Holds code, msg and data, where data is one order with fifteen fields, all Strings except the
 * int order_status.
 */
package com.dravotro.lvyou.my.bean;

public class OrderDetailsBean {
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
        private String cancel_code;
        private String create_time;
        private String id;
        /**
         * is_rest is a String flag compared with equals; when unset it reads null.
         */
        private String is_rest;
        private String linkman;
        /**
         * number is a String here, so counting needs parsing. This bean has create_time and
         * number, which OrderBean's items lack, and it lacks OrderBean's is_quxiao, type,
         * room_amount, ticket_count and gtour_number.
         */
        private String number;
        private String order_id;
        /**
         * A String amount; parse it before any arithmetic.
         */
        private String order_price;
        private String order_sn;
        /**
         * The only int, reading 0 when nothing sets it; it has the same type as OrderBean's
         * order_status.
         */
        private int order_status;
        private String room_name;
        private String tel;
        private String time;
        private String title;
        private String tname;

        public String getCancel_code() {
            return cancel_code;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getId() {
            return id;
        }

        public String getIs_rest() {
            return is_rest;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getNumber() {
            return number;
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

        public String getRoom_name() {
            return room_name;
        }

        public String getTel() {
            return tel;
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
    }
}
