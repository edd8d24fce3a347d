/*
 * Holds a list answer: code, msg and a list of tours, each with an id, a name and a sel string.
 */
package com.dravotro.lvyou.dingzhi.bean;

import java.util.List;

public class QuanJingBean {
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
        /**
         * sel is the only field with a setter, so it is the one value callers can change after
         * parsing.
         */
        private String sel;
        private String tour_id;
        private String tour_name;

        public String getSel() {
            return sel;
        }

        public void setSel(String sel) {
            this.sel = sel;
        }

        public String getTour_id() {
            return tour_id;
        }

        public String getTour_name() {
            return tour_name;
        }
    }
}
