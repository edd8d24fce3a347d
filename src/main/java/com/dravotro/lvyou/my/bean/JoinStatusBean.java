/*
 * Holds a code and a data object with three status Strings, for food, hotel and team; there is no
 * msg, and since each status is a String it is compared with equals.
 */
package com.dravotro.lvyou.my.bean;

public class JoinStatusBean {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String food_enter_status;
        private String hotel_enter_status;
        private String team_enter_status;

        public String getFood_enter_status() {
            return food_enter_status;
        }

        public String getHotel_enter_status() {
            return hotel_enter_status;
        }

        public String getTeam_enter_status() {
            return team_enter_status;
        }
    }
}
