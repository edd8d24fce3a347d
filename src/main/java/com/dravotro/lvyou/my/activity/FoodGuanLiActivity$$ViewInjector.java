/*
 * Binds the views of FoodGuanLiActivity to its fields and wires their clicks. inject looks up each
 * view by resource id in source through the ButterKnife finder, casts it to the field's type and
 * stores it on target. For the seven clickable views it also sets a listener that passes the
 * clicked view to target.onClick, where the view id picks the action. reset sets the same
 * seventeen fields back to null, so it belongs after the views are no longer used.
 */
package com.dravotro.lvyou.my.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;

public class FoodGuanLiActivity$$ViewInjector
{
    /**
     * finder decides how source is searched, for example as an activity or as a view.
     * findRequiredView fails with an error naming the field when an id is missing, so every id
     * below must exist in the layout; the description string only feeds that message.
     */
    public static void inject(ButterKnife.Finder finder, final FoodGuanLiActivity target, Object source)
    {
        View view;
        // view is reused: for clickable entries it holds the found view long enough both to assign
        // the field and to attach the listener.
        view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
        target.mReturn = (android.widget.ImageView)view;
        view.setOnClickListener(
            new android.view.View.OnClickListener()
            {
                @Override
                public void onClick(
                    android.view.View p0)
                {
                    // Every listener forwards to the same target.onClick, so a new clickable view
                    // added here needs a matching case in that method's switch.
                    target.onClick(p0);
                }
            }
        );
        // Views without click handling are found and cast in one step; a layout view of another
        // type would fail at the cast with a ClassCastException.
        target.title = (android.widget.TextView)finder.findRequiredView(source, R.id.title, "field 'title'");
        target.mRight = (android.widget.TextView)finder.findRequiredView(source, R.id.m_right, "field 'mRight'");
        target.mShopImg = (android.widget.ImageView)finder.findRequiredView(source, R.id.m_shop_img, "field 'mShopImg'");
        target.mShopTitle = (android.widget.TextView)finder.findRequiredView(source, R.id.m_shop_title, "field 'mShopTitle'");
        target.mCollectNum = (android.widget.TextView)finder.findRequiredView(source, R.id.m_collect_num, "field 'mCollectNum'");
        target.mDetailsBiao1 = (android.widget.TextView)finder.findRequiredView(source, R.id.m_details_biao1, "field 'mDetailsBiao1'");
        target.mDetailsBiao2 = (android.widget.TextView)finder.findRequiredView(source, R.id.m_details_biao2, "field 'mDetailsBiao2'");
        target.mDetailsBiao3 = (android.widget.TextView)finder.findRequiredView(source, R.id.m_details_biao3, "field 'mDetailsBiao3'");
        view = finder.findRequiredView(source, R.id.m_cha_index, "field 'mChaIndex' and method 'onClick'");
        target.mChaIndex = (android.widget.LinearLayout)view;
        view.setOnClickListener(
            new android.view.View.OnClickListener()
            {
                @Override
                public void onClick(
                    android.view.View p0)
                {
                    target.onClick(p0);
                }
            }
        );
        view = finder.findRequiredView(source, R.id.m_infor, "field 'mInfor' and method 'onClick'");
        target.mInfor = (android.widget.LinearLayout)view;
        view.setOnClickListener(
            new android.view.View.OnClickListener()
            {
                @Override
                public void onClick(
                    android.view.View p0)
                {
                    target.onClick(p0);
                }
            }
        );
        view = finder.findRequiredView(source, R.id.m_hotel, "field 'mHotel' and method 'onClick'");
        target.mHotel = (android.widget.LinearLayout)view;
        view.setOnClickListener(
            new android.view.View.OnClickListener()
            {
                @Override
                public void onClick(
                    android.view.View p0)
                {
                    target.onClick(p0);
                }
            }
        );
        view = finder.findRequiredView(source, R.id.m_feng, "field 'mFeng' and method 'onClick'");
        target.mFeng = (android.widget.LinearLayout)view;
        view.setOnClickListener(
            new android.view.View.OnClickListener()
            {
                @Override
                public void onClick(
                    android.view.View p0)
                {
                    target.onClick(p0);
                }
            }
        );
        view = finder.findRequiredView(source, R.id.m_lvxing, "field 'mLvxing' and method 'onClick'");
        target.mLvxing = (android.widget.LinearLayout)view;
        view.setOnClickListener(
            new android.view.View.OnClickListener()
            {
                @Override
                public void onClick(
                    android.view.View p0)
                {
                    target.onClick(p0);
                }
            }
        );
        // refreshLayout is the refresh container that the activity passes to its store data
        // request as the host view.
        target.refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout)finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
        view = finder.findRequiredView(source, R.id.m_icon, "field 'mIcon' and method 'onClick'");
        target.mIcon = (android.widget.FrameLayout)view;
        view.setOnClickListener(
            new android.view.View.OnClickListener()
            {
                @Override
                public void onClick(
                    android.view.View p0)
                {
                    target.onClick(p0);
                }
            }
        );
        // mLine is kept as a plain View with no cast, since the activity only uses it as the host
        // view for its icon and token requests.
        target.mLine = finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
    }

    /**
     * Clears every field that inject set, including the seven that have listeners; the listeners
     * themselves stay attached to the views.
     */
    public static void reset(FoodGuanLiActivity target)
    {
        target.mReturn = null;
        target.title = null;
        target.mRight = null;
        target.mShopImg = null;
        target.mShopTitle = null;
        target.mCollectNum = null;
        target.mDetailsBiao1 = null;
        target.mDetailsBiao2 = null;
        target.mDetailsBiao3 = null;
        target.mChaIndex = null;
        target.mInfor = null;
        target.mHotel = null;
        target.mFeng = null;
        target.mLvxing = null;
        target.refreshLayout = null;
        target.mIcon = null;
        target.mLine = null;
    }
}
