/*
 * Shows a detail screen filled with fixed sample data: a three-row list above a two-column
 * staggered grid of image-and-caption cards. onCreate runs initView, which fills mBannerList and
 * mPubuList and builds one adapter for each, and then sets the grid to a fixed size with nested
 * scrolling off. Images load through Glide with a placeholder and full disk caching. The return
 * button is the only click that does anything, and it closes the screen.
 */
package com.dravotro.lvyou.home.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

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
import com.dravotro.lvyou.gala.adapter.RecycleHolder;
import com.dravotro.lvyou.gala.adapter.RecyclerBaseAdapter;
import com.dravotro.lvyou.gala.adapter.ZhyRecycleView;
import com.dravotro.lvyou.home.bean.MessageSystemBean;
import com.dravotro.lvyou.utils.SetListHeight;
import com.dravotro.lvyou.view.GlideRoundTransform;
import com.dravotro.lvyou.view.GridItemDecoration;
import com.dravotro.lvyou.view.ViewHolder;

import java.util.ArrayList;
import java.util.List;

@AhView(R.layout.activity_gong_lue_details)
public class GongLueDetailsActivity extends BaseActivity {

    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.m_collect)
    ImageView mCollect;
    @InjectView(R.id.m_details_title)
    TextView mDetailsTitle;
    @InjectView(R.id.m_details_icon)
    ImageView mDetailsIcon;
    @InjectView(R.id.m_details_name)
    TextView mDetailsName;
    @InjectView(R.id.m_details_time)
    TextView mDetailsTime;
    @InjectView(R.id.m_details_content)
    TextView mDetailsContent;
    @InjectView(R.id.m_cha_hotel)
    TextView mChaHotel;
    @InjectView(R.id.m_seckill_list)
    ZhyRecycleView mSeckillList;
    @InjectView(R.id.m_hotel_list)
    ListView mHotelList;


    /**
     * Row labels for mHotelList. setHotel refills it, and the list adapter reads it by position in
     * convert.
     */
    private List<String> mBannerList = new ArrayList<>();
    private CommonAdapter<String> mBannerAdapter = null;
    /**
     * Cards for the staggered grid. setDater appends to it without clearing, so calling setDater
     * again would duplicate the six cards.
     */
    private List<MessageSystemBean.DataBean> mPubuList = new ArrayList<>();
    private RecyclerBaseAdapter<MessageSystemBean.DataBean> mPubuAdapter = null;

    String[] images = {
            "https://c-ssl.duitang.com/uploads/item/201904/24/20190424153352_rLv2y.thumb.700_0.gif",
            "https://c-ssl.duitang.com/uploads/item/201805/30/20180530210304_sbfdo.thumb.700_0.gif",
            "https://c-ssl.duitang.com/uploads/item/201807/13/20180713121405_ykgim.thumb.700_0.gif",
            "https://c-ssl.duitang.com/uploads/item/201710/27/20171027195115_dnRse.thumb.700_0.gif",
            "https://c-ssl.duitang.com/uploads/item/201710/27/20171027194933_UGEcs.thumb.700_0.gif",
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Runs after super.onCreate and reads the @InjectView fields, so those must already be
        // bound by then.
        initView();

        mSeckillList.setHasFixedSize(true);//设置固定大小
        mSeckillList.setNestedScrollingEnabled(false);//禁止滑动

    }

    private void initView() {

        setHotel();//设置酒店
        setDater();

    }

    /**
     * Clears first so a repeat call replaces the labels rather than adding to them. The loop makes
     * exactly three labels, suffixed 0, 1 and 2, and showHotel then builds the adapter over the
     * filled list.
     */
    private void setHotel() {

        mBannerList.clear();//清除数据
        for (int x = 0; x < 3; x++) {
            mBannerList.add("附近住宿" + x);
        }
        showHotel();
    }

    /**
     * Builds six sample beans in a local list and appends them in one addAll before showSeckill
     * creates the adapter over mPubuList. Each bean's time field holds an image address, which
     * convert later loads through getTime, while its content becomes the caption.
     */
    private void setDater() {

        List<MessageSystemBean.DataBean> mlist = new ArrayList<>();
        MessageSystemBean.DataBean daBean = new MessageSystemBean.DataBean();
        daBean.setContent("你已手握刀剑，那么就准备战斗。");
        daBean.setTime("https://c-ssl.duitang.com/uploads/item/201902/16/20190216213131_lshyb.thumb.700_0.gif");
        mlist.add(daBean);

        MessageSystemBean.DataBean daBean2 = new MessageSystemBean.DataBean();
        daBean2.setContent("整个天空映在他的瞳孔里，这么看去，好像所有的雨点都是从天心的一点洒落，都会落入他的眼中。");
        daBean2.setTime("https://c-ssl.duitang.com/uploads/item/201806/02/20180602130825_nsitr.thumb.700_0.jpg");
        mlist.add(daBean2);

        MessageSystemBean.DataBean daBean3 = new MessageSystemBean.DataBean();
        daBean3.setContent("不，不是男主角，只是路人甲乙丙丁。");
        daBean3.setTime("https://c-ssl.duitang.com/uploads/item/201509/26/20150926113928_mU5dC.thumb.700_0.jpeg");
        mlist.add(daBean3);

        MessageSystemBean.DataBean daBean4 = new MessageSystemBean.DataBean();
        daBean4.setContent("果然时间才是最大的刺客，没人能逃过它的黑手。");
        daBean4.setTime("https://c-ssl.duitang.com/uploads/item/201807/13/20180713121343_phmdn.thumb.700_0.gif");
        mlist.add(daBean4);

        MessageSystemBean.DataBean daBean5 = new MessageSystemBean.DataBean();
        daBean5.setContent("我们这种人，生来就是要毁灭一些东西。前面是山，我们就爬山，前面是海，我们就渡海，前面是皇宫，我们就开炮!");
        daBean5.setTime("https://c-ssl.duitang.com/uploads/item/201310/19/20131019091703_KvQL2.thumb.700_0.jpeg");
        mlist.add(daBean5);

        MessageSystemBean.DataBean daBean6 = new MessageSystemBean.DataBean();
        daBean6.setContent("喜欢一个人那么久，那个人就和自己的过去捆在一起了，要是后悔以前喜欢过谁，不就是把自己以前的时间都否定了么?");
        daBean6.setTime("https://c-ssl.duitang.com/uploads/item/201805/30/20180530210024_ptwxr.thumb.700_0.gif");
        mlist.add(daBean6);

        mPubuList.addAll(mlist);

        showSeckill();

    }


    private void showSeckill() {

        // Two vertical columns whose items keep their own heights, so cards with images of
        // different sizes stagger instead of lining up in rows.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mSeckillList.setLayoutManager(manager);
        mSeckillList.addItemDecoration(new GridItemDecoration(2, 20, true));
        // convert binds one card. Glide loads jBean.getTime() into m_image, center-cropping when
        // it can and showing default_banner until the image arrives, and m_price gets the item's
        // content.
        mPubuAdapter = new RecyclerBaseAdapter<MessageSystemBean.DataBean>
                (GongLueDetailsActivity.this, mSeckillList, mPubuList, R.layout.item_home_gong) {
            @Override
            public void convert(RecycleHolder holder, MessageSystemBean.DataBean jBean, int position) {

                RequestOptions options = new RequestOptions().optionalCenterCrop()
                        .placeholder(R.drawable.default_banner)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(GongLueDetailsActivity.this)
                        .load(jBean.getTime()).apply(options)
                        .into((ImageView) holder.getView(R.id.m_image));
                // Reads the caption from mPubuList at position rather than from jBean, so it
                // matches the image only if the adapter passes the item at that same position of
                // this list.
                holder.setText(R.id.m_price, mPubuList.get(position).getContent());
            }

            @Override
            protected void OnItemClick(RecycleHolder holder, MessageSystemBean.DataBean jBean, int position) {

            }

        };
        mSeckillList.setAdapter(mPubuAdapter);

    }

    private void showHotel() {

        // Every row shows the same remote image, cornered by GlideRoundTransform, next to its own
        // label from mBannerList.
        mBannerAdapter = new CommonAdapter<String>(
                this, mBannerList, R.layout.item_details_dian
        ) {
            @Override
            public void convert(ViewHolder holder, String jBean, int position) {

                RequestOptions options = new RequestOptions().optionalCenterCrop()
                        .placeholder(R.drawable.default_banner)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new GlideRoundTransform(5, 0));
                Glide.with(GongLueDetailsActivity.this)
                        .load("https://c-ssl.duitang.com/uploads/item/201909/17/20190917231620_NAhBR.thumb.300_300_c.jpeg")
                        .apply(options)
                        .into((ImageView) holder.getView(R.id.m_image));
                holder.setText(R.id.m_price, mBannerList.get(position));
            }
        };
        mHotelList.setAdapter(mBannerAdapter);//列表展示数据
        // Called after setAdapter, so the adapter it receives is already attached to mHotelList.
        SetListHeight.setLvHeight(mHotelList, mBannerAdapter);
    }

    @OnClick({R.id.act_home_banner, R.id.m_return, R.id.m_collect, R.id.m_details_icon, R.id.m_details_name})
    public void onClick(View view) {
        // Only m_return has a case, and it finishes the activity. Clicks on the other registered
        // ids reach the switch and do nothing.
        switch (view.getId()) {
            case R.id.m_return:
                finish();
                break;

        }
    }

    @Override
    protected void setStatusBar() {//视图颜色和状态栏颜色保持一致
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }

    /**
     * Delegates unchanged, so all key handling, back included, stays with the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

}
