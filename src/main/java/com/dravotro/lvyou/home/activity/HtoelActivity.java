/*
 * Lists hotels page by page from a POST request, with a filter/sort header, a search box,
 * pull-to-refresh and load-more. getDate is the only fetch path. It sends JING, mPage, SORT, the
 * search text and the user's location. On a "200" reply it replaces or extends mBannerList and
 * rebuilds or refreshes the adapter. Header clicks, Enter in the search box and the refresh
 * listeners set mPage, JING and SORT before calling getDate. An empty-result header appears while
 * the list is empty. Tapping a row opens HotelDetailsActivity unless the hotel's is_rest is "1".
 */
package com.dravotro.lvyou.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import solnelor.com.asyhttp.AsyHttpClicenUtils;
import solnelor.com.asyhttp.ExceptionType;
import solnelor.com.asyhttp.IUpdateUI;
import solnelor.com.asyhttp.empty.LoadingAndRetryManager;

import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jaeger.library.StatusBarUtil;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.adapter.CommonAdapter;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.base.hint.AhTost;
import com.dravotro.lvyou.home.bean.ZhuListBean;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.dravotro.lvyou.view.EmptyHeardView;
import com.dravotro.lvyou.view.GlideRoundTransform;
import com.dravotro.lvyou.view.SmoothListView;
import com.dravotro.lvyou.view.ViewHolder;
import com.dravotro.lvyou.view.ZhuListHeardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 *   酒店
 */
