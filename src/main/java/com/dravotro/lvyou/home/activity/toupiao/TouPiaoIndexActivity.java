/*
 * Shows a paged, pull-to-refresh list of vote entries fetched by POST, with a back button and a
 * button that opens vote submission, or a login prompt when no user id is stored. onCreate sets
 * the title, requests the first page through getDate and then registers the refresh and load-more
 * listeners in refresh. Each response is handled in update, which fills myJianlouList and uses
 * isData to decide whether another page may exist. It then rebuilds or notifies the adapter and
 * shows or removes an empty placeholder. mPage and isData are the state shared between the
 * listeners and that handler.
 */
package com.dravotro.lvyou.home.activity.toupiao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import solnelor.com.asyhttp.AsyHttpClicenUtils;
import solnelor.com.asyhttp.ExceptionType;
import solnelor.com.asyhttp.IUpdateUI;
import solnelor.com.asyhttp.empty.LoadingAndRetryManager;

import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.zhouwei.library.CustomPopWindow;
import com.jaeger.library.StatusBarUtil;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.adapter.CommonAdapter;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.base.hint.AhTost;
import com.dravotro.lvyou.dingzhi.activity.LoginActivity;
import com.dravotro.lvyou.home.bean.TouPianoIndexBean;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.dravotro.lvyou.utils.WHelperUtil;
import com.dravotro.lvyou.view.DialogUtils;
import com.dravotro.lvyou.view.EmptyHeardView;
import com.dravotro.lvyou.view.SmoothListView;
import com.dravotro.lvyou.view.ViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

