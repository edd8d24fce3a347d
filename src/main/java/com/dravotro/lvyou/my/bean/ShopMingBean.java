/*
 * Read-only response holder: a code, a message and a data object with a store id and store name.
 * No setter or constructor assigns the fields, so they stay null until something outside fills
 * them.
 */
package com.dravotro.lvyou.my.bean;

public class ShopMingBean {
    private String code;
    private DataBean data;
    private String msg;

    /**
     * Each getter returns its field as stored, which may be null.
     */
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
        private String id;
        private String store_name;

        public String getId() {
            return id;
        }

        public String getStore_name() {
            return store_name;
        }
    }
}
