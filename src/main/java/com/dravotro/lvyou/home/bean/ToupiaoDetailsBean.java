/*
 * Parses a detail reply for one entry: its content, title, image, poster, pass and end times, an
 * int type and a list of options. Each option has its own id, image, title and count. Fields
 * absent from the reply stay null, and type stays 0.
 */
package com.dravotro.lvyou.home.bean;

import java.util.List;

public class ToupiaoDetailsBean {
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
        private String content;
        /**
         * Text here, whereas the end_time of PriceIndexBean's bargaining entry is an int.
         */
        private String end_time;
        private String image;
        private String nickname;
        private List<OptionBean> option;
        private String pass_time;
        private String title;
        /**
         * An int, so a missing key and an explicit 0 read the same.
         */
        private int type;
        private String user_icon;

        public String getContent() {
            return content;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getImage() {
            return image;
        }

        public String getNickname() {
            return nickname;
        }

        public List<OptionBean> getOption() {
            return option;
        }

        public String getPass_time() {
            return pass_time;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUser_icon() {
            return user_icon;
        }

        public static class OptionBean {
            private String id;
            private String vote_image;
            /**
             * The count comes as text, so totals or percentages over the options need it parsed.
             */
            private String vote_number;
            private String vote_title;

            public String getId() {
                return id;
            }

            public String getVote_image() {
                return vote_image;
            }

            public String getVote_number() {
                return vote_number;
            }

            public String getVote_title() {
                return vote_title;
            }
        }
    }
}
