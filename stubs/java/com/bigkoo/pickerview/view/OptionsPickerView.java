/*
 * Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view): up to three linked wheels; the
 * second shows the list under the first wheel's item and the third the list under the first two.
 */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView mWheel1, mWheel2, mWheel3;
    private List<T> mItems1;
    private List<List<T>> mItems2;
    private List<List<List<T>>> mItems3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        mWheel1 = addWheel();
        mWheel2 = addWheel();
        mWheel3 = addWheel();
        mWheel1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                fill2();
            }
        });
        mWheel2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                fill3();
            }
        });
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mItems1 = options1Items;
        mItems2 = options2Items;
        mItems3 = options3Items;
        fill(mWheel1, options1Items);
        fill2();
    }

    private void fill2() {
        int i = mWheel1.getCurrentItem();
        fill(mWheel2, mItems2 != null && i < mItems2.size() ? mItems2.get(i) : null);
        fill3();
    }

    private void fill3() {
        int i = mWheel1.getCurrentItem(), j = mWheel2.getCurrentItem();
        List<List<T>> under = mItems3 != null && i < mItems3.size() ? mItems3.get(i) : null;
        fill(mWheel3, under != null && j < under.size() ? under.get(j) : null);
    }

    private static <E> void fill(WheelView wheel, List<E> items) {
        wheel.setAdapter(new ArrayWheelAdapter<>(items == null ? new ArrayList<E>() : items));
        wheel.setVisibility(items == null || items.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onSubmit(View submit) {
        // The listener is called here with no null check, whereas the library skips the call when
        // no options listener has been set.
        mOptions.optionsSelectListener.onOptionsSelect(mWheel1.getCurrentItem(), mWheel2.getCurrentItem(),
                mWheel3.getCurrentItem(), submit);
    }
}
