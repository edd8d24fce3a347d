/*
 * Shows a list of guides built from four generated strings. Each row shows a rounded image loaded
 * from one fixed address, shows its string as the price text, and has a details view that opens
 * GuideDetailsActivity. Three sort tabs highlight whichever one was tapped, and a separate control
 * toggles a background drawable. onCreate calls initView, which calls getDate, which fills the
 * list and then calls showSeckill to attach the adapter, so the views must already be bound by the
 * time super.onCreate returns.
 */
package com.dravotro.lvyou.dingzhi.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jaeger.library.StatusBarUtil;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.adapter.CommonAdapter;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.view.GlideRoundTransform;
import com.dravotro.lvyou.view.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 导游
 */
@AhView(R.layout.activity_guide_list)
public class GuideListActivity extends BaseActivity {

    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.m_seek_edt)
    EditText mSeekEdt;
    @InjectView(R.id.act_course_suosu)
    LinearLayout actCourseSuosu;
    @InjectView(R.id.m_xiaoshou)
    TextView mXiaoshou;
    @InjectView(R.id.m_price_pai)
    TextView mPricePai;
    @InjectView(R.id.m_ping_pai)
    TextView mPingPai;
    @InjectView(R.id.m_daiche)
    View mDaiche;
    @InjectView(R.id.m_ping_daiche)
    TextView mPingDaiche;
    @InjectView(R.id.m_daiche_pai)
    LinearLayout mDaichePai;
    @InjectView(R.id.m_list)
    ListView mList;
    /**
     * Replaced with a new Intent on every details tap.
     */
    private Intent mIntent;
    /**
     * Toggle state for the mDaiche background; false means the next tap applies the "_true"
     * drawable.
     */
    private boolean daiche = false;
    /**
     * Colour handed to the status bar utility in setStatusBar.
     */
    private int mColor = Color.WHITE;
    /**
     * The same list is passed to the adapter and also read by index in convert, so its order must
     * match the row positions.
     */
    private List<String> mBannerList = new ArrayList<>();
    private CommonAdapter<String> mBannerAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        initView();
    }

    private void initView() {
        getDate();
    }

    private void getDate() {
        // Clearing first keeps a repeated call from appending a second set of four entries.
        mBannerList.clear();
        for (int i = 0; i < 4; i++) {
            // Produces the entries "大西瓜0" through "大西瓜3", so the list always has four rows.
            mBannerList.add("大西瓜" + i);
        }
        showSeckill();
    }

    private void showSeckill() {
        // convert runs for each row as it is bound; s and mBannerList.get(position) are the same
        // entry.
        mBannerAdapter = new CommonAdapter<String>(GuideListActivity.this, mBannerList, R.layout.item_daoyou_list) {
            @Override
            public void convert(ViewHolder holder, String s, int position) {
                //圆角
                RequestOptions options = new RequestOptions()
                        .optionalCenterCrop()//设置拉伸类型为
                        .placeholder(R.drawable.default_banner)//设置图片加载或错误的占位图
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                GlideRoundTransform roundTransform = new GlideRoundTransform(5, 0);
                options.transform(roundTransform);
                // Every row loads this same image, whatever its position.
                String Path = "https://c-ssl.duitang.com/uploads/item/201909/17/20190917231620_NAhBR.thumb.300_300_c.jpeg";
                Glide.with(GuideListActivity.this).load(Path).apply(options).into((ImageView) holder.getView(R.id.m_image));
                // For position 2 this sets the text "大西瓜2".
                holder.setText(R.id.m_price, mBannerList.get(position));
                //详情
                holder.getView(R.id.m_jings).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The details screen opens with no extras, so it cannot tell which row was
                        // tapped.
                        mIntent = new Intent(GuideListActivity.this, GuideDetailsActivity.class);
                        startActivity(mIntent);
                    }
                });
            }
        };
        mList.setAdapter(mBannerAdapter);
    }

    @Override
    protected void setStatusBar() {
        // Passes white and 0 as the colour and alpha for the status bar.
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    @OnClick({R.id.m_return, R.id.m_xiaoshou, R.id.m_price_pai, R.id.m_ping_pai, R.id.m_daiche_pai})
    public void onClick(View view) {
        // The three tab cases differ only in which view gets the selected style: dark 0xFF333333
        // text at 15dp, while the other two get grey 0xFFADADAD text at 14dp.
        switch (view.getId()) {
            case R.id.m_return:
                finish();
                break;
            case R.id.m_xiaoshou:
                mXiaoshou.setTextColor(0xFF333333);
                mPricePai.setTextColor(0xFFADADAD);
                mPingPai.setTextColor(0xFFADADAD);
                mXiaoshou.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                mPricePai.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                mPingPai.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                break;
            case R.id.m_price_pai:
                mXiaoshou.setTextColor(0xFFADADAD);
                mPricePai.setTextColor(0xFF333333);
                mPingPai.setTextColor(0xFFADADAD);
                mXiaoshou.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                mPricePai.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                mPingPai.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                break;
            case R.id.m_ping_pai:
                mXiaoshou.setTextColor(0xFFADADAD);
                mPricePai.setTextColor(0xFFADADAD);
                mPingPai.setTextColor(0xFF333333);
                mXiaoshou.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                mPricePai.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                mPingPai.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                break;
            case R.id.m_daiche_pai:
                // Each tap flips daiche and swaps between the two oval drawables, so two taps
                // restore the original drawable.
                if (daiche) {
                    mDaiche.setBackgroundResource(R.drawable.daiche_oval_blue);
                    daiche = false;
                } else {
                    mDaiche.setBackgroundResource(R.drawable.daiche_oval_blue_true);
                    daiche = true;
                }
                break;
        }
    }
}
