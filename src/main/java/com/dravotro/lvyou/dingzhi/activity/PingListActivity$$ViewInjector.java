/*
 * Binds the comment-list screen's layout views to PingListActivity's fields and routes five of
 * them to its onClick. inject must run after the layout exists so that each required lookup finds
 * its view. reset undoes the binding by nulling every field that inject set.
 */
package com.dravotro.lvyou.dingzhi.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;
import com.dravotro.lvyou.view.SmoothListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PingListActivity$$ViewInjector
{
    /**
     * The target parameter is final because the anonymous click listeners capture it. Each lookup
     * casts to the field's type, so a layout view of another class fails with a ClassCastException
     * here.
     */
    public static void inject(ButterKnife.Finder finder, final PingListActivity target, Object source)
    {
        // findRequiredView fails with the quoted description when the id is absent from source, so
        // a missing view stops binding at that point.
        View returnView = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
        target.mReturn = ((ImageView)returnView);
        // The listener forwards the tapped view, and PingListActivity.onClick switches on its id,
        // so all five bound listeners share one handler.
        returnView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                target.onClick(view);
            }
        });
        // The remaining fields without listeners are only assigned. Their order does not matter,
        // since each lookup is independent.
        target.title = ((TextView)finder.findRequiredView(source, R.id.title, "field 'title'"));
        target.mRight = ((TextView)finder.findRequiredView(source, R.id.m_right, "field 'mRight'"));
        target.mList = ((SmoothListView)finder.findRequiredView(source, R.id.m_list, "field 'mList'"));
        target.mEdt = ((TextView)finder.findRequiredView(source, R.id.m_edt, "field 'mEdt'"));
        View fabuView = finder.findRequiredView(source, R.id.m_fabu, "field 'mFabu' and method 'onClick'");
        target.mFabu = ((TextView)fabuView);
        fabuView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                target.onClick(view);
            }
        });
        View noView = finder.findRequiredView(source, R.id.m_no, "field 'mNo' and method 'onClick'");
        target.mNo = ((LinearLayout)noView);
        noView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                target.onClick(view);
            }
        });
        target.mLine = ((LinearLayout)finder.findRequiredView(source, R.id.m_line, "field 'mLine'"));
        View cancelView = finder.findRequiredView(source, R.id.m_cancle_tx, "field 'mCancleTx' and method 'onClick'");
        target.mCancleTx = ((TextView)cancelView);
        cancelView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                target.onClick(view);
            }
        });
        View commitView = finder.findRequiredView(source, R.id.m_commint_tx, "field 'mCommintTx' and method 'onClick'");
        target.mCommintTx = ((TextView)commitView);
        commitView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                target.onClick(view);
            }
        });
        target.mTitles = ((LinearLayout)finder.findRequiredView(source, R.id.m_titles, "field 'mTitles'"));
        target.mEdit = ((EditText)finder.findRequiredView(source, R.id.m_edit, "field 'mEdit'"));
        target.mYes = ((LinearLayout)finder.findRequiredView(source, R.id.m_yes, "field 'mYes'"));
        target.refreshLayout = ((SmartRefreshLayout)finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"));
    }

    /**
     * Clears the same fourteen fields that inject assigned, so the activity holds no view
     * references after teardown. It touches no listeners.
     */
    public static void reset(PingListActivity activity)
    {
        activity.mReturn = null;
        activity.title = null;
        activity.mRight = null;
        activity.mList = null;
        activity.mEdt = null;
        activity.mFabu = null;
        activity.mNo = null;
        activity.mLine = null;
        activity.mCancleTx = null;
        activity.mCommintTx = null;
        activity.mTitles = null;
        activity.mEdit = null;
        activity.mYes = null;
        activity.refreshLayout = null;
    }
}
