/*
 * Holds a String code and msg around one DataBean describing a tour: address, coordinates, counts,
 * name, cover, time and tags. It also carries three lists of nested beans, for appraisals, nearby
 * hotels and tickets. All fields are private with getters only, so values come in by direct field
 * writes and otherwise stay null or 0. Callers reach everything through getData() and must
 * null-check each level and each list.
 */
package com.dravotro.lvyou.home.bean;

import java.util.List;

public class JingDetailsBean {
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
        /**
         * appraise here is a list of AppraiseBean, whereas in JingListBean.DataBean and the
         * NearbyHotelBean types the field of this name is a String.
         */
        private List<AppraiseBean> appraise;
        /**
         * count, evaluat_rate and sale_sum are Strings, so any arithmetic or numeric sort needs
         * them parsed first.
         */
        private String count;
        private String evaluat_rate;
        /**
         * Coordinates are kept as Strings; parse both before use, and handle null when they were
         * never written.
         */
        private String latitude;
        private String longitude;
        private List<NearbyHotelBean> nearby_hotel;
        private String sale_sum;
        private List<TicketsBean> tickets;
        private String tour_covers;
        private String tour_name;
        private List<String> tour_tag;
        private String tour_time;

        public String getAddress() {
            return address;
        }

        public List<AppraiseBean> getAppraise() {
            return appraise;
        }

        public String getCount() {
            return count;
        }

        public String getEvaluat_rate() {
            return evaluat_rate;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public List<NearbyHotelBean> getNearby_hotel() {
            return nearby_hotel;
        }

        public String getSale_sum() {
            return sale_sum;
        }

        public List<TicketsBean> getTickets() {
            return tickets;
        }

        public String getTour_covers() {
            return tour_covers;
        }

        public String getTour_name() {
            return tour_name;
        }

        public List<String> getTour_tag() {
            return tour_tag;
        }

        public String getTour_time() {
            return tour_time;
        }

        /**
         * Its fields match JingJieShaoBean.DataBean.AppBean, except that this type has no
         * eval_status.
         */
        public static class AppraiseBean {
            private String content;
            private String create_time;
            private List<String> images;
            private String nickname;
            private String user_icon;

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public List<String> getImages() {
                return images;
            }

            public String getNickname() {
                return nickname;
            }

            public String getUser_icon() {
                return user_icon;
            }
        }

        /**
         * Same fields as FoodDetailsBean.DataBean.NearbyHotelBean, but a separate type; code that
         * shows both must handle each type on its own.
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
         * Mixes int flags with String prices: can_refund and is_discount read 0 when unwritten,
         * and discount_price and price need parsing before arithmetic.
         */
        public static class TicketsBean {
            private int can_refund;
            private String discount_name_tag;
            private String discount_price;
            /**
             * Nothing in this class ties is_discount to discount_price; each getter returns its
             * own field alone.
             */
            private int is_discount;
            private String price;
            private String tid;
            private String tname;

            public int getCan_refund() {
                return can_refund;
            }

            public String getDiscount_name_tag() {
                return discount_name_tag;
            }

            public String getDiscount_price() {
                return discount_price;
            }

            public int getIs_discount() {
                return is_discount;
            }

            public String getPrice() {
                return price;
            }

            public String getTid() {
                return tid;
            }

            public String getTname() {
                return tname;
            }
        }
    }
}
