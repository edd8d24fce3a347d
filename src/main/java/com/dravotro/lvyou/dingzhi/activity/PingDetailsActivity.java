/*
 * Loads a comment with its replies a page at a time and lets the user post a reply to it. getDate
 * sends the comment id and mPage; the first successful answer builds the header from the comment,
 * and every successful answer either replaces (page 1) or extends mReplyList, which the one
 * CommonAdapter reads. Pull-to-refresh resets mPage to 1, and load-more raises it only while
 * isData is true. A reply the server accepts also reloads page 1, so the new reply shows.
 */
package com.dravotro.lvyou.dingzhi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jaeger.library.StatusBarUtil;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.adapter.CommonAdapter;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.base.hint.AhTost;
import com.dravotro.lvyou.dingzhi.bean.BaseBean;
import com.dravotro.lvyou.dingzhi.bean.PingLunDetailsBean;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.http.W_Url;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.dravotro.lvyou.view.EditDialog;
import com.dravotro.lvyou.view.PingLunDetailsHeadTitleView;
import com.dravotro.lvyou.view.SmoothListView;
import com.dravotro.lvyou.view.ViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One comment (the list header) and its replies, opened from PingListActivity with the comment's
 * "id" and the "type" of what it comments on; the header's reply button posts a reply to it.
 */
