/*
 * Holds the answer PingDetailsActivity parses: code, msg, and a data part with the comment
 * (louzhu) and a page of replies (list), both using the same entry type of content, nickname, time
 * and avatar address.
 */
package com.dravotro.lvyou.dingzhi.bean;

import java.util.List;

public class PingLunDetailsBean {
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
         * PingDetailsActivity fills its list header from this only on its first successful answer.
         */
        private LouzhuBean louzhu;
        /** The replies, each with the same fields as the comment. */
        private List<LouzhuBean> list;

        public LouzhuBean getLouzhu() {
            return louzhu;
        }

        /**
         * Returned as stored; PingDetailsActivity appends it to its own list and uses its size to
         * decide whether more pages may follow.
         */
        public List<LouzhuBean> getList() {
            return list;
        }

        public static class LouzhuBean {
            private String content;
            private String nickname;
            private String time;
            private String user_icon;

            public String getContent() {
                return content;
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
}
