/*
 * Holds three flat String values, a code, a msg and a bargain_money amount, with getters only and
 * no nested payload.
 */
package com.dravotro.lvyou.home.bean;

public class FriendPriceBean {
    private String bargain_money;
    private String code;
    private String msg;

    public String getBargain_money() {
        return bargain_money;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
