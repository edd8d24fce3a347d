/*
 * Binds the feedback screen's layout views into the activity's fields and sends clicks on the
 * return and right-hand views to the activity's onClick, while reset clears those fields again.
 * Every lookup is required, so inject only works once the layout holding all seven ids is in
 * place.
 */
package com.dravotro.lvyou.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;

public class FanKuiActivity$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final FanKuiActivity target, Object source) {
        View view;
        // The description string names the field and method, so a missing view reports which
        // binding failed.
        view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
        target.mReturn = (ImageView)view;
        // Both listeners forward to the same onClick, which tells the two views apart by their id.
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                target.onClick(view);
            }
        });
        target.title = ((TextView)finder.findRequiredView(source, R.id.title, "field 'title'"));
        view = finder.findRequiredView(source, R.id.m_right, "field 'mRight' and method 'onClick'");
        target.mRight = (TextView)view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                target.onClick(view);
            }
        });
        target.mEdit = (EditText)finder.findRequiredView(source, R.id.m_edit, "field 'mEdit'");
        target.mLianxiStyle = (EditText)finder.findRequiredView(source, R.id.m_lianxi_style, "field 'mLianxiStyle'");
        target.mUserXieyi = (LinearLayout)finder.findRequiredView(source, R.id.m_user_xieyi, "field 'mUserXieyi'");
        target.mLine = (LinearLayout)finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
    }

    /**
     * Only the field references are cleared; the click listeners stay set on the views themselves.
     */
    public static void reset(FanKuiActivity target) {
        target.mReturn = null;
        target.title = null;
        target.mRight = null;
        target.mEdit = null;
        target.mLianxiStyle = null;
        target.mUserXieyi = null;
        target.mLine = null;
    }
}
