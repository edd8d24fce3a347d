/*
 * Holds code, msg and data, where data is a list of entries, each with a creation time, content,
 * title, oid and type, all as Strings.
 */
package com.dravotro.lvyou.my.bean;

import java.util.List;

public class MessageXiBean {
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
        private String create_time;
        private String msg_content;
        private String msg_title;
        private String oid;
        /**
         * type is a String, so comparisons use equals and an absent value reads null.
         */
        private String type;

        public String getCreate_time() {
            return create_time;
        }

        public String getMsg_content() {
            return msg_content;
        }

        public String getMsg_title() {
            return msg_title;
        }

        public String getOid() {
            return oid;
        }

        public String getType() {
            return type;
        }
    }
}