@AhView(R.layout.activity_htoel)
public class HtoelActivity extends BaseActivity {


    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.m_seek_edt)
    EditText mSeekEdt;
    @InjectView(R.id.m_list)
    SmoothListView mList;
    @InjectView(R.id.act_course_suosu)
    LinearLayout actCourseSuosu;

    private EmptyHeardView emptyView;
    private ZhuListHeardView zhuantiView;
    @InjectView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private int mColor = -1;

    /**
     * Reused for every row tap that opens the details screen.
     */
    private Intent mIntent;
    /**
     * All rows loaded so far across pages; page 1 replaces it.
     */
    private List<ZhuListBean.DataBean> mBannerList = new ArrayList<>();
    private CommonAdapter<ZhuListBean.DataBean> mBannerAdapter = null;
    /**
     * 1-based page sent with each request. Refresh, filters and search reset it to 1; load-more
     * increments it.
     */
    private int mPage = 1;
    /**
     * True when the last page had 10 or more rows, so another page may exist. For example, a page
     * of 7 rows sets it false, and the next pull-up only closes the footer.
     */
    private boolean isData=true;
    /**
     * Filter value 1 to 4, set by header positions 1 to 4 and sent as the first request parameter.
     */
    private int JING =1;
    /**
     * Sort value 1 to 4, set by header positions 5 to 8.
     */
    private int SORT =1;
    /**
     * initView already issues the first request before refresh installs the pull listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        initView();
        refresh();
    }

    private void refresh() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                getDate();
                // Closes the header after a 1000 ms delay, not when the reply arrives, because the
                // request runs asynchronously.
                refreshLayout.finishRefresh(1000);
            }
        });
        //设置 加载监听
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With no further page expected, no request is made and only the footer closes.
                if(isData){
                    mPage++;
                    getDate();
                }
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    private void initView() {
        zhuantiView = new ZhuListHeardView(this);
        zhuantiView.fillView("1", mList);
        // A filter or sort click changes JING or SORT and asks for page 1 again.
        zhuantiView.setOnFilterClickListener(new ZhuListHeardView.OnFilterClickListener() {
            @Override
            public void onFilterClick(int position) {
                // Any known position first goes back to page 1, so the new results replace the
                // list rather than being appended. Other positions change nothing and send no
                // request.
                if (position >= 1 && position <= 8) mPage = 1;
                if (position==1){
                    JING=1;
                    getDate();

                }else if (position==2){
                    JING=2;
                    getDate();
                }else if (position==3){
                    JING=3;
                    getDate();
                }else if (position==4){
                    JING=4;
                    getDate();
                }else if (position==5){
                    // Positions 5 to 8 set SORT to position minus 4 and leave JING as it was, so
                    // filter and sort combine. For example, position 6 gives SORT 2 with the
                    // current JING.
                    SORT=1;
                    getDate();
                }else if (position==6){
                    SORT=2;
                    getDate();
                }else if (position==7){
                    SORT=3;
                    getDate();
                }else if (position==8){
                    SORT=4;
                    getDate();
                }
            }
        });

        // First load: page 1, JING 1, SORT 1 and an empty search text.
        getDate();
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mSeekEdt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter searches, and returning true consumes it. The key-up
                // returns false, so one press sends one request.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    mPage = 1;
                    getDate();
                    return true;
                }
                return false;
            }
        });
    }
    private InputMethodManager imm = null;
    private void getDate() {
        AsyHttpClicenUtils.getNewInstance(refreshLayout).asyHttpClicenUtils(HtoelActivity.this, ZhuListBean.class, refreshLayout, false, new IUpdateUI<ZhuListBean>() {
            @Override
            public void update(ZhuListBean trainBean, LoadingAndRetryManager loadingAndRetryManager) {
                // Any code other than "200" shows the server's message as a toast and leaves the
                // list as it was.
                if (trainBean.getCode().equals("200")){
                    // Page 1 clears first, so refresh, filters and search replace the rows instead
                    // of appending to them.
                    if (mPage == 1) {
                        mBannerList.clear();
                    }
                    List<ZhuListBean.DataBean> date = trainBean.getData();
                    mBannerList.addAll(date);
                    // 10 rows counts as a full page. A page of 10 rows keeps load-more active; 9
                    // rows stops it.
                    if(date.size()>=10){
                        isData=true;
                    }else{
                        isData=false;
                    }
                    // On later pages the existing adapter is only notified. On page 1, or before
                    // any adapter exists, showSeckill builds a new one and sets it on mList.
                    if (mBannerAdapter != null && mPage != 1) {
                        mBannerAdapter.notifyDataSetChanged();
                    } else {
                        showSeckill();
                    }
                    // When rows exist, the empty header is removed and the field is nulled so it
                    // can be rebuilt later. When there are none, a header is created only if
                    // absent, so repeated empty results do not stack headers.
                    if (mBannerList != null && !(mBannerList.size() == 0)) {
                        if (emptyView != null) {
                            emptyView.removeEmpty();
                            emptyView = null;
                        }
                    } else {
                        if (emptyView == null) {
                            emptyView = new EmptyHeardView(HtoelActivity.this);
                            emptyView.fillView("1", mList);
                            emptyView.setOnFilterClickListener(new EmptyHeardView.OnFilterClickListener() {
                                @Override
                                public void onFilterClick(int position) {
                                    // Retries with the current page, filters and search text.
                                    getDate();
                                }
                            });
                        }
                    }
                    loadingAndRetryManager.showContent();
                }else {
                    AhTost.toast(HtoelActivity.this,trainBean.getMsg());
                }

            }
            @Override
            public void sendFail(ExceptionType failException, LoadingAndRetryManager loadingAndRetryManager) {
                Log.e("123","SSS"+failException.getDetail());
            }
        }).post("https://api.travel.example/api/hotel/hotelList", W_RequestParams.zhuList(JING+"",mPage+"",SORT+"",mSeekEdt.getText().toString(), UserInfoUtils.getLng(this),UserInfoUtils.getLat(this)), false, false);

    }

    /**
     * Builds a new adapter over mBannerList with item_search_list rows and sets it on mList.
     */
    private void showSeckill() {
        mBannerAdapter = new CommonAdapter<ZhuListBean.DataBean>(HtoelActivity.this, mBannerList, R.layout.item_search_list) {
            @Override
            public void convert(ViewHolder helper, final ZhuListBean.DataBean item, int pos) {
                ImageView mImage = helper.getView(R.id.m_image);
                // Shows a placeholder while loading, caches on disk, then center-crops and applies
                // the round transform.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.shop_list)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).transform(new CenterCrop(), new GlideRoundTransform(5, 0));

                Glide.with(HtoelActivity.this).load(item.getHotel_covers()).apply(options).into(mImage);
                helper.setText(R.id.m_price, item.getHotel_name());
                // An is_rest of "0" hides m_gones and m_days; any other value shows them.
                if (item.getIs_rest().equals("0")){
                    helper.setVisibility(R.id.m_gones,View.GONE);
                    helper.setVisibility(R.id.m_days,View.GONE);
                }else {
                    helper.setVisibility(R.id.m_gones,View.VISIBLE);
                    helper.setVisibility(R.id.m_days,View.VISIBLE);
                }
                // Shows up to three tags. Each branch shows the slots it fills and hides the rest.
                if (item.getHotel_tag().size()==0){
                    helper.setVisibility(R.id.m_text2,View.GONE);
                    helper.setVisibility(R.id.m_text3,View.GONE);
                    helper.setVisibility(R.id.m_text1,View.GONE);
                }else if (item.getHotel_tag().size()==1){
                    helper.setVisibility(R.id.m_text1,View.VISIBLE);
                    helper.setText(R.id.m_text1,item.getHotel_tag().get(0));
                    helper.setVisibility(R.id.m_text2,View.GONE);
                    helper.setVisibility(R.id.m_text3,View.GONE);
                }else if (item.getHotel_tag().size()==2){
                    helper.setVisibility(R.id.m_text1,View.VISIBLE);
                    helper.setVisibility(R.id.m_text2,View.VISIBLE);
                    helper.setText(R.id.m_text1,item.getHotel_tag().get(0));
                    helper.setText(R.id.m_text2,item.getHotel_tag().get(1));
                    helper.setVisibility(R.id.m_text3,View.GONE);
                }else if (item.getHotel_tag().size()>2){
                    helper.setVisibility(R.id.m_text1,View.VISIBLE);
                    helper.setVisibility(R.id.m_text2,View.VISIBLE);
                    helper.setVisibility(R.id.m_text3,View.VISIBLE);
                    helper.setText(R.id.m_text1,item.getHotel_tag().get(0));
                    helper.setText(R.id.m_text2,item.getHotel_tag().get(1));
                    helper.setText(R.id.m_text3,item.getHotel_tag().get(2));
                }
                // Appraise is shown as a percentage, so 98 appears with "98%".
                helper.setText(R.id.m_haoping,"好评率"+item.getAppraise()+"%");
                helper.setText(R.id.m_price_text,item.getPrice()+"");
                helper.setText(R.id.m_num,"已售"+item.getSum_sale());
                helper.setVisibility(R.id.m_juli,View.VISIBLE);
                // Range is shown in km, so a range of 2.5 appears as "2.5km".
                helper.setText(R.id.m_juli,"距离"+item.getRange()+"km");

                helper.getView(R.id.m_jings).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tap opens details, with the hotel id as the string extra "id", for
                        // any is_rest other than "1". A value that is neither "0" nor "1"
                        // therefore shows the rest views and still opens details.
                        if (!item.getIs_rest().equals("1")){
                            mIntent = new Intent(HtoelActivity.this, HotelDetailsActivity.class);
                            mIntent.putExtra("id", item.getHotel_id()+"");
                            startActivity(mIntent);
                        }
                    }
                });

            }
        };

        mList.setAdapter(mBannerAdapter);
    }

    /**
     * Colors the status bar with mColor at an alpha of 0.
     */
    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    /**
     * Return finishes the activity. A click on the search row reaches this method but takes no
     * action here; searches start from Enter in mSeekEdt.
     */
    @OnClick({R.id.m_return, R.id.act_course_suosu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_return:
            finish();
                break;
            case R.id.act_course_suosu:
                break;
        }
    }
}
