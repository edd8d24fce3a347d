/*
 * Holds code, msg and data, where data is a list of items, each with a name and a sel String.
 */
package com.dravotro.lvyou.my.bean;

import java.util.List;

public class SelZhiBean {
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
        private String name;
        private String sel;

        public String getName() {
            return name;
        }

        public String getSel() {
            return sel;
        }

        /**
         * sel is the only field a caller can change; name stays as filled.
         */
        public void setSel(String sel) {
            this.sel = sel;
        }
    }
}