@AhView(R.layout.activity_tou_piao_index)
public class TouPiaoIndexActivity extends BaseActivity {

    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.m_list)
    SmoothListView mList;
    @InjectView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @InjectView(R.id.go_toupiao)
    Button goToupiao;

    /**
     * Passed as the colour to StatusBarUtil in setStatusBar.
     */
    private int mColor=-1;
    private Intent mIntent;
    private static CustomPopWindow successPopWindow;
    /**
     * In update, 1 means the list is cleared and the adapter rebuilt; any higher value means new
     * items are appended to the existing rows.
     */
    private int mPage = 1;
    /**
     * True when the last response held at least ten items; load-more only advances mPage while it
     * is true.
     */
    private boolean isData = true;
    private EmptyHeardView emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        initView();
    }

    private void initView() {
        title.setText("投票");
        getDate();
        refresh();
    }

    private  void refresh(){
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@io.reactivex.annotations.NonNull RefreshLayout refreshLayout) {
                // Refresh resets mPage, so it always reloads page 1 and replaces the list.
                mPage = 1;
                getDate();
                // finishRefresh(1000) ends the refresh animation after a 1000 ms delay,
                // independently of when the request completes.
                refreshLayout.finishRefresh(1000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // After a short page, load-more only closes its footer without bumping mPage or
                // requesting again. For example, a page of 7 items sets isData false, and later
                // pulls stop there.
                if (isData) {
                    mPage++;
                    getDate();
                }
                refreshLayout.finishLoadMore(1000);


            }
        });

    }


    /**
     * The adapter reads myJianlouList itself, so items appended later appear after
     * notifyDataSetChanged.
     */
    private CommonAdapter<TouPianoIndexBean.DataBean> mApdater2;

    private ArrayList<TouPianoIndexBean.DataBean> myJianlouList = new ArrayList<>();

    //获取数据
    private void getDate() {
        // Posts to the vote list endpoint with W_RequestParams.flashAA() and handles the reply in
        // update. A failed request shows the retry view through the LoadingAndRetryManager. The
        // empty placeholder's click also reruns this method.
        AsyHttpClicenUtils.getNewInstance(refreshLayout)
                .asyHttpClicenUtils(this, TouPianoIndexBean.class,refreshLayout, false, new IUpdateUI<TouPianoIndexBean>() {

                    @Override
                    public void update(TouPianoIndexBean bean, LoadingAndRetryManager manager) {

                        if (bean.getCode().equals("200")) {



                            // Page 1, from the first load or a refresh, drops the old rows so the
                            // new page replaces them instead of duplicating them.
                            if (mPage == 1) myJianlouList.clear();

                            List<TouPianoIndexBean.DataBean> huoDongList = bean.getData();

                            myJianlouList.addAll(huoDongList);

                            // Ten or more items means another page may exist: 10 keeps load-more
                            // active, while 9 stops it.
                            if (huoDongList.size() >= 10) isData = true;
                            else isData = false;

                            // A new adapter is built for page 1 or when none exists yet; later
                            // pages only notify the existing one.
                            if (mApdater2 == null || mPage == 1) {
                                shows();

                            } else {
                                mApdater2.notifyDataSetChanged();
                            }

                            if (myJianlouList == null || myJianlouList.size() == 0) {

                                // The placeholder is created only once while the list stays empty.
                                // Its click handler reruns getDate with the current mPage.
                                if (emptyView == null) {
                                    emptyView = new EmptyHeardView(TouPiaoIndexActivity.this);
                                    emptyView.fillView("1",mList);
                                    emptyView.setOnFilterClickListener(new EmptyHeardView.OnFilterClickListener() {
                                        @Override
                                        public void onFilterClick(int which) {

                                            getDate();
                                        }
                                    });
                                }

                            } else {

                                // Once rows exist, the placeholder is removed and the field is
                                // nulled, so a later empty result builds a fresh one.
                                if (emptyView != null) {
                                    emptyView.removeEmpty();
                                    emptyView = null;
                                }

                            }

                            manager.showContent();
                        } else {
                            // Code "500" clears the stored user info and opens LoginActivity.
                            // Every non-200 code also shows the server message as a toast.
                            if((bean.getCode()+"").equals("500") ){
                                UserInfoUtils.clearAll(TouPiaoIndexActivity.this);
                                mIntent = new Intent(TouPiaoIndexActivity.this, LoginActivity.class);
                                startActivity(mIntent);

                            }
                            AhTost.toast(TouPiaoIndexActivity.this, bean.getMsg());
                        }
                    }

                    @Override
                    public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager manager) {
                        manager.showRetry();
                    }
                }).post("http://api.travel.example/api/vote/vote_list", W_RequestParams.flashAA(), true, false);

    }

    private  void shows(){



        mApdater2 = new CommonAdapter<TouPianoIndexBean.DataBean>(this, myJianlouList, R.layout.item_toupiao_list) {
            @Override

            public void convert(ViewHolder holder, final TouPianoIndexBean.DataBean items, int position) {

                // Image loading is skipped when WHelperUtil.isDestroy reports the activity,
                // because Glide.with rejects a destroyed activity. The text and click binding
                // below still run.
                if (!WHelperUtil.isDestroy(TouPiaoIndexActivity.this)) {

                    // Rows without an image URL set m_image to GONE so the row collapses rather
                    // than showing the placeholder colour.
                    if (items.getImage()!=null&&!items.getImage().equals("")){

                        RequestOptions options = new RequestOptions()
                                .placeholder(R.color.E7E7E7)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .transform(new CenterCrop(), new RoundedCorners(6)); //设置图片圆角角度


                        //加载图片
                        Glide.with(TouPiaoIndexActivity.this)
                                .load(items.getImage())
                                .apply(options)
                                .into(((ImageView) holder.getView(R.id.m_image)));

                        holder.getView(R.id.m_image).setVisibility(View.VISIBLE);
                    }else {
                        holder.getView(R.id.m_image).setVisibility(View.GONE);
                    }

                    RequestOptions options1 = new RequestOptions()
                            .centerCrop()
                            .placeholder(R.drawable.defult_icon)
                            .error(R.drawable.defult_icon)
                            .diskCacheStrategy(DiskCacheStrategy.ALL);

                    Glide.with(TouPiaoIndexActivity.this).load(items.getUser_icon()).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into((ImageView) holder.getView(R.id.m_icon));
                }


                holder.setText(R.id.m_content, items.getTitle());
                holder.setText(R.id.m_name, items.getNickname());
                holder.setText(R.id.m_time, items.getPass_time());

                // The row's click area opens TouPiaoDetailsActivity with the entry id as the
                // string extra "id". items is final, so each listener captures its own row's bean.
                LinearLayout test = (LinearLayout) holder.getView(R.id.m_grid_click);
                test.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mIntent=new Intent(TouPiaoIndexActivity.this,TouPiaoDetailsActivity.class);
                        mIntent.putExtra("id",items.getId()+"");
                        startActivity(mIntent);
                    }
                });



            }
        };
        mList.setAdapter(mApdater2);


    }


    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    /**
     * The injector sends both ids here; m_return simply closes the screen.
     */
    @OnClick({R.id.m_return, R.id.go_toupiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_return:
                finish();
                break;
            case R.id.go_toupiao:
                // An empty stored id takes the login branch, a DialogUtils whose doClickRight
                // opens LoginActivity and whose doClickLeft does nothing. Any other id opens
                // TouPiaoCommintActivity.
                if(UserInfoUtils.getId(TouPiaoIndexActivity.this).equals("")){
                    DialogUtils dialogUtils = new DialogUtils(TouPiaoIndexActivity.this,"登录","你还没有登录"
                            ,"","取消","登录") {
                        @Override
                        public void doClickRight() {
                            mIntent = new Intent(TouPiaoIndexActivity.this, LoginActivity.class);
                            startActivity(mIntent);
                        }

                        @Override
                        public void doClickLeft() { }
                    };


                }else {
                    mIntent=new Intent(TouPiaoIndexActivity.this,TouPiaoCommintActivity.class);
                    startActivity(mIntent);

                }


                break;
        }
    }



}
