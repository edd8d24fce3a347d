/*
 * Holds a String code and msg around one DataBean whose only content is gtour_list. Each entry in
 * that list has an id, title, cover, days, price, label list and two count strings.
 */
package com.dravotro.lvyou.home.bean;

import java.util.List;

public class LvListBean {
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

    public static class DataBean {
        /**
         * In GentuanListBean the data is the list itself, but here the list sits one level down,
         * so callers go through getData() and then getGtour_list(), checking both for null.
         */
        private List<GtourListBean> gtour_list;

        public List<GtourListBean> getGtour_list() {
            return gtour_list;
        }

        /**
         * Same fields as GentuanListBean.DataBean, but its own type.
         */
        public static class GtourListBean {
            private String app_sum;
            private String gtour_covers;
            private String gtour_days;
            private List<String> gtour_label;
            private String gtour_price;
            private String gtour_title;
            private String id;
            private String sale_sum;

            public String getApp_sum() {
                return app_sum;
            }

            public String getGtour_covers() {
                return gtour_covers;
            }

            public String getGtour_days() {
                return gtour_days;
            }

            public List<String> getGtour_label() {
                return gtour_label;
            }

            public String getGtour_price() {
                return gtour_price;
            }

            public String getGtour_title() {
                return gtour_title;
            }

            public String getId() {
                return id;
            }

            public String getSale_sum() {
                return sale_sum;
            }
        }
    }
}
