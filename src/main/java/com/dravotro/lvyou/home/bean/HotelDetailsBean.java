/*
 * Holds a String code and msg around one hotel DataBean: address, appraise, cover and name as
 * Strings, plus a list of RoomsBean entries. Each RoomsBean has a price, id, name and three String
 * lists, and every value is read-only through getters.
 */
package com.dravotro.lvyou.home.bean;

import java.util.List;

public class HotelDetailsBean {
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
        private String appraise;
        private String hotel_covers;
        private String hotel_name;
        private List<RoomsBean> rooms;

        public String getAddress() {
            return address;
        }

        public String getAppraise() {
            return appraise;
        }

        public String getHotel_covers() {
            return hotel_covers;
        }

        public String getHotel_name() {
            return hotel_name;
        }

        public List<RoomsBean> getRooms() {
            return rooms;
        }

        /**
         * canyin, kefang and peitao share one type, List<String>, so nothing in the type keeps
         * them from being mixed up; match them by getter name.
         */
        public static class RoomsBean {
            private List<String> canyin;
            private List<String> kefang;
            private List<String> peitao;
            /**
             * price is a String; parse it before comparing rooms numerically, since String order
             * puts "100" before "20".
             */
            private String price;
            private String room_id;
            private String room_name;

            public List<String> getCanyin() {
                return canyin;
            }

            public List<String> getKefang() {
                return kefang;
            }

            public List<String> getPeitao() {
                return peitao;
            }

            public String getPrice() {
                return price;
            }

            public String getRoom_id() {
                return room_id;
            }

            public String getRoom_name() {
                return room_name;
            }
        }
    }
}
