/*
 * A LinearLayout that reports each change of its size to one optional listener, passing the new
 * and the previous width and height.
 */
package com.dravotro.lvyou.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ResizeLinearLayout extends LinearLayout {
    /**
     * 实现Resize 回调接口
     */
    public interface OnResizeListener {
        public void OnResize(int w, int h, int oldw, int oldh);
    }

    /**
     * 私有变量，设置Resize监听
     */
    private OnResizeListener mListener;

    /**
     * 设置Resize回调接口
     * @param mListener
     */
    public void setOnResizeListener(OnResizeListener mListener) {
        this.mListener = mListener;
    }

    /**
     * 构造方法
     * @param context
     * @param attrs
     */
    public ResizeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 当此控件的大小，位置发生变化时，回调此方法
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Super runs first, so LinearLayout's own handling is done before the listener is told. On
        // the first size after the view is attached, the old width and height are 0.
        super.onSizeChanged(w, h, oldw, oldh);
        if (mListener != null) {
            //回调接口方法，传出参数
            mListener.OnResize(w, h, oldw, oldh);
        }
    }
}
