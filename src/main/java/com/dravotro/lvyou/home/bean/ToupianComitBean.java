/*
 * Only holds a nested, editable pair of image and title, both starting as empty text, so the
 * getters give "" rather than null until a setter stores something else.
 */
package com.dravotro.lvyou.home.bean;

public class ToupianComitBean {
    public static class DataBean {
        private String vote_image = "";
        private String vote_title = "";

        public String getVote_image() {
            return vote_image;
        }

        public void setVote_image(String vote_image) {
            this.vote_image = vote_image;
        }

        public String getVote_title() {
            return vote_title;
        }

        public void setVote_title(String vote_title) {
            this.vote_title = vote_title;
        }
    }
}
