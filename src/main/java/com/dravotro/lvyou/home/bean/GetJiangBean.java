/*
 * Holds a String code and msg around a list of entries, each pairing a nickname with a
 * t_shop_name; both getters of an entry return null if the value was never written.
 */
package com.dravotro.lvyou.home.bean;

import java.util.List;

public class GetJiangBean {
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
        private String nickname;
        private String t_shop_name;

        public String getNickname() {
            return nickname;
        }

        public String getT_shop_name() {
            return t_shop_name;
        }
    }
}
