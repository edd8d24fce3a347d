/*
 * Holds the reply to the tour entries request: a status code, a message and a list of entries,
 * each with gtour_start and price as strings. GenTuanDetailsActivity checks the code and then
 * copies each entry's two values into matching lists.
 */
package com.dravotro.lvyou.home.bean;

import java.util.List;

public class BanQiBean {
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
        private String gtour_start;
        private String price;

        public String getGtour_start() {
            return gtour_start;
        }

        public String getPrice() {
            return price;
        }
    }
}
