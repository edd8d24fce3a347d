/*
 * Parses a list reply whose data is an array of entries, each with an id, title, image, poster
 * nickname and icon, and a pass time kept as text.
 */
package com.dravotro.lvyou.home.bean;

import java.util.List;

public class TouPianoIndexBean {
    private String code;
    /**
     * An array here, where ToupiaoDetailsBean has a single object; null when the reply carries no
     * data.
     */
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
        private String image;
        private String nickname;
        private String pass_time;
        private String title;
        private String user_icon;

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPass_time() {
            return pass_time;
        }

        public String getTitle() {
            return title;
        }

        public String getUser_icon() {
            return user_icon;
        }
    }
}
