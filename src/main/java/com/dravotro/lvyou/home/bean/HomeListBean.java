/*
 * Holds a String code and msg around one DataBean that combines three lists, of ad, banner and
 * list entries, with four int counters. Each entry type is a nested static class with getters
 * only. The lists come back as the stored objects, so they are null when unwritten and shared when
 * changed.
 */
package com.dravotro.lvyou.home.bean;

import java.util.List;

public class HomeListBean {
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
        private List<AdBean> ad;
        private List<BannerBean> banner;
        /**
         * The int fields default to 0 when never written, so a 0 here cannot be told apart from an
         * absent value.
         */
        private int h_msg;
        private int is_read;
        private List<ListBean> list;
        private int order_msg;
        private int system_msg;

        public List<AdBean> getAd() {
            return ad;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public int getH_msg() {
            return h_msg;
        }

        public int getIs_read() {
            return is_read;
        }

        public List<ListBean> getList() {
            return list;
        }

        public int getOrder_msg() {
            return order_msg;
        }

        public int getSystem_msg() {
            return system_msg;
        }

        public static class AdBean {
            private String ad_image;
            private String ad_link;
            private String ad_title;

            public String getAd_image() {
                return ad_image;
            }

            public String getAd_link() {
                return ad_link;
            }

            public String getAd_title() {
                return ad_title;
            }
        }

        /**
         * Holds only an image and a link String; both are null when unwritten.
         */
        public static class BannerBean {
            private String banner_img;
            private String banner_link;

            public String getBanner_img() {
                return banner_img;
            }

            public String getBanner_link() {
                return banner_link;
            }
        }

        /**
         * is_stick and status are ints with no constants or checks here limiting their range, and
         * both read 0 when unwritten.
         */
        public static class ListBean {
            private String appraise;
            private String covers;
            /**
             * id is a String while is_stick and status are ints, so comparisons differ: equals()
             * for id, == for the other two.
             */
            private String id;
            private int is_stick;
            private String name;
            private int status;

            public String getAppraise() {
                return appraise;
            }

            public String getCovers() {
                return covers;
            }

            public String getId() {
                return id;
            }

            public int getIs_stick() {
                return is_stick;
            }

            public String getName() {
                return name;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
