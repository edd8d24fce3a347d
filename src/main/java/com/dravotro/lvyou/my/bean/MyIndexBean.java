/*
 * Holds code, msg and data, where data has a nickname and a user icon as Strings and five ints:
 * h_msg, order_msg, system_msg, status and type.
 */
package com.dravotro.lvyou.my.bean;

public class MyIndexBean {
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
         * Each int field reads 0 when nothing sets it, so callers cannot tell an absent value from
         * a real 0.
         */
        private int h_msg;
        private String nickname;
        private int order_msg;
        private int status;
        private int system_msg;
        private int type;
        private String user_icon;

        public int getH_msg() {
            return h_msg;
        }

        public String getNickname() {
            return nickname;
        }

        public int getOrder_msg() {
            return order_msg;
        }

        public int getStatus() {
            return status;
        }

        public int getSystem_msg() {
            return system_msg;
        }

        public int getType() {
            return type;
        }

        public String getUser_icon() {
            return user_icon;
        }
    }
}
