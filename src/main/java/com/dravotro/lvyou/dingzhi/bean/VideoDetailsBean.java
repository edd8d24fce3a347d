/*
 * Holds a response of a code string, a message and one DataBean with a video's details: the
 * author's nickname and icon, title and content text, cover and video strings, counts of comments,
 * likes and shares, an int like_status and a list of FcListBean entries. Each FcListBean repeats
 * much of that shape for one entry and adds an int id, an int status and a list of image strings.
 * Every class here offers getters only.
 */
package com.dravotro.lvyou.dingzhi.bean;

import java.util.List;

public class VideoDetailsBean {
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
         * The counts here are ints, while FcListBean keeps the same-named counts as Strings, so
         * the two levels need different handling when shown or summed.
         */
        private int comment_num;
        /**
         * create_time is kept as the string the response gives; nothing here parses it into a
         * date.
         */
        private String create_time;
        private String data_name;
        private String f_id;
        private List<FcListBean> fcList;
        private String fc_content;
        private String fc_title;
        private int like_num;
        /**
         * like_status is an int returned as is; no method here turns it into a boolean.
         */
        private int like_status;
        private String nickname;
        private int share_num;
        private String user_icon;
        private String video;
        private String video_content;
        private String video_covers;

        public int getComment_num() {
            return comment_num;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getData_name() {
            return data_name;
        }

        public String getF_id() {
            return f_id;
        }

        public List<FcListBean> getFcList() {
            return fcList;
        }

        public String getFc_content() {
            return fc_content;
        }

        public String getFc_title() {
            return fc_title;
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

        public String getUser_icon() {
            return user_icon;
        }

        public String getVideo() {
            return video;
        }

        public String getVideo_content() {
            return video_content;
        }

        public String getVideo_covers() {
            return video_covers;
        }

        public static class FcListBean {
            /**
             * comment_num, like_num and share_num are Strings here, unlike the int counts of
             * DataBean, so turning them into numbers needs a parse that can fail on non-digit
             * text.
             */
            private String comment_num;
            private String content;
            private String create_time;
            private int id;
            /**
             * image holds a list of strings where video and video_covers hold one string each.
             */
            private List<String> image;
            private String like_num;
            private String nickname;
            private String share_num;
            private int status;
            private String title;
            private String user_icon;
            private String video;
            private String video_covers;

            public String getComment_num() {
                return comment_num;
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

            public String getLike_num() {
                return like_num;
            }

            public String getNickname() {
                return nickname;
            }

            public String getShare_num() {
                return share_num;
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
