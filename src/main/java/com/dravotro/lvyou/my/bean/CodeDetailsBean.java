/*
 * Holds code, msg and data, where data is a list of entries, each with a creation time and an
 * order code as Strings; getData returns the stored list itself, not a copy.
 */
package com.dravotro.lvyou.my.bean;

import java.util.List;

public class CodeDetailsBean {
    private String code;
    private List<DataBean> data;
    private String msg;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private String create_time;
        private String order_code;

        public String getCreate_time() {
            return create_time;
        }

        public String getOrder_code() {
            return order_code;
        }
    }
}
