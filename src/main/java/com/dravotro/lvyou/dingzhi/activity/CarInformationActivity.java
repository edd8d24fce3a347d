/*
 * Shows a vehicle-information screen, annotated with AhView naming its layout. Its fields carry
 * InjectView ids that match CarInformationActivity$$ViewInjector. onCreate calls initView after
 * super.onCreate, and initView reads title, so the fields must already be bound by the time
 * super.onCreate returns. initView sets the title and appends the three image addresses from
 * images to p_list. setStatusBar paints the status bar white for swipe-back.
 */
package com.dravotro.lvyou.dingzhi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

@AhView(R.layout.activity_car_information)
public class CarInformationActivity extends BaseActivity {
   @InjectView(R.id.m_return)
    ImageView mReturn;
   @InjectView(R.id.title)
   TextView title;
   @InjectView(R.id.m_right)
    TextView mRight;
   @InjectView(R.id.m_price)
    TextView mPrice;
   @InjectView(R.id.m_type)
    TextView mType;
    @InjectView(R.id.m_name)
    LinearLayout mName;
    @InjectView(R.id.m_car_num)
    TextView mCarNum;
    @InjectView(R.id.m_idcard)
    LinearLayout mIdcard;
    @InjectView(R.id.m_img_1)
    ImageView mImg1;
    @InjectView(R.id.m_img_2)
    ImageView mImg2;
    @InjectView(R.id.m_img_3)
    ImageView mImg3;
    /**
     * Opaque white as ARGB; setStatusBar passes it with 0 as StatusBarUtil's status bar alpha
     * argument.
     */
    private int mColor = 0xffffffff;
    private Intent mIntent;
    String[] images = new String[]{
            "https://c-ssl.duitang.com/uploads/item/201806/02/20180602130825_nsitr.thumb.700_0.jpg",
            "https://c-ssl.duitang.com/uploads/item/201806/02/20180602130825_nsitr.thumb.700_0.jpg",
            "https://c-ssl.duitang.com/uploads/item/201310/19/20131019091703_KvQL2.thumb.700_0.jpeg"};
    private List<String> p_list = new ArrayList<>();
    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Light mode switches the status bar icons to dark so they remain visible on the white bar
        // set in setStatusBar.
        StatusBarUtil.setLightMode(this);
        initView();
    }
    private void initView() {
        title.setText("车辆信息");

        for (int i = 0; i < images.length; i++) {
            p_list.add(images[i]);
        }

    }

   @OnClick({R.id.m_return, R.id.m_img_1, R.id.m_img_2, R.id.m_img_3})
    public void onClick(View view) {
        // Dispatches on the clicked view's id, covering the same ids as the @OnClick annotation;
        // m_return finishes the activity.
        switch (view.getId()) {
            case R.id.m_return:
                finish();
                break;
            case R.id.m_img_1:
                break;
            case R.id.m_img_2:
                break;
            case R.id.m_img_3:
                break;
        }
    }
}
