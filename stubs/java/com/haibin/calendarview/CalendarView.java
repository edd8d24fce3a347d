/*
 * Stand-in for CalendarView (com.haibin.calendarview), a calendar view no registry serves: a month grid with
 * previous/next month buttons for picking a range of days; the first tap sets the start, the next tap on a later
 * day sets the end, and days outside setRange can't be picked.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CalendarView extends LinearLayout {

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        /**
         * This stub never calls this method, whereas the library calls it when a picked range is
         * shorter or longer than the limits set by setSelectRange.
         */
        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    private final java.util.Calendar mToday = java.util.Calendar.getInstance();
    private final java.util.Calendar mShown = java.util.Calendar.getInstance();
    private final TextView mTitle;
    private final TextView[] mCells = new TextView[42];
    private int mMin = 0, mMax = Integer.MAX_VALUE;
    private Calendar mStart, mEnd;
    private OnCalendarRangeSelectListener mListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mShown.set(java.util.Calendar.DAY_OF_MONTH, 1);
        LinearLayout header = row();
        cell(header, "‹").setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mShown.add(java.util.Calendar.MONTH, -1);
                refresh();
            }
        });
        mTitle = cell(header, "");
        cell(header, "›").setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mShown.add(java.util.Calendar.MONTH, 1);
                refresh();
            }
        });
        LinearLayout weeks = row();
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) cell(weeks, name).setTextColor(0xFF999999);
        for (int r = 0; r < 6; r++) {
            LinearLayout row = row();
            for (int c = 0; c < 7; c++) {
                final TextView day = mCells[r * 7 + c] = cell(row, "");
                day.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (day.getTag() != null) onDayClick((Calendar) day.getTag());
                    }
                });
            }
        }
        refresh();
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView cell(LinearLayout row, String text) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        cell.setPadding(0, pad, 0, pad);
        row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return cell;
    }

    private void onDayClick(Calendar day) {
        if (day.key() < mMin || day.key() > mMax) {
            if (mListener != null) mListener.onCalendarSelectOutOfRange(day);
            return;
        }
        boolean isEnd = mStart != null && mEnd == null && day.key() >= mStart.key();
        if (isEnd) {
            mEnd = day;
        } else {
            mStart = day;
            mEnd = null;
        }
        refresh();
        if (mListener != null) mListener.onCalendarRangeSelect(day, isEnd);
    }

    private void refresh() {
        mTitle.setText(mShown.get(java.util.Calendar.YEAR) + "年" + (mShown.get(java.util.Calendar.MONTH) + 1) + "月");
        java.util.Calendar date = (java.util.Calendar) mShown.clone();
        date.add(java.util.Calendar.DAY_OF_MONTH, 1 - date.get(java.util.Calendar.DAY_OF_WEEK));
        for (TextView cell : mCells) {
            Calendar day = new Calendar(date);
            boolean inMonth = date.get(java.util.Calendar.MONTH) == mShown.get(java.util.Calendar.MONTH);
            boolean edge = (mStart != null && day.key() == mStart.key()) || (mEnd != null && day.key() == mEnd.key());
            boolean between = mStart != null && mEnd != null && day.key() > mStart.key() && day.key() < mEnd.key();
            cell.setText(inMonth ? String.valueOf(day.day) : "");
            cell.setTag(inMonth ? day : null);
            cell.setBackgroundColor(!inMonth ? 0 : edge ? 0xFF3F8CFF : between ? 0xFFDCE8FF : 0);
            cell.setTextColor(edge ? 0xFFFFFFFF : day.key() < mMin || day.key() > mMax ? 0xFFCCCCCC : 0xFF333333);
            date.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
    }

    public int getCurYear() {
        return mToday.get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return mToday.get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return mToday.get(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Months are 1..12; days outside the range can't be picked. */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        mMin = minYear * 10000 + minMonth * 100 + minDay;
        mMax = maxYear * 10000 + maxMonth * 100 + maxDay;
        refresh();
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        mListener = listener;
    }

    /** Every day from the start to the end, both included; empty until both are picked. */
    public List<Calendar> getSelectCalendarRange() {
        List<Calendar> days = new ArrayList<>();
        if (mStart == null || mEnd == null) return days;
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(mStart.year, mStart.month - 1, mStart.day);
        for (Calendar day = mStart; day.key() <= mEnd.key(); day = new Calendar(date)) {
            days.add(day);
            date.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }
}
