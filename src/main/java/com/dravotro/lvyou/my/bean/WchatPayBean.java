/*
 * Read-only response holder: a code, a message and a data object of five strings (noncestr,
 * order_id, prepay_id, sign, timestamp). The getters hand the fields back unchanged. Nothing in
 * the class assigns them, so each is null until filled from outside.
 */
package com.dravotro.lvyou.my.bean;

public class WchatPayBean {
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
        private String noncestr;
        private String order_id;
        private String prepay_id;
        private String sign;
        /**
         * The timestamp is kept as text, not as a number.
         */
        private String timestamp;

        public String getNoncestr() {
            return noncestr;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getPrepay_id() {
            return prepay_id;
        }

        public String getSign() {
            return sign;
        }

        public String getTimestamp() {
            return timestamp;
        }
    }
}
