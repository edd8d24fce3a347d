/*
 * Base for a view that is added to a ListView as a header or footer. fillView checks the entity,
 * stores it in mEntity and passes it on to the subclass's getView, which inflates the view with
 * mInflate and attaches it to the list.
 */
package com.dravotro.lvyou.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.ListView;

import java.util.List;

/**
 * @description: 填充到ListView中的附加View（头部/底部）的基类
 */
public abstract class AbsHeaderView<T> {
    protected T mEntity;
    protected Activity mActivity;
    protected LayoutInflater mInflate;

    public AbsHeaderView(Activity activity) {
        this.mActivity = activity;
        mInflate = LayoutInflater.from(mActivity);
    }
    /**
     * 填充头部view
     *
     * @param entiy    填充View的实体内容
     * @param listView 填充View的listview
     * @return 是否填充成功 true 表示填充成功，否则填充失败
     */
    public boolean fillView(T entiy, ListView listView) {
        if (entiy == null) return false;
        // A List with no items is treated like null: fillView returns false, getView is not
        // called, and mEntity keeps its earlier value.
        if (entiy instanceof List) {
            final List<?> data = (List<?>) entiy;
            if (data.size() == 0) {
                return false;
            }
        }
        this.mEntity = entiy;
        getView(entiy, listView);
        return true;
    }

    /**
     * 将View添加到listView中
     *
     * @param entiy    View的实体
     * @param listView 填充View的listview
     */
    protected abstract void getView(T entiy, ListView listView);
}
