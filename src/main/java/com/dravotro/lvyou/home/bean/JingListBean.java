/*
 * Holds a String code and msg around a list of DataBean entries, each with a tour_id, name, cover
 * and tag list, plus String appraise, price and sale_sum.
 */
package com.dravotro.lvyou.home.bean;

import java.util.List;

public class JingListBean {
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
     * Same fields as FoodDetailsBean.DataBean.NearbyToursBean, but a distinct type, so a list of
     * one cannot stand in for a list of the other.
     */
    public static class DataBean {
        private String appraise;
        private String price;
        private String sale_sum;
        private String tour_covers;
        private String tour_id;
        private String tour_name;
        private List<String> tour_tag;

        public String getAppraise() {
            return appraise;
        }

        public String getPrice() {
            return price;
        }

        public String getSale_sum() {
            return sale_sum;
        }

        public String getTour_covers() {
            return tour_covers;
        }

        public String getTour_id() {
            return tour_id;
        }

        public String getTour_name() {
            return tour_name;
        }

        public List<String> getTour_tag() {
            return tour_tag;
        }
    }
}
