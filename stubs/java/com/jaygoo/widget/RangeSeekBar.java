/*
 * Stand-in for RangeSeekBar (com.jaygoo.widget), a two-thumb range slider no registry serves: a line from 0 to 100
 * with a left and a right thumb that can be dragged (the left never past the right), each showing its value above
 * it in the indicator's decimal format.
 */
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;

public class RangeSeekBar extends View {

    /**
     * These bounds are fixed in this stub; the library's bar takes its bounds from setRange or
     * from XML attributes.
     */
    private static final float MIN = 0, MAX = 100;

    private final SeekBar mLeft = new SeekBar(), mRight = new SeekBar();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private DecimalFormat mFormat = new DecimalFormat("0.##");
    private OnRangeChangedListener mListener;
    private SeekBar mTouched;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mRadius = 10 * density;
        mPaint.setTextSize(12 * density);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mLeft.progress = MIN;
        mRight.progress = MAX;
    }

    public void setIndicatorTextDecimalFormat(String format) {
        mFormat = new DecimalFormat(format);
        invalidate();
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        mListener = listener;
    }

    public SeekBar getLeftSeekBar() {
        return mLeft;
    }

    public SeekBar getRightSeekBar() {
        return mRight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (mRadius * 6), heightMeasureSpec));
    }

    private float xOf(float progress) {
        return mRadius + (getWidth() - 2 * mRadius) * (progress - MIN) / (MAX - MIN);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() - mRadius * 2;
        mPaint.setStrokeWidth(mRadius / 3);
        mPaint.setColor(0xFFD7D7D7);
        canvas.drawLine(mRadius, y, getWidth() - mRadius, y, mPaint);
        mPaint.setColor(0xFF0A84FF);
        canvas.drawLine(xOf(mLeft.progress), y, xOf(mRight.progress), y, mPaint);
        for (SeekBar bar : new SeekBar[]{mLeft, mRight}) {
            float x = xOf(bar.progress);
            mPaint.setColor(0xFF0A84FF);
            canvas.drawCircle(x, y, mRadius, mPaint);
            mPaint.setColor(0xFF333333);
            canvas.drawText(mFormat.format(bar.progress), x, y - mRadius * 1.6f, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = MIN + (event.getX() - mRadius) / (getWidth() - 2 * mRadius) * (MAX - MIN);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouched = Math.abs(value - mLeft.progress) <= Math.abs(value - mRight.progress) ? mLeft : mRight;
                getParent().requestDisallowInterceptTouchEvent(true);
                if (mListener != null) mListener.onStartTrackingTouch(this, mTouched == mLeft);
                // fall through: the thumb jumps to the touch point
            case MotionEvent.ACTION_MOVE:
                if (mTouched == null) break;
                mTouched.progress = mTouched == mLeft ? Math.max(MIN, Math.min(value, mRight.progress))
                        : Math.min(MAX, Math.max(value, mLeft.progress));
                invalidate();
                if (mListener != null) mListener.onRangeChanged(this, mLeft.progress, mRight.progress, true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mTouched != null && mListener != null) mListener.onStopTrackingTouch(this, mTouched == mLeft);
                mTouched = null;
                break;
        }
        return true;
    }
}
