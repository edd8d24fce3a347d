/*
 * Holds a response of a code string, a message and one data object carrying a token and a uid, all
 * strings, with getters only.
 */
package com.dravotro.lvyou.dingzhi.bean;

public class RegisterBean {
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
        private String token;
        private String uid;

        public String getToken() {
            return token;
        }

        public String getUid() {
            return uid;
        }
    }
}
