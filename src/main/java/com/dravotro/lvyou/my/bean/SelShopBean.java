/*
 * Holds code, msg and data, where data is a list of items, each with a name and a type String.
 */
package com.dravotro.lvyou.my.bean;

import java.util.List;

public class SelShopBean {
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
        private String name;
        private String type;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        /**
         * type is the only field a caller can change after filling; for example, setType("1")
         * replaces whatever value it held before.
         */
        public void setType(String type) {
            this.type = type;
        }
    }
}
