/*
 * Carries the reply to an order submission: a status code and message plus the order's price and
 * serial, both as text, which stay null if the reply omits them.
 */
package com.dravotro.lvyou.home.bean;

public class SubmitOrderBean {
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
        private String order_price;
        private String order_sn;

        public String getOrder_price() {
            return order_price;
        }

        public String getOrder_sn() {
            return order_sn;
        }
    }
}
