/*
 * Holds a String code and msg around a single DataBean of five String fields; every value,
 * including gtour_days and gtour_price, is text and must be parsed before any arithmetic.
 */
package com.dravotro.lvyou.home.bean;

public class GenTuanDetailsBean {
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
     * Uses the same gtour_ names as GentuanListBean.DataBean but has no id, label list or sale
     * count.
     */
    public static class DataBean {
        private String gtour_content;
        private String gtour_covers;
        private String gtour_days;
        private String gtour_price;
        private String gtour_title;

        public String getGtour_content() {
            return gtour_content;
        }

        public String getGtour_covers() {
            return gtour_covers;
        }

        public String getGtour_days() {
            return gtour_days;
        }

        public String getGtour_price() {
            return gtour_price;
        }

        public String getGtour_title() {
            return gtour_title;
        }
    }
}
