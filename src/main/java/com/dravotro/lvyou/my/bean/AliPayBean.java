/*
 * Holds code, msg and data, where data is a single String rather than a nested object.
 */
package com.dravotro.lvyou.my.bean;

public class AliPayBean {
    private String code;
    private String data;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
