/*
 * Holds a code and a data object with one String, small; there is no msg field.
 */
package com.dravotro.lvyou.my.bean;

public class FlashBean {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String small;

        public String getSmall() {
            return small;
        }
    }
}
