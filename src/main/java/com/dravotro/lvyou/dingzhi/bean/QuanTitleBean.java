/*
 * Holds a response of a code string, a message and a list of entries, each with a name, an int id
 * and a sel string.
 */
package com.dravotro.lvyou.dingzhi.bean;

import java.util.List;

public class QuanTitleBean {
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

    /**
     * Only DataBean has setters, so its entries can be changed after they are read, while the
     * outer fields have getters alone.
     */
    public static class DataBean {
        private String data_name;
        private int id;
        private String sel;

        public String getData_name() {
            return data_name;
        }

        public void setData_name(String data_name) {
            this.data_name = data_name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSel() {
            return sel;
        }

        public void setSel(String sel) {
            this.sel = sel;
        }
    }
}
