/*
 * Shows one of three message lists in a single pull-to-refresh list view, chosen by the "index"
 * argument: 0 loads system messages, 1 loads booking reminders, and any other value shows comments
 * with a toggle between comments and replies. Each fetch posts the user id, token and current
 * page. On a 200 code it clears the backing list (page 1) or appends to it, builds or notifies the
 * matching adapter, and adds or removes a shared empty-state view. Pull-down resets the page to 1,
 * and load-more advances it only while the last page was full. A 500 code clears the stored login
 * and opens the login screen.
 */
package com.dravotro.lvyou.my.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import solnelor.com.asyhttp.AsyHttpClicenUtils;
import solnelor.com.asyhttp.ExceptionType;
import solnelor.com.asyhttp.IUpdateUI;
import solnelor.com.asyhttp.empty.LoadingAndRetryManager;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.adapter.CommonAdapter;
import com.dravotro.lvyou.base.hint.AhTost;
import com.dravotro.lvyou.dingzhi.activity.ArticleDetailsActivity;
import com.dravotro.lvyou.dingzhi.activity.GongArticleActivity;
import com.dravotro.lvyou.dingzhi.activity.LoginActivity;
import com.dravotro.lvyou.dingzhi.activity.VideoDetailsActivity;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.my.activity.OrderDetailsActivity;
import com.dravotro.lvyou.my.bean.MessageHuiBean;
import com.dravotro.lvyou.my.bean.MessagePingBean;
import com.dravotro.lvyou.my.bean.MessageXiBean;
import com.dravotro.lvyou.utils.UserInfoUtils;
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

/**
 * 消息模块下的（系统消息、评论 三个）fragment
 */
public class MessageFragment extends Fragment {


    /**
     * Read once in onCreate and fixed for the life of this instance. It also decides, on each row
     * bind, whether the order link is shown.
     */
    private int mFragmentIndex;               //tablayout的下标

    private List<String> mBannerList = new ArrayList<>();
    private CommonAdapter<String> mBannerAdapter = null;

    /**
     * Reused for every screen this fragment starts; each use overwrites it right before
     * startActivity.
     */
    private Intent mIntent;


    /**
     * Adapter for both system and booking messages. It is built once per list view and then only
     * notified, because zixunList is the same list object throughout.
     */
    private CommonAdapter<com.dravotro.lvyou.my.bean.MessageXiBean.DataBean> mApdater1;

    //适配器（评论、回复）
    private CommonAdapter<MessagePingBean.DataBean> mApdater2;
    /**
     * mApdater2 wraps pingList and mApdater3 wraps huiList. Both are set on mRecy, so whichever
     * was set last is the one on screen.
     */
    private CommonAdapter<MessageHuiBean.DataBean> mApdater3;

    @InjectView(R.id.m_recy)
    SmoothListView mRecy;

    @InjectView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Shared by all three list modes. It is created when the current list comes back empty and is
     * removed and nulled as soon as a response brings rows, so at most one exists at a time.
     */
    private EmptyHeardView emptyView;
    /**
     * Backing list for system and booking messages. It is cleared on page 1 and appended to on
     * later pages, never replaced by a new object.
     */
    private ArrayList<com.dravotro.lvyou.my.bean.MessageXiBean.DataBean> zixunList = new ArrayList<>();
    /**
     * Page number sent with every request and shared by all modes. Refresh and the toggles reset
     * it to 1; load-more increments it.
     */
    private int mPage = 1;
    /**
     * Becomes false once a response returns fewer rows than a full page, which stops load-more
     * from advancing mPage.
     */
    private boolean isData = true;

    @InjectView(R.id.m_text1)
            TextView mText1;

    @InjectView(R.id.m_pinglun)
    LinearLayout mPinglun;

    @InjectView(R.id.m_text2)                //回复
            TextView mText2;

    @InjectView(R.id.m_huifu)
    LinearLayout mHuifu;

    @InjectView(R.id.m_gone)
    LinearLayout mGone;

    /**
     * Inside getDate, the parameter of the same name shadows this field.
     */
    private String type = "1";


