/*
 * Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view): one wheel for each of year, month,
 * day, hour, minute and second that setType asks for; the day wheel follows the chosen month, and the confirmed
 * date is kept inside the range set with setRangDate.
 */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final WheelView[] mWheels = new WheelView[6];
    private Calendar mDate;
    private final int mStartYear;

    public TimePickerView(PickerOptions options) {
        super(options);
        mDate = clamp((Calendar) (options.date != null ? options.date : Calendar.getInstance()).clone());
        mStartYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        int endYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        // Every year offers all twelve months and a full day range here, and the date is only
        // pulled into range on submit, whereas the library narrows the month and day wheels at the
        // first and last year of the range.
        int[] last = {endYear, 12, mDate.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        for (int f = 0; f < 6; f++) {
            final int field = f;
            mWheels[f] = addWheel();
            mWheels[f].setVisibility(options.type[f] ? View.VISIBLE : View.GONE);
            fill(f, first(f), last[f]);
            mWheels[f].setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    select(field, index + first(field));
                }
            });
        }
    }

    private int first(int field) {
        return field == 0 ? mStartYear : field < 3 ? 1 : 0;
    }

    private int value(int field) {
        return mDate.get(FIELDS[field]) + (field == 1 ? 1 : 0);
    }

    private void fill(int field, int from, int to) {
        List<String> items = new ArrayList<>();
        String label = mOptions.labels[field] == null ? "" : mOptions.labels[field];
        for (int v = from; v <= to; v++) items.add((field > 2 ? String.format("%02d", v) : String.valueOf(v)) + label);
        mWheels[field].setAdapter(new ArrayWheelAdapter<>(items));
        mWheels[field].setCurrentItem(value(field) - from);
    }

    private void select(int field, int value) {
        int day = field == 2 ? value : mDate.get(Calendar.DAY_OF_MONTH);
        mDate.set(Calendar.DAY_OF_MONTH, 1);
        if (field != 2) mDate.set(FIELDS[field], field == 1 ? value - 1 : value);
        int max = mDate.getActualMaximum(Calendar.DAY_OF_MONTH);
        mDate.set(Calendar.DAY_OF_MONTH, Math.min(day, max));
        if (field < 2) fill(2, 1, max);
    }

    private Calendar clamp(Calendar date) {
        if (mOptions.startDate != null && date.before(mOptions.startDate)) return (Calendar) mOptions.startDate.clone();
        if (mOptions.endDate != null && date.after(mOptions.endDate)) return (Calendar) mOptions.endDate.clone();
        return date;
    }

    @Override
    protected void onSubmit(View submit) {
        mDate = clamp(mDate);
        // The listener is called here with no null check, whereas the library skips the call when
        // no time listener has been set.
        mOptions.timeSelectListener.onTimeSelect(mDate.getTime(), submit);
    }
}
