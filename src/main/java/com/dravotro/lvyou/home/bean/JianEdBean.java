/*
 * Holds a String code and msg around a list of DataBean entries, each with eight String fields: an
 * id, a nickname and user_icon, a date and open_time, a t_shop name and image, and its own code.
 */
package com.dravotro.lvyou.home.bean;

import java.util.List;

public class JianEdBean {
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
         * This code belongs to the entry and is separate from the outer JianEdBean code; getCode()
         * on each class returns only its own field.
         */
        private String code;
        private String date;
        private String id;
        private String nickname;
        private String open_time;
        private String t_shop_img;
        private String t_shop_name;
        private String user_icon;

        public String getCode() {
            return code;
        }

        public String getDate() {
            return date;
        }

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getOpen_time() {
            return open_time;
        }

        public String getT_shop_img() {
            return t_shop_img;
        }

        public String getT_shop_name() {
            return t_shop_name;
        }

        public String getUser_icon() {
            return user_icon;
        }
    }
}
