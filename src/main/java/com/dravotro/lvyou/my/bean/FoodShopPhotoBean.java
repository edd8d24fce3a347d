/*
 * Holds code, msg and data, where data is a list of photos, each with an id and an image path as
 * Strings and an int type.
 */
package com.dravotro.lvyou.my.bean;

import java.util.List;

public class FoodShopPhotoBean {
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
        private String id;
        private String img_path;
        private int type;

        public String getId() {
            return id;
        }

        public String getImg_path() {
            return img_path;
        }

        public int getType() {
            return type;
        }

        /**
         * type is the only field a caller can change after filling; the rest stay as set.
         */
        public void setType(int type) {
            this.type = type;
        }
    }
}
