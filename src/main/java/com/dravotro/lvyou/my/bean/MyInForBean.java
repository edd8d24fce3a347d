/*
 * Holds code, msg and data, where data gives a user's nickname, icon and an int sex.
 */
package com.dravotro.lvyou.my.bean;

public class MyInForBean {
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
        private String nickname;
        /**
         * An int that stays 0 when nothing sets it; the meaning of each value is not fixed here.
         */
        private int sex;
        private String user_icon;

        public String getNickname() {
            return nickname;
        }

        public int getSex() {
            return sex;
        }

        public String getUser_icon() {
            return user_icon;
        }
    }
}
