/*
 * Read-only response holder: a code, a message and a list of entries, each with a title and a url.
 * No code here assigns the fields, so the list may be null as well as empty.
 */
package com.dravotro.lvyou.my.bean;

import java.util.List;

public class WenTiListBean {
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
        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
