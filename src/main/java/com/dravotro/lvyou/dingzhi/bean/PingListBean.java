/*
 * Holds a list answer: code, msg and a list of comment entries, each with an id, content, time,
 * author nickname and icon, and a reply count.
 */
package com.dravotro.lvyou.dingzhi.bean;

import java.util.List;

public class PingListBean {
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
         * The reply count comes as a string, not an int, so it must be parsed before any
         * arithmetic.
         */
        private String c_comment_num;
        private String content;
        /**
         * The entry's id, kept as a string.
         */
        private String id;
        private String nickname;
        private String time;
        private String user_icon;

        public String getC_comment_num() {
            return c_comment_num;
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getTime() {
            return time;
        }

        public String getUser_icon() {
            return user_icon;
        }
    }
}
