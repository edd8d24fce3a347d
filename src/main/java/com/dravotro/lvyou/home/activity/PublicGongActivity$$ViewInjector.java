/*
 * Connects the views of PublicGongActivity to its fields and sends clicks on its back and
 * right-hand views to the activity's onClick. inject must run after the activity's layout is in
 * place, and reset clears every bound field again.
 */
package com.dravotro.lvyou.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;
import com.dravotro.lvyou.view.ResizeLinearLayout;
import com.dravotro.lvyou.view.WRichTextEditor;

public class PublicGongActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dravotro.lvyou.home.activity.PublicGongActivity target, Object source) {
    View view;
    // The description string names the field and the method that need this view, so the error from
    // findRequiredView says what is missing when the layout lacks the id.
    view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
    target.mReturn = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.m_right, "field 'mRight' and method 'onClick'");
    target.mRight = (TextView) view;
    // The right-hand view gets its own listener, but it calls the same onClick as the back view,
    // which tells the two apart by view id.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    target.mSeekEdt = (EditText) finder.findRequiredView(source, R.id.m_seek_edt, "field 'mSeekEdt'");
    target.etNewContent = (WRichTextEditor) finder.findRequiredView(source, R.id.et_new_content, "field 'etNewContent'");
    target.mLine = (LinearLayout) finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
    target.mRes = (ResizeLinearLayout) finder.findRequiredView(source, R.id.m_res, "field 'mRes'");
    target.mView = (View) finder.findRequiredView(source, R.id.m_view, "field 'mView'");
  }

  /**
   * Nulls exactly the eight fields that inject assigns, so the activity holds no view references
   * after reset.
   */
  public static void reset(com.dravotro.lvyou.home.activity.PublicGongActivity target) {
    target.mReturn = null;
    target.title = null;
    target.mRight = null;
    target.mSeekEdt = null;
    target.etNewContent = null;
    target.mLine = null;
    target.mRes = null;
    target.mView = null;
  }
}
