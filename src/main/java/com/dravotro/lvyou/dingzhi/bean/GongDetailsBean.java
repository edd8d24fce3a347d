/*
 * Holds a server answer for a single item: code, msg and a data object with the item's title,
 * content, creation time, author nickname and icon, comment, like and share counts, a like status
 * and a list of linked tours. There are no setters, so every value is as parsed.
 */
package com.dravotro.lvyou.dingzhi.bean;

import java.util.List;

public class GongDetailsBean {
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
         * The counts and the like status are ints, while create_time stays a string as the answer
         * gives it.
         */
        private int comment_num;
        private String content;
        private String create_time;
        private int like_num;
        /**
         * The raw int from the answer; the beans give no meaning to its values.
         */
        private int like_status;
        private String nickname;
        private int share_num;
        private String title;
        /**
         * getTour returns this list object itself, not a copy, so changes made by a caller show to
         * every other reader.
         */
        private List<TourBean> tour;
        private String user_icon;

        public int getComment_num() {
            return comment_num;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getLike_num() {
            return like_num;
        }

        public int getLike_status() {
            return like_status;
        }

        public String getNickname() {
            return nickname;
        }

        public int getShare_num() {
            return share_num;
        }

        public String getTitle() {
            return title;
        }

        public List<TourBean> getTour() {
            return tour;
        }

        public String getUser_icon() {
            return user_icon;
        }

        /**
         * One linked tour: its id and name as strings, and its cover image address.
         */
        public static class TourBean {
            private String tour_covers;
            private String tour_id;
            private String tour_name;

            public String getTour_covers() {
                return tour_covers;
            }

            public String getTour_id() {
                return tour_id;
            }

            public String getTour_name() {
                return tour_name;
            }
        }
    }
}
