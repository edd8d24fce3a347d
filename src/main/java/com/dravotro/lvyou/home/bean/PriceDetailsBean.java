/*
 * Holds a String code and msg around one DataBean for a bargain on a goods item. It holds money
 * amounts as Strings, several int flags and a time, the goods name and image, and a list of
 * BargainUsersBean entries. Each of those entries has an amount, nickname, icon and an is_read
 * int.
 */
package com.dravotro.lvyou.home.bean;

import java.util.List;

public class PriceDetailsBean {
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
         * bargain_money, bargain_total_money, diff_money, goods_money and low_money are all
         * Strings. Nothing here computes one from another, so each is whatever was written, and
         * arithmetic needs parsing.
         */
        private String bargain_money;
        private String bargain_total_money;
        private List<BargainUsersBean> bargain_users;
        private String diff_money;
        /**
         * end_time is an int with no unit or epoch defined in this class, and it reads 0 when
         * unwritten.
         */
        private int end_time;
        private String goods_image;
        private String goods_money;
        private String goods_name;
        private String help_bargain_count;
        private int help_bargain_tips;
        /**
         * is_free, is_have, is_others and help_bargain_tips are ints that read 0 when unwritten;
         * no constants here fix their values.
         */
        private int is_free;
        private int is_have;
        private int is_others;
        private String low_money;
        /**
         * progress is a String, not a number, so it must be parsed before any numeric use.
         */
        private String progress;
        private String user_icon;

        public String getBargain_money() {
            return bargain_money;
        }

        public String getBargain_total_money() {
            return bargain_total_money;
        }

        public List<BargainUsersBean> getBargain_users() {
            return bargain_users;
        }

        public String getDiff_money() {
            return diff_money;
        }

        public int getEnd_time() {
            return end_time;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public String getGoods_money() {
            return goods_money;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getHelp_bargain_count() {
            return help_bargain_count;
        }

        public int getHelp_bargain_tips() {
            return help_bargain_tips;
        }

        public int getIs_free() {
            return is_free;
        }

        public int getIs_have() {
            return is_have;
        }

        public int getIs_others() {
            return is_others;
        }

        public String getLow_money() {
            return low_money;
        }

        public String getProgress() {
            return progress;
        }

        public String getUser_icon() {
            return user_icon;
        }

        public static class BargainUsersBean {
            /**
             * Each user's bargain_money is separate from the DataBean's; nothing in this class
             * sums the list into a total.
             */
            private String bargain_money;
            private int is_read;
            private String nickname;
            private String user_icon;

            public String getBargain_money() {
                return bargain_money;
            }

            public int getIs_read() {
                return is_read;
            }

            public String getNickname() {
                return nickname;
            }

            public String getUser_icon() {
                return user_icon;
            }
        }
    }
}
