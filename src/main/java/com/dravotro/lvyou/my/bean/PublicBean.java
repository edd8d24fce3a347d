/*
 * Holds code, msg and data, where data is a list of posts. Each post has a title, text, mid,
 * update time, comment, like and share counts, and a video with its cover, plus a list of image
 * Strings and an int is_pass.
 */
package com.dravotro.lvyou.my.bean;

import java.util.List;

public class PublicBean {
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
        private String comment;
        /**
         * A list of Strings; getImage returns it as stored, or null when nothing set it.
         */
        private List<String> image;
        private int is_pass;
        /**
         * like_num and share_num are Strings, so counting or sorting by them needs parsing.
         */
        private String like_num;
        private String mText;
        private String mid;
        private String share_num;
        private String title;
        private String update_time;
        /**
         * video and video_covers are separate Strings, and either can be null on its own.
         */
        private String video;
        private String video_covers;

        public String getComment() {
            return comment;
        }

        public List<String> getImage() {
            return image;
        }

        public int getIs_pass() {
            return is_pass;
        }

        public String getLike_num() {
            return like_num;
        }

        public String getmText() {
            return mText;
        }

        public String getMid() {
            return mid;
        }

        public String getShare_num() {
            return share_num;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getVideo() {
            return video;
        }

        public String getVideo_covers() {
            return video_covers;
        }
    }
}
