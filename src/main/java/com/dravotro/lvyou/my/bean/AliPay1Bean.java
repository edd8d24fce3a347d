/*
 * Holds code, msg and a data object that carries an order id and a payments URL; all fields are
 * Strings, and each getter returns null for any field nothing has set.
 */
package com.dravotro.lvyou.my.bean;

public class AliPay1Bean {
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
        private String order_id;
        private String payments_url;

        public String getOrder_id() {
            return order_id;
        }

        public String getPayments_url() {
            return payments_url;
        }
    }
}
