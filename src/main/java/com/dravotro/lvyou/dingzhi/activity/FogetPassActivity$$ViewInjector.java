/*
 * Binds FogetPassActivity's view fields to views found in source, and sends clicks on the return
 * button, the get-code text and the confirm button to the activity's onClick. reset nulls the
 * eight fields again. The click bindings here cover the same three ids as the activity's @OnClick
 * annotation.
 */
package com.dravotro.lvyou.dingzhi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;

public class FogetPassActivity$$ViewInjector {
  /**
   * Each lookup uses findRequiredView, so a missing id throws an error naming the field and stops
   * the bindings after it. The casts assume each id refers to a view of the declared type.
   */
  public static void inject(ButterKnife.Finder finder, final com.dravotro.lvyou.dingzhi.activity.FogetPassActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
    target.mReturn = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.mRight = (TextView) finder.findRequiredView(source, R.id.m_right, "field 'mRight'");
    target.mPhone = (EditText) finder.findRequiredView(source, R.id.m_phone, "field 'mPhone'");
    target.mCode = (EditText) finder.findRequiredView(source, R.id.m_code, "field 'mCode'");
    view = finder.findRequiredView(source, R.id.m_get_code, "field 'mGetCode' and method 'onClick'");
    target.mGetCode = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.m_determine, "field 'mDetermine' and method 'onClick'");
    target.mDetermine = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    // mLine gets no listener; the activity passes it to the code request and to the HTTP helper as
    // their container view.
    target.mLine = (LinearLayout) finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
  }

  public static void reset(com.dravotro.lvyou.dingzhi.activity.FogetPassActivity target) {
    target.mReturn = null;
    target.title = null;
    target.mRight = null;
    target.mPhone = null;
    target.mCode = null;
    target.mGetCode = null;
    target.mDetermine = null;
    target.mLine = null;
  }
}
