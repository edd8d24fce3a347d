/*
 * Holds one parsed price-index response: a status code and message around a data block with two
 * lists, bargaining entries and product entries. This class and its nested types have only
 * getters, so their fields are filled from outside by whatever writes the private fields directly.
 * A key absent from the input leaves a String or List field null and an int field 0.
 */
package com.dravotro.lvyou.home.bean;

import java.util.List;

public class PriceIndexBean {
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
         * Null, not empty, when the response has no such list, so callers that iterate it must
         * check first.
         */
        private List<BargainingBean> bargaining;
        private List<ProductlistBean> productlist;

        public List<BargainingBean> getBargaining() {
            return bargaining;
        }

        public List<ProductlistBean> getProductlist() {
            return productlist;
        }

        public static class BargainingBean {
            /**
             * Money values and the progress are kept as text, so any sum or comparison needs
             * parsing first.
             */
            private String bargain_money;
            private String diff_money;
            /**
             * The only numeric field of this entry; it stays 0 when absent.
             */
            private int end_time;
            private String goods_id;
            private String goods_image;
            private String goods_name;
            private String progress;
            private String start_id;

            public String getBargain_money() {
                return bargain_money;
            }

            public String getDiff_money() {
                return diff_money;
            }

            public int getEnd_time() {
                return end_time;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_image() {
                return goods_image;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getProgress() {
                return progress;
            }

            public String getStart_id() {
                return start_id;
            }
        }

        public static class ProductlistBean {
            private String goods_image;
            private String goods_money;
            private String goods_name;
            private String id;
            /**
             * Read as an int, unlike the text fields beside it; when absent it reads as 0.
             */
            private int is_free;

            public String getGoods_image() {
                return goods_image;
            }

            public String getGoods_money() {
                return goods_money;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getId() {
                return id;
            }

            public int getIs_free() {
                return is_free;
            }
        }
    }
}
