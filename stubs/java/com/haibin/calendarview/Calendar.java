/* Stand-in for CalendarView's Calendar (com.haibin.calendarview): one day; month 1..12, week 0 (Sunday)..6. */
package com.haibin.calendarview;

public class Calendar {
    final int year, month, day, week;

    /**
     * Package-private here, unlike the library's bean with a public constructor.
     */
    Calendar(java.util.Calendar date) {
        year = date.get(java.util.Calendar.YEAR);
        month = date.get(java.util.Calendar.MONTH) + 1;
        day = date.get(java.util.Calendar.DAY_OF_MONTH);
        week = date.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    int key() {
        return year * 10000 + month * 100 + day;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getWeek() {
        return week;
    }
}
