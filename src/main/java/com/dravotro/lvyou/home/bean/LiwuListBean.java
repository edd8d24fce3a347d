/*
 * Holds a String code and msg around a list of DataBean entries, each with an id and a prize
 * image, number and price.
 */
package com.dravotro.lvyou.home.bean;

import java.util.List;

public class LiwuListBean {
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
        private String id;
        private String prize_image;
        private String prize_number;
        private String prize_price;
        /**
         * sel is the only field in this class with a setter, so it can be changed in plain code
         * after the entry is filled; the other values keep what was written.
         */
        private String sel;

        public String getId() {
            return id;
        }

        public String getPrize_image() {
            return prize_image;
        }

        public String getPrize_number() {
            return prize_number;
        }

        public String getPrize_price() {
            return prize_price;
        }

        public String getSel() {
            return sel;
        }

        public void setSel(String sel) {
            this.sel = sel;
        }
    }
}
