/*
 * Shows a guide's photo album as a three-column grid of images loaded from a fixed array of
 * addresses. onCreate sets the title, copies the array into the adapter's list, and then has
 * showSeckill attach a GridLayoutManager and an adapter that loads each image with Glide. The
 * return view closes the screen.
 */
package com.dravotro.lvyou.dingzhi.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jaeger.library.StatusBarUtil;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.gala.adapter.RecycleHolder;
import com.dravotro.lvyou.gala.adapter.RecyclerBaseAdapter;
import com.dravotro.lvyou.gala.adapter.ZhyRecycleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 导游相册
 */
@AhView(R.layout.activity_guide_photo)
public class GuidePhotoActivity extends BaseActivity {


    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.m_recy)
    ZhyRecycleView mRecy;
    /**
     * Declared but not assigned anywhere in this class.
     */
    private Intent mIntent;
    private int mColor = Color.WHITE;
    /**
     * Backing list handed to the adapter; it holds the same strings as images, in the same order.
     */
    private List<String> mAssessLista = new ArrayList<>();
    private RecyclerBaseAdapter<String> mAssessAdapter = null;

    /**
     * Seven entries, so the three-column grid lays them out in rows of 3, 3 and 1.
     */
    String[] images = {
            "https://c-ssl.duitang.com/uploads/item/201708/03/20170803133707_GuvEA.thumb.1000_0.png",
            "https://c-ssl.duitang.com/uploads/item/201708/15/20170815013740_VahKF.thumb.1000_0.jpeg",
            "https://c-ssl.duitang.com/uploads/item/201806/14/20180614131201_zbiki.thumb.1000_0.jpeg",
            "https://c-ssl.duitang.com/uploads/item/201905/26/20190526135746_hhvrf.thumb.1000_0.jpg",
            "https://c-ssl.duitang.com/uploads/item/201806/18/20180618004059_xichv.thumb.1000_0.jpg",
            "https://c-ssl.duitang.com/uploads/item/201903/12/20190312000324_dvymc.thumb.1000_0.jpg",
            "https://c-ssl.duitang.com/uploads/item/201712/24/20171224150213_jemHV.thumb.1000_0.jpeg"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        initView();
    }

    private void initView() {
        title.setText("导游相册");
        // Clearing before the copy keeps a repeated initView from doubling the list.
        mAssessLista.clear();
            for (int i = 0; i < images.length; i++) {
            mAssessLista.add(images[i]);
            }
        showSeckill();
    }

    private void showSeckill() {
        // The span count of 3 sets the number of columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mRecy.setLayoutManager(layoutManager);
        // The adapter is given the recycler, the list and the row layout; convert is called for
        // each bound cell with that cell's address.
        mAssessAdapter = new RecyclerBaseAdapter<String>(GuidePhotoActivity.this, mRecy, mAssessLista, R.layout.item_guiphoto_list) {
            @Override
            public void convert(RecycleHolder holder, String url, int position) {
                // Centre-inside scaling, a default_banner placeholder and caching at every disk
                // level.
                RequestOptions options = new RequestOptions()
                        .optionalCenterInside()//设置拉伸类型为
                        .placeholder(R.drawable.default_banner)//设置图片加载或错误的占位图
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(GuidePhotoActivity.this).load(url).apply(options).into((ImageView) holder.getView(R.id.m_image));
            }

            @Override
            protected void OnItemClick(RecycleHolder holder, String url, int position) {

            }
        };
        // The layout manager is set before the adapter.
        mRecy.setAdapter(mAssessAdapter);
    }

    @Override
    protected void setStatusBar() {
        // White at alpha 0 for the status bar.
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    @OnClick({R.id.m_return, R.id.m_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_return:
                finish();
                break;
            case R.id.m_right:
                break;
        }
    }
}
