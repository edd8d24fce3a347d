/*
 * Holds a feed answer: code, msg and a data part wrapping fcList. Each fcList entry carries an id,
 * title, content, creation time, author nickname and icon, a status, image addresses, a video
 * address with its cover, and comment, like and share counts.
 */
package com.dravotro.lvyou.dingzhi.bean;

import java.util.List;

public class QuanListBean {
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
        private List<FcListBean> fcList;

        public List<FcListBean> getFcList() {
            return fcList;
        }

        /**
         * One fcList entry. The comment, like and share counts are the only fields with setters,
         * so callers can change them in place after parsing without a new request.
         */
        public static class FcListBean {
            private int comment_num;
            private String content;
            private String create_time;
            /**
             * The id is an int here, unlike the string ids in PingListBean and QuanJingBean.
             */
            private int id;
            /**
             * Holds all of the entry's image addresses; getImage returns this list object itself,
             * not a copy.
             */
            private List<String> image;
            private int like_num;
            private String nickname;
            private int share_num;
            /**
             * Kept as the raw int from the answer; no code in these beans gives meaning to its
             * values.
             */
            private int status;
            private String title;
            private String user_icon;
            /**
             * Two separate strings: the video address and the address of its cover image.
             */
            private String video;
            private String video_covers;

            public int getComment_num() {
                return comment_num;
            }

            public void setComment_num(int comment_num) {
                this.comment_num = comment_num;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public int getId() {
                return id;
            }

            public List<String> getImage() {
                return image;
            }

            public int getLike_num() {
                return like_num;
            }

            public void setLike_num(int like_num) {
                this.like_num = like_num;
            }

            public String getNickname() {
                return nickname;
            }

            public int getShare_num() {
                return share_num;
            }

            public void setShare_num(int share_num) {
                this.share_num = share_num;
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

            public String getVideo() {
                return video;
            }

            public String getVideo_covers() {
                return video_covers;
            }
        }
    }
}
