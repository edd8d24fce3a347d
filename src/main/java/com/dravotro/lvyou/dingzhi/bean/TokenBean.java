/*
 * Holds a response of a code string, a message and a QNtoken string, read through getters only.
 */
package com.dravotro.lvyou.dingzhi.bean;

public class TokenBean {
    private String QNtoken;
    private String code;
    private String msg;

    public String getQNtoken() {
        return QNtoken;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