    /**
     * Active comment sub-list: "1" for comments and "2" for replies. Refresh and load-more read it
     * to choose between pingList and huiList.
     */
    private String ping = "1";
    /**
     * Like zixunList, these lists are cleared and refilled in place, so their adapters keep
     * pointing at the same objects.
     */
    private ArrayList<MessagePingBean.DataBean> pingList = new ArrayList<>();
    private ArrayList<MessageHuiBean.DataBean> huiList = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments bundle must be present. If it lacks "index", getInt returns 0 and the
        // fragment shows system messages.
        mFragmentIndex = getArguments().getInt("index");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message,container,false);
        // Injection must come before any fetch or listener setup below, since both use mRecy,
        // mGone and refreshLayout.
        ButterKnife.inject(this,view);

        // Index 0 requests type "2" and index 1 requests type "1". mGone is visible only in the
        // comments mode.
        if (mFragmentIndex==0){                   //系统消息
            getDate("2");
            mGone.setVisibility(View.GONE);

        }else if (mFragmentIndex==1){           //预约提醒
            getDate("1");
            mGone.setVisibility(View.GONE);

        }else {                                   //评论
            // The comments mode opens on the comment sub-list, which matches ping's initial value
            // "1".
            pingList();
            mGone.setVisibility(View.VISIBLE);

        }


        // The listeners are attached after the first fetch has started. The first page still
        // arrives through the same response callbacks.
        refresh();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * 下拉/上滑加载
     */
    private void refresh() {

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 makes the response handlers clear their list before adding, so a refresh
                // replaces stale rows instead of appending to them.
                mPage=1;
                if (mFragmentIndex==0){                   //系统消息
                    getDate("2");
                    mGone.setVisibility(View.GONE);

                }else if (mFragmentIndex==1){           //预约提醒
                    getDate("1");
                    mGone.setVisibility(View.GONE);

                }else {                                   //评论
                    if(ping.equals("1")){
                        pingList();
                        mGone.setVisibility(View.VISIBLE);
                    }else{
                        huiList(true);
                        mGone.setVisibility(View.VISIBLE);
                    }
                }

                // Called without waiting for the request. The indicator closes after a fixed 1000
                // ms delay, whatever the response does.
                refreshLayout.finishRefresh(1000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // When the previous page was short, isData is false and nothing is fetched.
                // Example: a system page of 7 rows (under 10) sets isData false, so further pulls
                // leave mPage unchanged.
                if (isData){
                    mPage++;
                    if (mFragmentIndex==0){                   //系统消息
                        getDate("2");
                        mGone.setVisibility(View.GONE);

                    }else if (mFragmentIndex==1){           //预约提醒
                        getDate("1");
                        mGone.setVisibility(View.GONE);

                    }else {                                   //评论
                        if(ping.equals("1")){
                            pingList();
                            mGone.setVisibility(View.VISIBLE);
                        }else{
                            huiList(true);
                            mGone.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // Runs on every load-more, including when no request was sent.
                refreshLayout.finishLoadMore(1000);
            }
        });

    }

    /**
     * 系统消息、预约消息
     * @param type
     */
    private void getDate(String type) {

        // Because the type parameter shadows the field, the empty-view retry below resends the
        // same type this call was made with.
        AsyHttpClicenUtils.getNewInstance(refreshLayout).asyHttpClicenUtils(getActivity(), com.dravotro.lvyou.my.bean.MessageXiBean.class, refreshLayout,false, new IUpdateUI<com.dravotro.lvyou.my.bean.MessageXiBean>() {
            @Override
            public void update(com.dravotro.lvyou.my.bean.MessageXiBean bean, LoadingAndRetryManager manager) {

                if (bean.getCode().equals("200")) {
                    // Page 1 clears the list so refreshed results replace the old rows; later
                    // pages append.
                    if (mPage==1){
                        zixunList.clear();
                    }
                    List<com.dravotro.lvyou.my.bean.MessageXiBean.DataBean> jiaScoreList12 = bean.getData();
                    zixunList.addAll(jiaScoreList12);
                    // A page under 10 rows counts as the last one. Example: 10 rows keeps isData
                    // true and allows page 2, while 9 rows ends paging.
                    if (jiaScoreList12.size() < 10) {
                        isData = false;
                    } else {
                        isData = true;
                    }

                    //适配器不为空的
                    if (mApdater1 != null && mRecy.getAdapter() != null) {
                        mApdater1.notifyDataSetChanged();
                    } else {
                        // Reached on the first response, or when mRecy has no adapter. showSeckill
                        // builds mApdater1 over zixunList and sets it on mRecy.
                        showSeckill();
                    }

                    //是否添加缺省页（没数据时显示）
                    if (zixunList == null || zixunList.size() == 0) {
                        // The null check stops a second empty view being added on repeated empty
                        // responses. Its retry reloads at the current mPage.
                        if (emptyView == null) {
                            emptyView = new EmptyHeardView(getActivity());
                            emptyView.fillView("1", mRecy);
                            emptyView.setOnFilterClickListener(new EmptyHeardView.OnFilterClickListener() {
                                @Override
                                public void onFilterClick(int index) {
                                    getDate(type);
                                }
                            });
                        }
                    } else {
                        //有数据的时候
                        if (emptyView != null) {
                            emptyView.removeEmpty();
                            emptyView = null;
                        }
                    }

                    // Content is shown only for 200 codes. Other codes leave the loading manager's
                    // state unchanged.
                    manager.showContent();

                } else {
                    // On 500, the stored login is cleared and the login screen opened. The server
                    // message is toasted afterwards in every non-200 case, 500 included.
                    if ((bean.getCode() + "").equals("500")) {
                        UserInfoUtils.clearAll(getActivity());             //清除用户登录信息
                        mIntent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(mIntent);
                    }

                    AhTost.toast(getActivity(), bean.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType type, LoadingAndRetryManager manager) {
                // On a failed request, only the retry view is shown; the list, mPage and isData
                // stay as they were.
                manager.showRetry();
            }

        }).post("https://api.travelapp.example/api/my/message", W_RequestParams.messageSystemList(UserInfoUtils.getId(getActivity()), type, mPage + "", UserInfoUtils.getUserToken(getActivity())), true, false);

    }

    /**
     * 评论
     */
    private void pingList() {
        AsyHttpClicenUtils.getNewInstance(refreshLayout).asyHttpClicenUtils(getActivity(), MessagePingBean.class, refreshLayout,false, new IUpdateUI<MessagePingBean>() {
            @Override
            public void update(MessagePingBean bean, LoadingAndRetryManager manager) {

                if (bean.getCode().equals("200")) {

                    if (mPage==1){
                        pingList.clear();
                    }
                    List<MessagePingBean.DataBean> hlist8 = bean.getData();
                    pingList.addAll(hlist8);
                    // Comments use a 12-row page. Example: 11 rows sets isData false, and 12 rows
                    // keeps paging on.
                    if (hlist8.size() < 12) {
                        isData = false;
                    }else {
                        isData = true;
                    }

                    //适配器不为空的
                    if (mApdater2 != null&&mPage!=1) {
                        mApdater2.notifyDataSetChanged();
                    } else {
                        // Reached on every page-1 response, even when an adapter exists.
                        // Rebuilding sets the adapter on mRecy, which replaces the reply adapter
                        // after the toggle switches back to comments.
                        getGoods_list1();
                    }

                    //是否添加缺省页（没数据时显示）
                    if (pingList == null || pingList.size() == 0) {
                        if (emptyView == null) {
                            emptyView = new EmptyHeardView(getActivity());
                            emptyView.fillView("1", mRecy);
                            emptyView.setOnFilterClickListener(new EmptyHeardView.OnFilterClickListener() {
                                @Override
                                public void onFilterClick(int type) {
                                    // The retry ignores its int argument and refetches comments at
                                    // the current mPage.
                                    pingList();
                                }
                            });
                        }
                    } else {
                        //有数据的时候
                        if (emptyView != null) {
                            emptyView.removeEmpty();
                            emptyView = null;
                        }
                    }

                    manager.showContent();

                } else {
                    if ((bean.getCode() + "").equals("500")) {
                        UserInfoUtils.clearAll(getActivity());             //清除用户登录信息
                        mIntent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(mIntent);
                    }

                    AhTost.toast(getActivity(), bean.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType type, LoadingAndRetryManager manager) {
                manager.showRetry();
            }

        }).post("https://api.travelapp.example/api/my/engage_message", W_RequestParams.messagePingList(UserInfoUtils.getId(getActivity()) ,mPage+"", UserInfoUtils.getUserToken(getActivity())), true, false);

    }

    /**
     * 获取回复列表
     * @param flag 为 true 时才处理返回的数据
     */
    private void huiList(boolean flag) {
        // Replies go to their own endpoint but use the same parameter builder as comments,
        // carrying id, page and token.
        AsyHttpClicenUtils.getNewInstance(refreshLayout).asyHttpClicenUtils(getActivity(), MessageHuiBean.class, refreshLayout,false, new IUpdateUI<MessageHuiBean>() {
            @Override
            public void update(MessageHuiBean bean, LoadingAndRetryManager manager) {

                if (bean.getCode().equals("200")) {
                    // With flag false, a 200 response is ignored entirely and showContent is not
                    // called. Every call in this class passes true.
                    if (flag){
                        if (mPage==1){
                            huiList.clear();
                        }
                        List<MessageHuiBean.DataBean> hlist8 = bean.getData();
                        huiList.addAll(hlist8);
                        // Same 12-row page size as comments.
                        if (hlist8.size() < 12) {
                            isData = false;
                        }else {
                            isData = true;
                        }

                        //适配器不为空的
                        if (mApdater3 != null&&mPage!=1) {
                            mApdater3.notifyDataSetChanged();
                        } else {
                            // Page-1 responses always rebuild mApdater3, so after the toggle it
                            // replaces the comment adapter on mRecy.
                            getGoods_list2();
                        }

                        //是否添加缺省页（没数据时显示）
                        if (huiList == null || huiList.size() == 0) {
                            if (emptyView == null) {
                                emptyView = new EmptyHeardView(getActivity());
                                emptyView.fillView("1", mRecy);
                                emptyView.setOnFilterClickListener(new EmptyHeardView.OnFilterClickListener() {
                                    @Override
                                    public void onFilterClick(int type) {
                                        huiList(true);
                                    }
                                });
                            }
                        } else {
                            //有数据的时候
                            if (emptyView != null) {
                                emptyView.removeEmpty();
                                emptyView = null;
                            }
                        }

                        manager.showContent();
                    }



                } else {
                    if ((bean.getCode() + "").equals("500")) {
                        UserInfoUtils.clearAll(getActivity());             //清除用户登录信息
                        mIntent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(mIntent);
                    }

                    AhTost.toast(getActivity(), bean.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType type, LoadingAndRetryManager manager) {
                manager.showRetry();
            }

        }).post("https://api.travelapp.example/api/my/like", W_RequestParams.messagePingList(UserInfoUtils.getId(getActivity()) ,mPage+"", UserInfoUtils.getUserToken(getActivity())), true, false);

    }



    /**
     * 系统消息
     */
    private void showSeckill() {
        mApdater1 = new CommonAdapter<com.dravotro.lvyou.my.bean.MessageXiBean.DataBean>(getActivity(), zixunList, R.layout.item_message_list) {
            @Override
            public void convert(ViewHolder holder, com.dravotro.lvyou.my.bean.MessageXiBean.DataBean wallst, int position) {

                //是否查看订单显示
                if (mFragmentIndex==0){
                    // Only the index-0 instance shows the order link. Visibility is set on every
                    // bind because rows are recycled and would otherwise keep a previous row's
                    // state.
                    holder.getView(R.id.m_look).setVisibility(View.VISIBLE);
                }else{
                    holder.getView(R.id.m_look).setVisibility(View.GONE);
                }
                //点击跳转事件
                holder.getView(R.id.m_look).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.e("123",wallst.getOid()+"type"+wallst.getType());

                        // The listener is replaced on each bind, so a recycled row opens the order
                        // of the item it currently shows. Both oid and type are passed as strings.
                        mIntent = new Intent(getActivity(), OrderDetailsActivity.class);
                        mIntent.putExtra("id",wallst.getOid()+"");
                        mIntent.putExtra("type",wallst.getType()+"");
                        startActivity(mIntent);
                    }
                });

                holder.setText(R.id.m_message_title,wallst.getMsg_title());
                holder.setText(R.id.m_text1,wallst.getMsg_content());
                holder.setText(R.id.m_message_time,wallst.getCreate_time());

            }
        };
        mRecy.setAdapter(mApdater1);
    }

    /**
     * 评论列表
     */
    private void getGoods_list1() {
        mApdater2 = new CommonAdapter<MessagePingBean.DataBean>(getActivity(),pingList, R.layout.item_pinglun_message) {
            @Override
            public void convert(ViewHolder holder, com.dravotro.lvyou.my.bean.MessagePingBean.DataBean hot, int position) {

                //头像
                ImageView icon = (ImageView)holder.getView(R.id.m_icon);
                // An empty icon URL shows the bundled default avatar; any other value is loaded by
                // Glide and cropped to a circle.
                if (hot.getUser_icon().equals("")){
                    icon.setImageResource(R.drawable.defult_icon);
                }else{
                    Glide.with(getActivity())
                            .load(hot.getUser_icon())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(icon);

                }

                holder.setText(R.id.m_title,hot.getNickname());
                // Type 1 selects the article-comment caption; every other type selects the reply
                // caption.
                if(hot.getType()==1){
                    holder.setText(R.id.m_self,"对你的文章发表了评论");
                }else{
                    holder.setText(R.id.m_self,"回复了你的评论");
                }

                holder.setText(R.id.m_content,hot.getComment_content());
                holder.setText(R.id.m_time,hot.getTime());

                // Status 2 marks a video entry, so its cover is loaded. All other statuses load
                // the image field with the same placeholder and full disk caching.
                if(hot.getStatus() == 2){

                    //图片适配
                    RequestOptions options = new RequestOptions()
                            .optionalCenterCrop()
                            .placeholder(R.drawable.shop_list) //图片加载出来前，显示的图片
                            .diskCacheStrategy(DiskCacheStrategy.ALL); //缓存全尺寸

                    //视频封面
                    Glide.with(getActivity())
                            .load(hot.getVideo_covers())
                            .apply(options)
                            .into((ImageView) holder.getView(R.id.m_image));

                }else{
                    //图片适配
                    RequestOptions options = new RequestOptions()
                            .optionalCenterCrop()
                            .placeholder(R.drawable.shop_list) //图片加载出来前，显示的图片
                            .diskCacheStrategy(DiskCacheStrategy.ALL); //缓存全尺寸
                    Glide.with(getActivity())
                            .load(hot.getImage())
                            .apply(options)
                            .into((ImageView) holder.getView(R.id.m_image));

                }

                holder.setText(R.id.m_content_ping,hot.getTitle()+"");

                //点击跳转详情
                holder.getView(R.id.m_grid_click).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Status picks the detail screen: 2 opens video, 1 opens article, and 0
                        // opens GongArticleActivity. Any other status ignores the tap. Every
                        // branch passes mid as the string extra "cid".
                        if(hot.getStatus() == 2){

                            //视频
                            Intent intent = new Intent(getActivity(), VideoDetailsActivity.class);
                            intent.putExtra("cid", ""+hot.getMid());              //视频ID
                            startActivity(intent);

                        }else if(hot.getStatus() == 1){

                            //文章
                            Intent intent = new Intent(getActivity(), com.dravotro.lvyou.dingzhi.activity.ArticleDetailsActivity.class);
                            intent.putExtra("cid", ""+hot.getMid());
                            startActivity(intent);
                        }else if(hot.getStatus() == 0){

                            Intent intent = new Intent(getActivity(), GongArticleActivity.class);
                            intent.putExtra("cid", ""+hot.getMid());
                            startActivity(intent);
                        }

                    }
                });

            }
        };
        mRecy.setAdapter(mApdater2);
    }

    /**
     * 回复列表
     */
    private void getGoods_list2() {
        // Binds rows like the comment adapter, but without the caption line, and takes the time
        // from create_time.
        mApdater3 = new CommonAdapter<MessageHuiBean.DataBean>(getActivity(),huiList, R.layout.item_huifu) {
            @Override
            public void convert(ViewHolder holder, MessageHuiBean.DataBean hot, int position) {

                //头像
                ImageView icon = (ImageView)holder.getView(R.id.m_icon);
                if (hot.getUser_icon().equals("")){
                    icon.setImageResource(R.drawable.defult_icon);
                }else{
                    Glide.with(getActivity())
                            .load(hot.getUser_icon())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(icon);

                }

                holder.setText(R.id.m_title,hot.getNickname());
                holder.setText(R.id.m_time,hot.getCreate_time());

                if(hot.getStatus() == 2){

                    //图片适配
                    RequestOptions options = new RequestOptions()
                            .optionalCenterCrop()
                            .placeholder(R.drawable.shop_list) //图片加载出来前，显示的图片
                            .diskCacheStrategy(DiskCacheStrategy.ALL); //缓存全尺寸

                    //视频封面
                    Glide.with(getActivity())
                            .load(hot.getVideo_covers())
                            .apply(options)
                            .into((ImageView) holder.getView(R.id.m_image));

                }else{
                    //图片适配
                    RequestOptions options = new RequestOptions()
                            .optionalCenterCrop()
                            .placeholder(R.drawable.shop_list) //图片加载出来前，显示的图片
                            .diskCacheStrategy(DiskCacheStrategy.ALL); //缓存全尺寸
                    Glide.with(getActivity())
                            .load(hot.getImage())
                            .apply(options)
                            .into((ImageView) holder.getView(R.id.m_image));

                }

                holder.setText(R.id.m_content_ping,hot.getTitle()+"");

                //点击跳转详情
                holder.getView(R.id.m_grid_click).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Same status-to-screen mapping as the comment rows: 2 video, 1 article, 0
                        // GongArticleActivity, and other values do nothing.
                        if(hot.getStatus() == 2){

                            //视频
                            Intent intent = new Intent(getActivity(), VideoDetailsActivity.class);
                            intent.putExtra("cid", ""+hot.getMid());              //视频ID
                            startActivity(intent);

                        }else if(hot.getStatus() == 1){

                            //文章
                            Intent intent = new Intent(getActivity(), com.dravotro.lvyou.dingzhi.activity.ArticleDetailsActivity.class);
                            intent.putExtra("cid", ""+hot.getMid());
                            startActivity(intent);
                        }else if(hot.getStatus() == 0){

                            Intent intent = new Intent(getActivity(), GongArticleActivity.class);
                            intent.putExtra("cid", ""+hot.getMid());
                            startActivity(intent);
                        }

                    }
                });

            }
        };
        mRecy.setAdapter(mApdater3);

    }








    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected view fields. They are usable again only after the next onCreateView
        // injects them.
        ButterKnife.reset(this);
    }

    /**
     * Handles both sub-list toggles. Each branch sets ping and resets mPage to 1, so the fetch
     * replaces the list and rebuilds its adapter. It then swaps the highlighted background and
     * text colours and loads that sub-list.
     */
    @OnClick({R.id.m_pinglun, R.id.m_huifu})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.m_pinglun) {
            ping = "1";
            mPage=1;
            mPinglun.setBackgroundResource(R.drawable.pinglun_left);
            mText1.setTextColor(Color.WHITE);
            mText2.setTextColor(0xffADADAD);
            mHuifu.setBackgroundResource(R.drawable.wihte_right);

            pingList();

        } else if (id == R.id.m_huifu) {

            ping = "2";
            mHuifu.setBackgroundResource(R.drawable.pinglun_right);
            mText2.setTextColor(Color.WHITE);
            mText1.setTextColor(0xffADADAD);
            mPinglun.setBackgroundResource(R.drawable.white_left);
            mPage=1;
            huiList(true);
        }
    }



}
