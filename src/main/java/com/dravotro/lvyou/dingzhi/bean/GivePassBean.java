/*
 * Holds a server answer's code and msg, plus a data object carrying a single phone string.
 */
package com.dravotro.lvyou.dingzhi.bean;

public class GivePassBean {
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

    /**
     * The data part has only the phone field, with no setter.
     */
    public static class DataBean {
        private String phone;

        public String getPhone() {
            return phone;
        }
    }
}
