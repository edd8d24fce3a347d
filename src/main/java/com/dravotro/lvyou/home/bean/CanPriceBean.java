/*
 * A read-only holder for a reply with a status code, a message and one string as data.
 */
package com.dravotro.lvyou.home.bean;

public class CanPriceBean {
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