@AhView(R.layout.activity_ping_details)
public class PingDetailsActivity extends BaseActivity {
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
    @InjectView(R.id.m_line)
    LinearLayout mLine;
    /**
     * -1 is opaque white as an int colour; setStatusBar reads it during BaseActivity's onCreate.
     */
    private int mColor = -1;
    /**
     * Holds only the login intent started when a reply comes back with code 500.
     */
    private Intent mIntent;
    /**
     * Replaced in onCreate by the "id" extra, which is null if the caller gives none; both the
     * list request and the reply request send it as the comment id.
     */
    private String mId = "";
    /**
     * Sent only with a reply, as the type of the item the comment belongs to; the list request
     * does not use it.
     */
    private String type = "";
    /**
     * Page number starting at 1; an answer for page 1 clears mReplyList before its replies are
     * added.
     */
    private int mPage = 1;
    /**
     * Decides whether load-more asks for another page, and is set from the size of each successful
     * page.
     */
    private boolean isData = true;
    /**
     * Built once, from the first successful answer; later answers, even the reload after a reply,
     * leave it unchanged.
     */
    private PingLunDetailsHeadTitleView headView;
    /**
     * The adapter holds this same list object, so it is cleared and filled in place and never
     * reassigned.
     */
    private List<PingLunDetailsBean.DataBean.LouzhuBean> mReplyList = new ArrayList<>();
    /**
     * Null until the first successful load creates it; later loads only notify it.
     */
    private CommonAdapter<PingLunDetailsBean.DataBean.LouzhuBean> mReplyAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        title.setText("评论详情");
        mId = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        // Loads page 1 right away; refresh() only adds the gesture listeners.
        getDate();
        refresh();
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    /**
     * Both listeners end their animation after a fixed 1000 ms, whether or not the request has
     * returned by then.
     */
    private void refresh() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Back to page 1, so the answer replaces the list instead of adding to it.
                mPage = 1;
                getDate();
                refreshlayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // After a short page the page number stays as it is and no request is sent; the
                // spinner still ends below.
                if (isData) {
                    mPage++;
                    getDate();
                }
                refreshlayout.finishLoadMore(1000);
            }
        });
    }

    private void getDate() {
        // The request posts the comment id and the page number as text. update gets the answer
        // parsed as PingLunDetailsBean; sendFail is empty, so a failed load leaves the screen as
        // it was.
        AsyHttpClicenUtils.getNewInstance(refreshLayout).asyHttpClicenUtils(this, PingLunDetailsBean.class, refreshLayout, false, new IUpdateUI<PingLunDetailsBean>() {
            @Override
            public void update(PingLunDetailsBean result, LoadingAndRetryManager manager) {
                // Only code "200" counts as success; any other code shows the server's msg as a
                // toast and keeps the current list.
                if (result.getCode().equals("200")) {
                    // The header's reply button opens the reply dialog; the header is filled from
                    // the comment of this first successful answer.
                    if (headView == null) {
                        headView = new PingLunDetailsHeadTitleView(PingDetailsActivity.this);
                        headView.setOnFilterClickListener(new PingLunDetailsHeadTitleView.OnFilterClickListenerAte() {
                            @Override
                            public void onFilterClick(int position) {
                                huifuDialog();
                            }
                        });
                        headView.fillView(result.getData().getLouzhu(), mList);
                    }
                    // Page 1 starts the list over, as after a refresh or a posted reply; later
                    // pages are appended.
                    if (mPage == 1)
                        mReplyList.clear();
                    List<PingLunDetailsBean.DataBean.LouzhuBean> data = result.getData().getList();
                    mReplyList.addAll(data);
                    // Example: 10 replies leave isData true, so the next load-more asks for mPage
                    // + 1; 4 replies set it to false and later load-more gestures send nothing.
                    isData = data.size() >= 10;
                    // The adapter is made on the first successful load and is notified after that,
                    // since it reads mReplyList directly.
                    if (mReplyAdapter == null)
                        showReplies();
                    else
                        mReplyAdapter.notifyDataSetChanged();
                } else {
                    AhTost.toast(PingDetailsActivity.this, result.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType type, LoadingAndRetryManager manager) {
            }
        }).post(W_Url.PINGLUN_DETAILS_LIST, W_RequestParams.pinglunList(mId, mPage + ""), false, false);
    }

    /**
     * Each row loads the avatar through a CircleCrop only when user_icon is not the empty string.
     * Each text is prefixed with "", so a null field shows as the text "null".
     */
    private void showReplies() {
        mReplyAdapter = new CommonAdapter<PingLunDetailsBean.DataBean.LouzhuBean>(this, mReplyList, R.layout.item_ping_details) {
            @Override
            public void convert(ViewHolder holder, PingLunDetailsBean.DataBean.LouzhuBean item, int position) {
                if (!item.getUser_icon().equals("")) {
                    Glide.with(PingDetailsActivity.this).load(item.getUser_icon())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) holder.getView(R.id.m_icon));
                }
                holder.setText(R.id.m_nickname, "" + item.getNickname());
                holder.setText(R.id.m_content, "" + item.getContent());
                holder.setText(R.id.m_time, "" + item.getTime());
            }
        };
        mList.setAdapter(mReplyAdapter);
    }

    /**
     * The dialog is built over mLine. Publish passes non-empty text on to huifu; for empty or null
     * text it only shows a prompt toast.
     */
    private void huifuDialog() {
        EditDialog builder = new EditDialog(this, mLine).builder();
        builder.setHint("在此输入你的回复...");
        builder.setPositiveButton("发布", new EditDialog.OnEditListener() {
            @Override
            public void onEdit(String content) {
                if (TextUtils.isEmpty(content)) {
                    toast(PingDetailsActivity.this, "请输入回复内容");
                } else {
                    huifu(content);
                }
            }
        });
        builder.show();
    }

    /**
     * Posts the reply with the stored user id and token, the text, the comment id and the type.
     * Code "200" reloads page 1; code "500" clears the stored user data and opens LoginActivity;
     * after either outcome, or any other code, the server's msg is shown as a toast.
     */
    private void huifu(String content) {
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, BaseBean.class, mLine, false, new IUpdateUI<BaseBean>() {
            @Override
            public void update(BaseBean result, LoadingAndRetryManager manager) {
                if (result.getCode().equals("200")) {
                    mPage = 1;
                    getDate();
                } else if ((result.getCode() + "").equals("500")) {
                    UserInfoUtils.clearAll(PingDetailsActivity.this);
                    mIntent = new Intent(PingDetailsActivity.this, LoginActivity.class);
                    startActivity(mIntent);
                }
                AhTost.toast(PingDetailsActivity.this, result.getMsg());
            }

            @Override
            public void sendFail(ExceptionType type, LoadingAndRetryManager manager) {
            }
        }).post(W_Url.URL_HUIFU_PINGLUN, W_RequestParams.huifuPingLun(UserInfoUtils.getId(this),
                UserInfoUtils.getUserToken(this), content, mId, type), false);
    }

    @OnClick(R.id.m_return)
    public void onClick() {
        finish();
    }
}
