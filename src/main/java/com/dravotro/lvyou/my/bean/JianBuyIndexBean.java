/*
 * Holds code, msg and data, where data is a list of entries. Each entry has an id, cancel_code,
 * dk_code, two dates, and a shop image and name as Strings, plus two int flags, is_common and
 * is_send.
 */
package com.dravotro.lvyou.my.bean;

import java.util.List;

public class JianBuyIndexBean {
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
        private String cancel_code;
        private String date;
        private String dk_code;
        private String id;
        /**
         * Both ints stay 0 when nothing sets them, so a 0 cannot be told apart from a value that
         * was never given.
         */
        private int is_common;
        private int is_send;
        /**
         * date and real_date are separate Strings; nothing here relates or parses them.
         */
        private String real_date;
        private String shop_img;
        private String shop_name;

        public String getCancel_code() {
            return cancel_code;
        }

        public String getDate() {
            return date;
        }

        public String getDk_code() {
            return dk_code;
        }

        public String getId() {
            return id;
        }

        public int getIs_common() {
            return is_common;
        }

        public int getIs_send() {
            return is_send;
        }

        public String getReal_date() {
            return real_date;
        }

        public String getShop_img() {
            return shop_img;
        }

        public String getShop_name() {
            return shop_name;
        }
    }
}
