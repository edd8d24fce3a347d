/*
 * Parses a list reply of hotel entries: id, name, cover, price, range, sale count and rating as
 * text, plus a tag list. It matches ZhuListBean's entry except that it has no is_rest field.
 */
package com.dravotro.lvyou.home.bean;

import java.util.List;

public class ZhuShaBean {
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
        private String appraise;
        private String hotel_covers;
        private String hotel_id;
        private String hotel_name;
        /**
         * Null rather than empty when the entry carries no tags.
         */
        private List<String> hotel_tag;
        /**
         * Kept as text, so "9.5" and "9.50" are different values to equals.
         */
        private String price;
        private String range;
        private String sum_sale;

        public String getAppraise() {
            return appraise;
        }

        public String getHotel_covers() {
            return hotel_covers;
        }

        public String getHotel_id() {
            return hotel_id;
        }

        public String getHotel_name() {
            return hotel_name;
        }

        public List<String> getHotel_tag() {
            return hotel_tag;
        }

        public String getPrice() {
            return price;
        }

        public String getRange() {
            return range;
        }

        public String getSum_sale() {
            return sum_sale;
        }
    }
}
