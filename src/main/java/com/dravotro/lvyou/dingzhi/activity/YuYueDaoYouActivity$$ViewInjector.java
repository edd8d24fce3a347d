/*
 * Binds the guide-booking activity's view fields to their layout views, and sends clicks on eight
 * of them to the activity's single onClick. Each id is looked up through the Finder in source and
 * cast to its field's type. Each clickable id also gets a listener that passes the clicked View
 * on, so onClick can switch on its id. reset nulls the same 29 fields that inject sets. The id
 * lists here, the activity's fields and its @OnClick ids must therefore change together.
 */
package com.dravotro.lvyou.dingzhi.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;

public class YuYueDaoYouActivity$$ViewInjector {
  /**
   * source is the root the Finder searches. findRequiredView fails rather than returning null when
   * an id is missing, and the quoted text names the field and method in that failure. Each cast
   * throws ClassCastException if the layout's view type differs from the field's declared type.
   */
  public static void inject(ButterKnife.Finder finder, final YuYueDaoYouActivity target, Object source) {
    // Reused for each clickable id, because that view must both be stored in the field and be
    // given a listener.
    View view;
    view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
    target.mReturn = (android.widget.ImageView) view;
    // target is final so the anonymous listener can capture it. All eight clickable views forward
    // to the same target.onClick, so the activity tells them apart only by v.getId().
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      }
    );
    // Display-only views are found, cast and stored, with no listener attached.
    target.title = (android.widget.TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.mRight = (android.widget.TextView) finder.findRequiredView(source, R.id.m_right, "field 'mRight'");
    target.mStartTime = (android.widget.TextView) finder.findRequiredView(source, R.id.m_start_time, "field 'mStartTime'");
    target.mEndTime = (android.widget.TextView) finder.findRequiredView(source, R.id.m_end_time, "field 'mEndTime'");
    // The date-range row; clicking it makes the activity open its calendar popup.
    view = finder.findRequiredView(source, R.id.m_sel_time, "field 'mSelTime' and method 'onClick'");
    target.mSelTime = (android.widget.LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      }
    );
    target.mPeople = (android.widget.EditText) finder.findRequiredView(source, R.id.m_people, "field 'mPeople'");
    target.mChild = (android.widget.EditText) finder.findRequiredView(source, R.id.m_child, "field 'mChild'");
    target.mNumPrice = (android.widget.TextView) finder.findRequiredView(source, R.id.m_num_price, "field 'mNumPrice'");
    // Clicking this text makes the activity start CarInformationActivity.
    view = finder.findRequiredView(source, R.id.chakan, "field 'chakan' and method 'onClick'");
    target.chakan = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      }
    );
    // Clicks on this image flip the activity's with-car flag and swap the image between open and
    // closed.
    view = finder.findRequiredView(source, R.id.m_car_sel, "field 'mCarSel' and method 'onClick'");
    target.mCarSel = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      }
    );
    target.mDaiche = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.m_daiche, "field 'mDaiche'");
    target.mNameRu = (android.widget.EditText) finder.findRequiredView(source, R.id.m_name_ru, "field 'mNameRu'");
    target.mName = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.m_name, "field 'mName'");
    target.mAuthentication = (android.widget.EditText) finder.findRequiredView(source, R.id.m_authentication, "field 'mAuthentication'");
    target.mIdcard = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.m_idcard, "field 'mIdcard'");
    target.mScroll = (android.widget.ScrollView) finder.findRequiredView(source, R.id.m_scroll, "field 'mScroll'");
    target.mPrice = (android.widget.TextView) finder.findRequiredView(source, R.id.m_price, "field 'mPrice'");
    // mMingxi and mMingxiTop both get listeners, and the activity handles the two ids with the
    // same toggle.
    view = finder.findRequiredView(source, R.id.m_mingxi, "field 'mMingxi' and method 'onClick'");
    target.mMingxi = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      }
    );
    view = finder.findRequiredView(source, R.id.m_mingxi_top, "field 'mMingxiTop' and method 'onClick'");
    target.mMingxiTop = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      }
    );
    view = finder.findRequiredView(source, R.id.m_look, "field 'mLook' and method 'onClick'");
    target.mLook = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      }
    );
    target.mBottom = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.m_bottom, "field 'mBottom'");
    // Stored as a plain View with no cast, matching the field's declared type; any view type in
    // the layout is accepted here.
    view = finder.findRequiredView(source, R.id.m_gone_dis, "field 'mGoneDis' and method 'onClick'");
    target.mGoneDis = view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      }
    );
    target.mNameCheng = (android.widget.TextView) finder.findRequiredView(source, R.id.m_name_cheng, "field 'mNameCheng'");
    target.mNamePrice = (android.widget.TextView) finder.findRequiredView(source, R.id.m_name_price, "field 'mNamePrice'");
    target.mNameA = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.m_name_a, "field 'mNameA'");
    target.mAll = (android.widget.TextView) finder.findRequiredView(source, R.id.m_all, "field 'mAll'");
    target.mIdcardA = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.m_idcard_a, "field 'mIdcardA'");
    target.mOpo = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.m_opo, "field 'mOpo'");
  }

  /**
   * Takes back every reference inject stored, one field per line. Listeners set on the views are
   * not removed here, so they still refer to target for as long as the views exist.
   */
  public static void reset(YuYueDaoYouActivity target) {
    target.mReturn = null;
    target.title = null;
    target.mRight = null;
    target.mStartTime = null;
    target.mEndTime = null;
    target.mSelTime = null;
    target.mPeople = null;
    target.mChild = null;
    target.mNumPrice = null;
    target.chakan = null;
    target.mCarSel = null;
    target.mDaiche = null;
    target.mNameRu = null;
    target.mName = null;
    target.mAuthentication = null;
    target.mIdcard = null;
    target.mScroll = null;
    target.mPrice = null;
    target.mMingxi = null;
    target.mMingxiTop = null;
    target.mLook = null;
    target.mBottom = null;
    target.mGoneDis = null;
    target.mNameCheng = null;
    target.mNamePrice = null;
    target.mNameA = null;
    target.mAll = null;
    target.mIdcardA = null;
    target.mOpo = null;
  }
}
