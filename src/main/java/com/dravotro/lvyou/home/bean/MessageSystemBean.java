/*
 * Has no fields of its own; only the nested DataBean holds values, a content and a time String,
 * each with a getter and a setter.
 */
package com.dravotro.lvyou.home.bean;

public class MessageSystemBean {
    public static class DataBean {
        private String content;
        private String time;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
