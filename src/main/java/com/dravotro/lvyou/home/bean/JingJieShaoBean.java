/*
 * Holds a String code and msg around one DataBean of count strings, an image list, an introduce
 * text and a list of AppBean entries. Each AppBean has content, time, images, nickname, user_icon
 * and an int eval_status.
 */
package com.dravotro.lvyou.home.bean;

import java.util.List;

public class JingJieShaoBean {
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
         * The four counts are Strings stored apart from the app and images lists; nothing in this
         * class ties a count to the size of a list.
         */
        private String all_count;
        private List<AppBean> app;
        private String bad_count;
        private String good_count;
        private List<String> images;
        private String images_count;
        private String introduce;

        public String getAll_count() {
            return all_count;
        }

        public List<AppBean> getApp() {
            return app;
        }

        public String getBad_count() {
            return bad_count;
        }

        public String getGood_count() {
            return good_count;
        }

        public List<String> getImages() {
            return images;
        }

        public String getImages_count() {
            return images_count;
        }

        public String getIntroduce() {
            return introduce;
        }

        public static class AppBean {
            private String content;
            private String create_time;
            /**
             * eval_status reads 0 when unwritten, and no constants here limit its values.
             */
            private int eval_status;
            /**
             * Each AppBean has its own images list, separate from the DataBean images list above.
             */
            private List<String> images;
            private String nickname;
            private String user_icon;

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public int getEval_status() {
                return eval_status;
            }

            public List<String> getImages() {
                return images;
            }

            public String getNickname() {
                return nickname;
            }

            public String getUser_icon() {
                return user_icon;
            }
        }
    }
}
