/*
 * Holds a food store record as plain read-only values: a String code and msg wrap one DataBean.
 * That DataBean carries the store's text fields, its image and tag lists, and three lists of
 * nested beans for dishes, nearby hotels and nearby tours. No field has a setter and the only
 * constructor is the implicit no-argument one, so values can arrive only by writing private fields
 * directly, as reflection does. Anything not written stays null. Callers go through getData() and
 * then the DataBean getters, null-checking each level.
 */
package com.dravotro.lvyou.home.bean;

import java.util.List;

public class FoodDetailsBean {
    /**
     * code is a String, so comparing it needs equals() rather than ==, and a null code must be
     * handled before calling equals on it.
     */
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

    /**
     * Nested and static, so it is created without an outer instance; several beans in this package
     * declare a nested class with this same simple name, and each one is a separate type.
     */
    public static class DataBean {
        /**
         * Inside this file FoodListBean means the nested class declared below, which shadows the
         * top-level FoodListBean of the same package; the two are unrelated types.
         */
        private List<FoodListBean> food_list;
        /**
         * Kept as a String, so any arithmetic on this amount needs parsing first, and parsing
         * throws NumberFormatException on text that is not a number.
         */
        private String food_people_money;
        private String food_store_address;
        private String food_store_content;
        private String food_store_cover;
        private List<String> food_store_image;
        /**
         * Coordinates are Strings too; parse both before using them as numbers, and expect null
         * when they were never written.
         */
        private String food_store_latitude;
        private String food_store_longitude;
        private String food_store_name;
        private String food_store_time;
        private List<String> food_tag;
        private List<NearbyHotelBean> nearby_hotel;
        private List<NearbyToursBean> nearby_tours;

        /**
         * Returns the stored list itself, not a copy, so changes a caller makes to it are seen by
         * every other holder of this bean.
         */
        public List<FoodListBean> getFood_list() {
            return food_list;
        }

        public String getFood_people_money() {
            return food_people_money;
        }

        public String getFood_store_address() {
            return food_store_address;
        }

        public String getFood_store_content() {
            return food_store_content;
        }

        public String getFood_store_cover() {
            return food_store_cover;
        }

        public List<String> getFood_store_image() {
            return food_store_image;
        }

        public String getFood_store_latitude() {
            return food_store_latitude;
        }

        public String getFood_store_longitude() {
            return food_store_longitude;
        }

        public String getFood_store_name() {
            return food_store_name;
        }

        public String getFood_store_time() {
            return food_store_time;
        }

        public List<String> getFood_tag() {
            return food_tag;
        }

        public List<NearbyHotelBean> getNearby_hotel() {
            return nearby_hotel;
        }

        public List<NearbyToursBean> getNearby_tours() {
            return nearby_tours;
        }

        public static class FoodListBean {
            private String food_cover;
            private String food_title;

            public String getFood_cover() {
                return food_cover;
            }

            public String getFood_title() {
                return food_title;
            }
        }

        /**
         * Same fields as JingDetailsBean.DataBean.NearbyHotelBean, yet a distinct type, so a value
         * of one cannot be passed where the other is expected.
         */
        public static class NearbyHotelBean {
            private String appraise;
            private String hotel_covers;
            private String hotel_id;
            private String hotel_name;
            private List<String> hotel_tag;
            private String price;
            private String range;
            private String sum_sale;

            public String getAppraise() {
                return appraise;
            }

            public String getHotel_covers() {
                return hotel_covers;
            }

            public String getHotel_id() {
                return hotel_id;
            }

            public String getHotel_name() {
                return hotel_name;
            }

            public List<String> getHotel_tag() {
                return hotel_tag;
            }

            public String getPrice() {
                return price;
            }

            public String getRange() {
                return range;
            }

            public String getSum_sale() {
                return sum_sale;
            }
        }

        /**
         * Carries the same fields as JingListBean.DataBean but is a separate type; code shared
         * between them must read each through its own getters.
         */
        public static class NearbyToursBean {
            private String appraise;
            private String price;
            private String sale_sum;
            private String tour_covers;
            private String tour_id;
            private String tour_name;
            private List<String> tour_tag;

            public String getAppraise() {
                return appraise;
            }

            public String getPrice() {
                return price;
            }

            public String getSale_sum() {
                return sale_sum;
            }

            public String getTour_covers() {
                return tour_covers;
            }

            public String getTour_id() {
                return tour_id;
            }

            public String getTour_name() {
                return tour_name;
            }

            public List<String> getTour_tag() {
                return tour_tag;
            }
        }
    }
}
