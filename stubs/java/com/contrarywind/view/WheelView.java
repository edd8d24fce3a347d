/*
 * Stand-in for Android-PickerView's WheelView (com.contrarywind.view), which no registry serves: a vertical wheel
 * of the adapter's items drawn as text rows; dragging scrolls it, a tap on a row moves to it, and on release it
 * settles on the row between the two lines, reported to the OnItemSelectedListener.
 */
package com.contrarywind.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    private static final int VISIBLE_ROWS = 5;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter<?> mAdapter;
    private OnItemSelectedListener mListener;
    private boolean mCyclic = true;
    private int mCenterColor = 0xFF2A2A2A;
    private int mDividerColor = 0xFFD5D5D5;
    private float mOffset; // scroll position in pixels: item index times row height
    private float mDownY, mLastY;
    private int mSelected;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18);
    }

    /** Size in dp-like units, as the library takes it. */
    public void setTextSize(float size) {
        mPaint.setTextSize(size * getResources().getDisplayMetrics().scaledDensity);
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
    }

    public void setTextColorCenter(int color) {
        mCenterColor = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        mDividerColor = color;
        invalidate();
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        mAdapter = adapter;
        setCurrentItem(0);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public void setCurrentItem(int index) {
        mSelected = Math.max(0, Math.min(index, count() - 1));
        mOffset = mSelected * rowHeight();
        invalidate();
    }

    public int getCurrentItem() {
        return mSelected;
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private float rowHeight() {
        return mPaint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (rowHeight() * VISIBLE_ROWS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight(), center = getHeight() / 2f;
        mPaint.setColor(mDividerColor);
        canvas.drawLine(0, center - row / 2, getWidth(), center - row / 2, mPaint);
        canvas.drawLine(0, center + row / 2, getWidth(), center + row / 2, mPaint);
        int n = count();
        if (n == 0) return;
        int first = Math.round(mOffset / row);
        for (int i = first - VISIBLE_ROWS / 2 - 1; i <= first + VISIBLE_ROWS / 2 + 1; i++) {
            if (!mCyclic && (i < 0 || i >= n)) continue;
            Object item = mAdapter.getItem(((i % n) + n) % n);
            String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            float y = center + i * row - mOffset;
            mPaint.setColor(Math.abs(y - center) < row / 2 ? mCenterColor : 0xFFA8A8A8);
            canvas.drawText(text, getWidth() / 2f, y - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
        }
    }

    /**
     * Only dragging and tapping move this wheel, whereas in the library a fling also keeps it
     * spinning with inertia before it settles.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                mOffset += mLastY - event.getY();
                mLastY = event.getY();
                if (!mCyclic) mOffset = Math.max(0, Math.min(mOffset, (count() - 1) * rowHeight()));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float target = Math.round(mOffset / rowHeight());
                if (Math.abs(event.getY() - mDownY) < rowHeight() / 4) {
                    target += Math.round((event.getY() - getHeight() / 2f) / rowHeight());
                }
                if (!mCyclic) target = Math.max(0, Math.min(target, count() - 1));
                settle((int) target);
                break;
        }
        return true;
    }

    private void settle(final int index) {
        ValueAnimator animator = ValueAnimator.ofFloat(mOffset, index * rowHeight());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mOffset = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
        int n = count();
        mSelected = ((index % n) + n) % n;
        // The listener hears the new item as soon as the finger lifts, before the animation ends,
        // whereas the library reports it only once the wheel has stopped scrolling.
        if (mListener != null) mListener.onItemSelected(mSelected);
    }
}
