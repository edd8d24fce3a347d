/*
 * Binds the views of SetNewPassActivity's layout into its fields and sends clicks on the return
 * and confirm views to the activity's onClick. inject must run after the layout is set, because
 * each lookup goes through the finder on the given source. reset is its counterpart and drops
 * every reference inject set.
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

public class SetNewPassActivity$$ViewInjector {
  /**
   * Each lookup uses findRequiredView, so a missing id stops injection with the quoted description
   * as the message. The casts assume the layout's view types match the field types.
   */
  public static void inject(ButterKnife.Finder finder, final com.dravotro.lvyou.dingzhi.activity.SetNewPassActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
    target.mReturn = (ImageView) view;
    // Both listeners forward the clicked view unchanged, so the activity's onClick must branch on
    // view.getId().
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.mRight = (TextView) finder.findRequiredView(source, R.id.m_right, "field 'mRight'");
    target.mPass = (EditText) finder.findRequiredView(source, R.id.m_pass, "field 'mPass'");
    target.mPassAgein = (EditText) finder.findRequiredView(source, R.id.m_pass_agein, "field 'mPassAgein'");
    view = finder.findRequiredView(source, R.id.m_determine, "field 'mDetermine' and method 'onClick'");
    target.mDetermine = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mLine = (LinearLayout) finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
  }

  /**
   * Nulls every field inject assigned so the activity no longer reaches the views through them;
   * the click listeners stay attached to the views themselves.
   */
  public static void reset(com.dravotro.lvyou.dingzhi.activity.SetNewPassActivity target) {
    target.mReturn = null;
    target.title = null;
    target.mRight = null;
    target.mPass = null;
    target.mPassAgein = null;
    target.mDetermine = null;
    target.mLine = null;
  }
}
