/*
 * Holds the code and msg of a server answer that has no data part, as used for a posted reply.
 */
package com.dravotro.lvyou.dingzhi.bean;

public class BaseBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
