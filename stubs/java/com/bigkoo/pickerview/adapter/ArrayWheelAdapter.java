/* Stand-in for Android-PickerView's ArrayWheelAdapter (com.bigkoo.pickerview.adapter): a WheelAdapter over a list. */
package com.bigkoo.pickerview.adapter;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

public class ArrayWheelAdapter<T> implements WheelAdapter<T> {

    private final List<T> mItems;

    public ArrayWheelAdapter(List<T> items) {
        mItems = items;
    }

    @Override
    public int getItemsCount() {
        return mItems.size();
    }

    @Override
    public T getItem(int index) {
        // Out of range gives null in this stub; the library's adapter gives an empty string.
        return index >= 0 && index < mItems.size() ? mItems.get(index) : null;
    }
}
