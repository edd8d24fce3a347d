/*
 * Holds code, msg and data, where data is one profile: address, icon, id, phone, rename, store
 * name and zhiwei as Strings, plus a list of ImageBean.
 */
package com.dravotro.lvyou.my.bean;

import java.util.List;

public class PersonalPianIndexBean {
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
        private String address;
        private String icon;
        private String id;
        /**
         * Each image is an object wrapping one String, not a bare String, so the i-th value is
         * getImage().get(i).getImage(). The list is returned as stored and is null if nothing set
         * it.
         */
        private List<ImageBean> image;
        private String phone;
        private String rename;
        private String store_name;
        private String zhiwei;

        public String getAddress() {
            return address;
        }

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public List<ImageBean> getImage() {
            return image;
        }

        public String getPhone() {
            return phone;
        }

        public String getRename() {
            return rename;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getZhiwei() {
            return zhiwei;
        }

        public static class ImageBean {
            private String image;

            public String getImage() {
                return image;
            }
        }
    }
}
