/*
 * Shows a paged list of comments for the item named by the "id" and "type" intent extras, and lets
 * the user add a comment or reply to one. getDate posts the page number and user credentials,
 * merges each page into mBannerList, then rebuilds or refreshes the adapter. Pull-to-refresh
 * resets to page 1, and load-more advances while the last page was full. getupdata opens an input
 * dialog whose submit goes to pinglun or huifu depending on ssg. A code of "500" in any response
 * clears stored user data and opens LoginActivity.
 */
package com.dravotro.lvyou.dingzhi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jaeger.library.StatusBarUtil;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.base.hint.AhTost;
import com.dravotro.lvyou.dingzhi.bean.BaseBean;
import com.dravotro.lvyou.dingzhi.bean.PingListBean;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.dravotro.lvyou.view.EditDialog;
import com.dravotro.lvyou.view.EmptyHeardView;
import com.dravotro.lvyou.view.GlideRoundTransform;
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
 * The AhView annotation names the layout, and the InjectView fields below are filled by
 * PingListActivity$$ViewInjector. For that reason they are package-private rather than private.
 */
@AhView(R.layout.activity_ping_list)
public class PingListActivity extends BaseActivity {
    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.m_list)
    SmoothListView mList;
    @InjectView(R.id.m_edt)
    TextView mEdt;
    @InjectView(R.id.m_fabu)
    TextView mFabu;
    @InjectView(R.id.m_no)
    LinearLayout mNo;
    @InjectView(R.id.m_line)
    LinearLayout mLine;
    @InjectView(R.id.m_cancle_tx)
    TextView mCancleTx;
    @InjectView(R.id.m_commint_tx)
    TextView mCommintTx;
    @InjectView(R.id.m_edit)
    EditText mEdit;
    @InjectView(R.id.m_yes)
    LinearLayout mYes;
    @InjectView(R.id.m_titles)
    LinearLayout mTitles;
    @InjectView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Passed to StatusBarUtil in setStatusBar as the status bar colour.
     */
    private int mColor = -1;
    /**
     * Backing list shared with the adapter. getDate clears it on page 1 and appends every later
     * page, so adapter positions follow server order across pages.
     */
    private List<PingListBean.DataBean> mBannerList = new ArrayList<>();
    private com.dravotro.lvyou.base.adapter.CommonAdapter<PingListBean.DataBean> mBannerAdapter = null;
    private Intent mIntent;
    /**
     * Holds the last text typed in the dialog, whether submitted or dismissed, so the m_fabu
     * button can post a draft without reopening the dialog.
     */
    private String contents = "";
    private String mId = "";
    private String textCao = "";
    private String type = "";
    //    1评论 2回复
    private String ssg = "1";
    /**
     * Id of the comment being replied to. It is set by a row's reply button and read only when ssg
     * is not "1".
     */
    private String pid = "";
    /**
     * 1-based page number sent with each list request.
     */
    private int mPage = 1;
    /**
     * Whether the last page looked full. If it is false, load-more stops requesting further pages.
     */
    private boolean isData = true;
    /**
     * Non-null only while the empty-state header is attached to mList, which stops a second header
     * being added on repeated empty results.
     */
    private EmptyHeardView emptyView;
    private List<String> mHotList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        initView();
    }

    private void initView() {
        // Reads the extras before the first request, because getDate sends mId and type with every
        // request. If an extra is absent, its field becomes null.
        title.setText("评论列表");
        Intent intent = getIntent();
        mId = intent.getStringExtra("id");
        type = intent.getStringExtra("type");
        List<String> title = new ArrayList<>();
        title.add("丧尸丧尸丧尸丧尸丧尸丧尸丧尸丧尸丧尸丧尸丧尸丧尸丧尸丧尸丧尸丧尸丧尸丧尸丧尸丧尸丧尸丧尸丧尸丧尸丧尸丧尸丧尸丧尸丧尸丧尸丧尸丧尸丧尸丧尸丧尸丧尸");
        title.add("T病毒T病毒T病毒T病毒T病毒T病毒T病毒T病毒T病毒T病毒丧尸丧尸丧尸丧尸丧尸丧尸丧尸丧尸丧尸丧尸丧尸丧尸丧尸丧尸丧尸丧尸丧尸丧尸丧尸丧尸丧尸丧尸丧尸丧尸丧尸丧尸丧尸丧尸丧尸丧尸");
        title.add("CGTV报道CGTV报道CGTV报道");
        title.add("命运在我眼前分开成两条互不相关笔直的线，一条通向火焰中熊熊燃烧的宫殿与城池，王国倾覆，大地承载苦难，生灵在这火中忍受煎熬，永世暗无天日。\n" +
                " 　　而另一条通向先古诸王之巅，神祗在云端亲自为我加");
        title.add("命运在我眼前分开成两条互不相关笔直的线，一条通向火焰中熊熊燃烧的宫殿与城池，王国倾覆，大地承载苦难，生灵在这火中忍受煎熬，永世暗无天日。\n" +
                " 　　而另一条通向先古诸王之巅，神祗在云端亲自为我加");
        title.add("先行者");
        title.add("开元纪年");
        // mHotList only receives these seven fixed entries and is not read elsewhere in this
        // class.
        mHotList.addAll(title);
        getDate();
        // Listeners are attached after the first request starts, so the initial load does not
        // depend on a user gesture.
        refresh();
    }

    private void refresh() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 1 makes getDate clear the list and rebuild the adapter instead
                // of appending.
                mPage = 1;
                getDate();
                // Closes the refresh header after a fixed 1000 ms delay, whether or not the
                // request has answered.
                refreshlayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Example: a page of 7 items sets isData to false, so the next pull only closes
                // the footer without requesting page mPage+1.
                if (isData) {
                    mPage++;
                    getDate();
                }
                // Runs on both branches, so the footer always closes even when no request was
                // sent.
                refreshlayout.finishLoadMore(1000);
            }
        });
    }

    /**
     * Posts for page mPage and handles the response on the UI callback. The refresh layout is
     * passed as the view the loading manager works with. Success, empty-list and session-expiry
     * handling all live in update.
     */
    private void getDate() {
        AsyHttpClicenUtils.getNewInstance(refreshLayout).
                asyHttpClicenUtils(this, PingListBean.class, refreshLayout, false, new IUpdateUI<PingListBean>() {
                    @Override
                    public void update(PingListBean result, LoadingAndRetryManager manager) {
                        if (result.getCode().equals("200")) {
                            // Only the first page replaces existing rows; later pages accumulate.
                            if (mPage == 1)
                                mBannerList.clear();
                            List<PingListBean.DataBean> data = result.getData();
                            mBannerList.addAll(data);
                            // The check uses a full page of 10 items: 10 returned keeps paging
                            // enabled, 9 or fewer ends it.
                            isData = data.size() >= 10;
                            // A new adapter is built on the first load and on every page-1 reload.
                            // Appended pages only notify the existing adapter, since it shares
                            // mBannerList.
                            if (mBannerAdapter == null || mPage == 1)
                                showSeckill();
                            else
                                mBannerAdapter.notifyDataSetChanged();
                            if (mBannerList == null || mBannerList.size() == 0) {
                                // Example: two empty responses in a row add the header once,
                                // because the second finds emptyView set.
                                if (emptyView == null) {
                                    emptyView = new EmptyHeardView(PingListActivity.this);
                                    emptyView.fillView("1", mList);
                                    emptyView.setOnFilterClickListener(new EmptyHeardView.OnFilterClickListener() {
                                        @Override
                                        public void onFilterClick(int position) {
                                            // The retry tap re-requests the current mPage.
                                            getDate();
                                        }
                                    });
                                }
                            } else {
                                if (emptyView != null) {
                                    // Drops the header as soon as data appears and nulls the
                                    // reference so a later empty result can add it again.
                                    emptyView.removeEmpty();
                                    emptyView = null;
                                }
                            }
                        } else {
                            // Concatenating with "" turns a null code into the text "null", so
                            // only a literal "500" triggers logout. The message toast still
                            // follows.
                            if ((result.getCode() + "").equals("500")) {
                                UserInfoUtils.clearAll(PingListActivity.this);
                                mIntent = new Intent(PingListActivity.this, LoginActivity.class);
                                startActivity(mIntent);
                            }
                            AhTost.toast(PingListActivity.this, result.getMsg());
                        }
                    }

                    // Transport failures are not reported here. The refresh and load-more
                    // indicators close through their own delays.
                    @Override
                    public void sendFail(ExceptionType type, LoadingAndRetryManager manager) {

                    }
                }).post("https://api.travel.example/api/comment/circleComment", W_RequestParams.
                pingList(mId, type, mPage + "", UserInfoUtils.getId(PingListActivity.this), UserInfoUtils.getUserToken(PingListActivity.this)),
                false, false);
    }

    @Override
    protected void setStatusBar() {
        // The second argument is the status bar alpha for the swipe-back colouring.
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    private void getupdata() {
        // The dialog is built against mLine. The target of its submit depends on ssg at the moment
        // of submission, so a reply tap must set ssg and pid before calling this method.
        final EditDialog builder = new EditDialog(this, mLine).builder();
        builder.setHint("在此输入你的评论...");
        // Dismissing by an outside touch keeps the typed text in contents, so m_fabu can post it
        // later.
        builder.setCanceledOnTouchOutside(true, new EditDialog.OnDisListener() {
            @Override
            public void onDis(String bbb) {
                contents = "";
                contents = bbb;
            }
        });
        builder.setPositiveButton("发布", new EditDialog.OnEditListener() {
            @Override
            public void onEdit(String content) {
                // An empty submit only toasts and leaves contents unchanged.
                if (TextUtils.isEmpty(content)) {
                    PingListActivity.this.toast(PingListActivity.this, "请输入评论内容");
                } else {
                    contents = "";
                    contents = content;
                    // "1" means a new top-level comment on mId; otherwise the text is a reply to
                    // pid.
                    if (ssg.equals("1")) {
                        pinglun(content);
                    } else {
                        huifu(pid, content);
                    }
                }
            }
        });
        builder.show();
    }

    /**
     * m_cancle_tx and m_commint_tx are routed here by the injector, but the switch has no case for
     * them, so their taps do nothing.
     */
    @OnClick({R.id.m_return, R.id.m_fabu, R.id.m_no, R.id.m_cancle_tx, R.id.m_commint_tx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_return:
                finish();
                break;
            case R.id.m_fabu:
                // Posts the saved draft directly. It follows the same ssg routing as the dialog,
                // so a pending reply still goes to pid.
                if (contents.equals("")) {
                    this.toast(PingListActivity.this, "评论内容不能为空");
                    return;
                }
                if (ssg.equals("1")) {
                    pinglun(contents);
                } else {
                    huifu(pid, contents);
                }
                break;
            case R.id.m_no:
                // The bottom bar always starts a top-level comment, overriding any reply state a
                // row left behind.
                ssg = "1";
                getupdata();
                break;
        }
    }

    /**
     * Adds a comment on mId with the given text. On "200" the message is shown and the list
     * re-requests page mPage, so a new comment appears when the reload includes it.
     */
    private void pinglun(final String content) {
        AsyHttpClicenUtils.getNewInstance(mLine).
                asyHttpClicenUtils(this, BaseBean.class, mLine, false, new IUpdateUI<BaseBean>() {

                    @Override
                    public void update(BaseBean result, LoadingAndRetryManager manager) {
                        if (result.getCode().equals("200")) {
                            AhTost.toast(PingListActivity.this, result.getMsg());
                            getDate();
                            textCao = "";
                        } else {
                            if ((result.getCode() + "").equals("500")) {
                                UserInfoUtils.clearAll(PingListActivity.this);
                                mIntent = new Intent(PingListActivity.this, LoginActivity.class);
                                startActivity(mIntent);
                            }
                            AhTost.toast(PingListActivity.this, result.getMsg());
                        }
                    }

                    @Override
                    public void sendFail(ExceptionType type, LoadingAndRetryManager manager) {
                        // Only logs the failure type and manager; the user sees no message.
                        BaseActivity.log(manager.toString() + "AAA" + type.getDetail());
                    }
                }).post("https://api.travel.example/api/comment/addCircleComment", W_RequestParams.
                pingLun(UserInfoUtils.getId(PingListActivity.this), UserInfoUtils.getUserToken(PingListActivity.this),
                        mId, content, type), false);

    }

    /**
     * Creates a new adapter over mBannerList and replaces the one on mList. It is called from
     * getDate on the first load and on page-1 reloads.
     */
    private void showSeckill() {
        mBannerAdapter = new com.dravotro.lvyou.base.adapter.CommonAdapter<PingListBean.DataBean>(this, mBannerList, R.layout.item_pinglun) {
            @Override
            public void convert(ViewHolder holder, final PingListBean.DataBean item, int position) {
                // The avatar loads only when the URL is non-empty, cropped to a circle by Glide.
                if (!item.getUser_icon().equals("")) {
                    RequestOptions options = new RequestOptions().optionalCenterCrop().placeholder(R.drawable.defult_icon)
                            .error(R.drawable.defult_icon).diskCacheStrategy(DiskCacheStrategy.ALL).
                                    transform(new GlideRoundTransform(5, 0));
                    Glide.with(PingListActivity.this).load(item.getUser_icon()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) holder.getView(R.id.m_icon));
                }
                // Prefixing with "" prints a null field as the text "null" instead of throwing.
                holder.setText(R.id.m_nickname, "" + item.getNickname());
                holder.setText(R.id.m_content, "" + item.getContent());
                holder.setText(R.id.m_time, "" + item.getTime());
                holder.setText(R.id.m_size, "共" + item.getC_comment_num() + "条回复");
                // Opens PingDetailsActivity for this row's comment id, passing through the list's
                // type extra.
                holder.getView(R.id.m_isgone).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mIntent = new Intent(PingListActivity.this, PingDetailsActivity.class);
                        mIntent.putExtra("id", "" + item.getId());
                        mIntent.putExtra("type", type);
                        startActivity(mIntent);
                    }
                });
                // Switches to reply mode for this row. ssg and pid are set before getupdata so the
                // dialog's submit routes to huifu with this comment's id.
                holder.getView(R.id.m_huifu).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ssg = "2";
                        pid = "" + item.getId();
                        getupdata();
                    }
                });
            }
        };
        mList.setAdapter(mBannerAdapter);
    }

    /**
     * Posts a reply to comment pid. The pid parameter shadows the field, so the value passed in at
     * submit time is what gets sent.
     */
    private void huifu(String pid, final String content) {
        AsyHttpClicenUtils.getNewInstance(mLine).
                asyHttpClicenUtils(this, BaseBean.class, mLine, false, new IUpdateUI<BaseBean>() {

                    @Override
                    public void update(BaseBean result, LoadingAndRetryManager manager) {
                        if (result.getCode().equals("200")) {
                            AhTost.toast(PingListActivity.this, result.getMsg());
                            getDate();
                            // Restores comment mode after a successful reply. On failure ssg stays
                            // "2", so the next submit is still a reply to the same pid.
                            ssg = "1";
                            textCao = "";
                        } else {
                            if ((result.getCode() + "").equals("500")) {
                                UserInfoUtils.clearAll(PingListActivity.this);
                                mIntent = new Intent(PingListActivity.this, LoginActivity.class);
                                startActivity(mIntent);
                            }
                            AhTost.toast(PingListActivity.this, result.getMsg());
                        }
                    }

                    @Override
                    public void sendFail(ExceptionType type, LoadingAndRetryManager manager) {
                    }
                }).post("https://api.travel.example/api/comment/addCircleReplay", W_RequestParams.
                huifuPingLun(UserInfoUtils.getId(PingListActivity.this), UserInfoUtils.getUserToken(PingListActivity.this),
                        content, pid, type), false);
    }
}
