/*
 * Holds code, msg and data, where data is a list of entries. Each has a creation time, image,
 * video cover, mid, nickname, user icon and title as Strings, plus an int status.
 */
package com.dravotro.lvyou.my.bean;

import java.util.List;

public class MessageHuiBean {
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
        private String create_time;
        private String image;
        private String mid;
        private String nickname;
        /**
         * The only non-String field; it reads 0 when nothing sets it, and what each value means is
         * not decided here.
         */
        private int status;
        private String title;
        private String user_icon;
        private String video_covers;

        public String getCreate_time() {
            return create_time;
        }

        public String getImage() {
            return image;
        }

        public String getMid() {
            return mid;
        }

        public String getNickname() {
            return nickname;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getUser_icon() {
            return user_icon;
        }

        public String getVideo_covers() {
            return video_covers;
        }
    }
}
