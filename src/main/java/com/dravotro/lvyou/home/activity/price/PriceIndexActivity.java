/*
 * Shows two bargaining lists: items already under way, and items whose bargaining can be started.
 * Both lists come from one POST request, which runs on create and again on every resume. The
 * response callback refills the shared lists jianLouList and myJianlouList in place. It then
 * either notifies the existing adapters or, on the first data, builds them through showChi and
 * shows, and resizes each ListView after the change. Starting a bargain goes through a confirm
 * dialog and canPrice, which opens PriceDoingActivity with the id the server returns. A "500" code
 * in either response clears the stored user info and opens the login screen.
 */
package com.dravotro.lvyou.home.activity.price;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import solnelor.com.asyhttp.AsyHttpClicenUtils;
import solnelor.com.asyhttp.ExceptionType;
import solnelor.com.asyhttp.IUpdateUI;
import solnelor.com.asyhttp.empty.LoadingAndRetryManager;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.jaeger.library.StatusBarUtil;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.adapter.CommonAdapter;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.base.hint.AhTost;
import com.dravotro.lvyou.dingzhi.activity.LoginActivity;
import com.dravotro.lvyou.home.MyWebActivity;
import com.dravotro.lvyou.home.bean.CanPriceBean;
import com.dravotro.lvyou.home.bean.PriceIndexBean;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.imageload.ImageLoad;
import com.dravotro.lvyou.utils.SetListHeight;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.dravotro.lvyou.utils.WHelperUtil;
import com.dravotro.lvyou.view.DialogUtils;
import com.dravotro.lvyou.view.EmptyHeardView;
import com.dravotro.lvyou.view.ObservableScrollView;
import com.dravotro.lvyou.view.ViewHolder;

import java.util.ArrayList;
import java.util.List;

@AhView(R.layout.activity_price_index)
public class PriceIndexActivity extends BaseActivity {

    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.m_guize)
    TextView mGuize;
    @InjectView(R.id.m_recy)
    ListView mRecy;
    @InjectView(R.id.m_line1)
    LinearLayout mLine1;
    @InjectView(R.id.m_recy1)
    ListView mRecy1;
    @InjectView(R.id.m_cha_all)
    TextView mChaAll;
    @InjectView(R.id.m_line2)
    LinearLayout mLine2;
    @InjectView(R.id.m_scrool)
    ObservableScrollView mScrool;
    private Intent mIntent;
    private EmptyHeardView emptyView;
    /**
     * -1 is 0xFFFFFFFF, opaque white, and setStatusBar passes it as the status bar color with
     * alpha 0.
     */
    private int mColor = -1;
    /**
     * Backing list for mApdater1. The adapter is built on this same list object, so the list is
     * only cleared and refilled, never reassigned.
     */
    private ArrayList<PriceIndexBean.DataBean.BargainingBean> jianLouList = new ArrayList<>();
    /**
     * Backing list for mApdater2, which getDate1 caps at four entries.
     */
    private ArrayList<PriceIndexBean.DataBean.ProductlistBean> myJianlouList = new ArrayList<>();

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // mScrool is used right after this call, so its field must already be bound when
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        // Starts the page at the top of the scroll view.
        mScrool.smoothScrollTo(0, 0);
        initView();

    }

    /**
     * Sets the header text, shows the right-hand text link in dark grey, then starts the first
     * fetch.
     */
    private void initView() {
        title.setText("砍价");
        mRight.setText("砍成记录");
        mRight.setTextColor(0xff333333);
        mRight.setVisibility(View.VISIBLE);
        getDate1();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getDate1();
    }

    /**
     * Both adapters stay null until their list first receives data. getDate1 checks for null to
     * choose between creating an adapter and notifying it.
     */
    private CommonAdapter<PriceIndexBean.DataBean.BargainingBean> mApdater1;
    private CommonAdapter<PriceIndexBean.DataBean.ProductlistBean> mApdater2;

    /**
     * 获取砍价列表
     */
    private void getDate1() {
        // Posts the user id, "1" and the user token. update handles any parsed response, and
        // sendFail switches the loading manager to its retry view. Both lists are cleared before
        // they are refilled, so repeated calls replace the data rather than appending to it.
        AsyHttpClicenUtils.getNewInstance(mScrool).asyHttpClicenUtils(this, PriceIndexBean.class, mScrool, false, new IUpdateUI<PriceIndexBean>() {
            @Override
            public void update(PriceIndexBean bean, LoadingAndRetryManager loadingAndRetryManager) {
                if (bean.getCode().equals("200")) {
                    jianLouList.clear();
                    myJianlouList.clear();
                    List<PriceIndexBean.DataBean.BargainingBean> doingList = bean.getData().getBargaining();
                    List<PriceIndexBean.DataBean.ProductlistBean> doedList = bean.getData().getProductlist();
                    // Keeps at most four items in this section; for example, 6 items give the
                    // first 4 through subList, and 3 items are all kept. mChaAll opens the full
                    // list.
                    if (doedList.size() <= 4) {
                        myJianlouList.addAll(doedList);
                    } else {
                        myJianlouList.addAll(doedList.subList(0, 4));
                    }
                    jianLouList.addAll(doingList);
                    // An empty list hides the whole section. Any existing adapter is left attached
                    // to the now-empty list.
                    if (jianLouList.size() == 0) {
                        mLine1.setVisibility(View.GONE);
                    } else {
                        // Once the adapter exists, only a notify and a height recompute are
                        // needed, because the adapter already reads jianLouList.
                        if (mApdater1 != null) {
                            mLine1.setVisibility(View.VISIBLE);
                            mApdater1.notifyDataSetChanged();
                            // Called after every data change so that the ListView's height follows
                            // the new item count.
                            SetListHeight.setLvHeight(mRecy, mApdater1);
                        } else {
                            mLine1.setVisibility(View.VISIBLE);
                            showChi();
                        }
                    }
                    if (myJianlouList.size() == 0) {
                        mLine2.setVisibility(View.GONE);
                    } else {
                        if (mApdater2 != null) {
                            mLine2.setVisibility(View.VISIBLE);
                            mApdater2.notifyDataSetChanged();
                            SetListHeight.setLvHeight(mRecy1, mApdater2);
                        } else {
                            mLine2.setVisibility(View.VISIBLE);
                            shows();
                        }
                    }
                    // Shows the content only after both sections have been updated.
                    loadingAndRetryManager.showContent();
                } else {
                    // Prefixing "" turns a null code into "null", so this comparison cannot throw.
                    // Every non-200 code shows the server message; "500" also clears the user info
                    // and opens login first.
                    if (("" + bean.getCode()).equals("500")) {
                        UserInfoUtils.clearAll(PriceIndexActivity.this);
                        mIntent = new Intent(PriceIndexActivity.this, LoginActivity.class);
                        startActivity(mIntent);
                    }
                    AhTost.toast(PriceIndexActivity.this, bean.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager loadingAndRetryManager) {
                loadingAndRetryManager.showRetry();
            }
        })
                .post("https://api.travel-app.example/api/Bargain/productlist", W_RequestParams.PriceListIndex(UserInfoUtils.getId(this), "1", UserInfoUtils.getUserToken(this)), true, false);
    }

    /**
     * Builds mApdater1 over jianLouList. convert fills one row per BargainingBean and wires its
     * countdown and its two click targets.
     */
    private void showChi() {
        mApdater1 = new CommonAdapter<PriceIndexBean.DataBean.BargainingBean>(this, jianLouList, R.layout.item_doing_price) {
            @Override
            public void convert(ViewHolder holder, final PriceIndexBean.DataBean.BargainingBean item, int position) {
                // Skips image loading once the activity is destroyed.
                if (!WHelperUtil.isDestroy(PriceIndexActivity.this))
                    ImageLoad.loadImgDefault(PriceIndexActivity.this, (ImageView) holder.getView(R.id.m_image), item.getGoods_image());
                holder.setText(R.id.m_price_yu, "" + item.getDiff_money());
                holder.setText(R.id.m_name, item.getGoods_name());
                holder.setText(R.id.m_price, item.getBargain_money());
                final CountdownView mCvCountdownView = (CountdownView) holder.getView(R.id.m_daojishi);
                ProgressBar mProgressBar = (ProgressBar) holder.getView(R.id.m_pro_bar);
                // Strips a trailing "%" before parsing. Without "%", the value is scaled by 100,
                // so "0.45" sets progress 45.
                if (item.getProgress().contains("%")) {
                    mProgressBar.setProgress((int) ((Double.parseDouble(item.getProgress().substring(0, item.getProgress().length() - 1)) * 100)));
                } else {
                    mProgressBar.setProgress((int) (Double.parseDouble(item.getProgress()) * 100));
                }
                // end_time is in seconds and is multiplied by 1000L, which gives milliseconds in
                // long arithmetic. For example, an end 60 s from now gives 60000 ms; a past end
                // stops the timer and shows all zeros.
                long time = item.getEnd_time() * 1000L - System.currentTimeMillis();
                if (time > 0) {
                    mCvCountdownView.start(time);
                } else {
                    mCvCountdownView.stop();
                    mCvCountdownView.allShowZero();
                }
                // Recomputes the remaining time from the clock each time the row is attached, so a
                // recycled or re-shown row does not resume a stale count. Detaching stops the
                // timer.
                mCvCountdownView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        long time = item.getEnd_time() * 1000L - System.currentTimeMillis();
                        if (time > 0) {
                            mCvCountdownView.start(time);
                        } else {
                            mCvCountdownView.stop();
                            mCvCountdownView.allShowZero();
                        }
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        mCvCountdownView.stop();
                    }
                });
                // Opens PriceDoingActivity with this row's start_id as the "mId" extra, as a
                // string.
                holder.getView(R.id.m_buy).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mIntent = new Intent(PriceIndexActivity.this, PriceDoingActivity.class);
                        mIntent.putExtra("mId", "" + item.getStart_id());
                        startActivity(mIntent);
                    }
                });
                // Tapping the row opens a web page for the item's goods_id, titled with the item's
                // goods name.
                holder.getView(R.id.m_grid_click).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mIntent = new Intent(PriceIndexActivity.this, MyWebActivity.class);
                        mIntent.putExtra("title", item.getGoods_name());
                        mIntent.putExtra("url", "http://travel-app.example/api/details/kj_goods?id=" + item.getGoods_id());
                        startActivity(mIntent);
                    }
                });
            }
        };
        // The height is set right after the adapter, because getDate1 only recomputes it on later
        // refreshes.
        mRecy.setAdapter(mApdater1);
        SetListHeight.setLvHeight(mRecy, mApdater1);
    }

    /**
     * Builds mApdater2 over myJianlouList, one row per ProductlistBean, with a start-bargain
     * button and a details link.
     */
    private void shows() {
        mApdater2 = new CommonAdapter<PriceIndexBean.DataBean.ProductlistBean>(this, myJianlouList, R.layout.item_doed_price) {
            @Override
            public void convert(ViewHolder holder, final PriceIndexBean.DataBean.ProductlistBean item, int position) {
                if (!WHelperUtil.isDestroy(PriceIndexActivity.this))
                    ImageLoad.loadImgDefault(PriceIndexActivity.this, (ImageView) holder.getView(R.id.m_image), item.getGoods_image());
                holder.setText(R.id.m_name, item.getGoods_name());
                holder.setText(R.id.m_price, "原价：" + item.getGoods_money() + "元");
                // An is_free value of 1 selects the first label; every other value selects the
                // second.
                if (item.getIs_free() == 1) {
                    holder.setText(R.id.m_is_free, "砍到0元免费拿");
                } else {
                    holder.setText(R.id.m_is_free, "砍到底价优惠拿");
                }
                // The confirm dialog's right button starts the bargain through canPrice with this
                // item's id; the left button does nothing.
                holder.getView(R.id.m_buy).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new DialogUtils(PriceIndexActivity.this, "开启砍价", "确定要开启砍价？", "", "取消", "确定") {
                            @Override
                            public void doClickRight() {
                                canPrice("" + item.getId());
                            }

                            @Override
                            public void doClickLeft() {

                            }
                        };
                    }
                });
                holder.getView(R.id.m_grid_click).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mIntent = new Intent(PriceIndexActivity.this, MyWebActivity.class);
                        mIntent.putExtra("title", item.getGoods_name());
                        // This list builds the details link from the item's id, whereas the other
                        // list uses goods_id.
                        mIntent.putExtra("url", "http://travel-app.example/api/details/kj_goods?id=" + item.getId());
                        startActivity(mIntent);
                    }
                });
            }
        };
        mRecy1.setAdapter(mApdater2);
        SetListHeight.setLvHeight(mRecy1, mApdater2);
    }

    /**
     * Posts the user id, the item id and the token. On "200", the returned data is passed to
     * PriceDoingActivity as "mId". On other codes it follows the same "500" and toast handling as
     * getDate1. sendFail is empty, so a transport failure changes nothing on screen.
     */
    private void canPrice(String id) {
        AsyHttpClicenUtils.getNewInstance(mScrool).asyHttpClicenUtils(this, CanPriceBean.class, mScrool, false, new IUpdateUI<CanPriceBean>() {
            @Override
            public void update(CanPriceBean bean, LoadingAndRetryManager loadingAndRetryManager) {
                if (bean.getCode().equals("200")) {
                    mIntent = new Intent(PriceIndexActivity.this, PriceDoingActivity.class);
                    mIntent.putExtra("mId", bean.getData());
                    startActivity(mIntent);
                } else {
                    if (("" + bean.getCode()).equals("500")) {
                        UserInfoUtils.clearAll(PriceIndexActivity.this);
                        mIntent = new Intent(PriceIndexActivity.this, LoginActivity.class);
                        startActivity(mIntent);
                    }
                    AhTost.toast(PriceIndexActivity.this, bean.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager loadingAndRetryManager) {

            }
        }).post("https://api.travel-app.example/api/Bargain/bargainstart", W_RequestParams.PriceCan(UserInfoUtils.getId(this), id, UserInfoUtils.getUserToken(this)), true, false);
    }

    /**
     * The injector binds these four ids to this method, and the switch decides the action by view
     * id.
     */
    @OnClick({R.id.m_return, R.id.m_right, R.id.m_guize, R.id.m_cha_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_return:
                finish();
                break;
            case R.id.m_right:
                mIntent = new Intent(PriceIndexActivity.this, PriceHistoryActivity.class);
                startActivity(mIntent);
                break;
            case R.id.m_guize:
                mIntent = new Intent(PriceIndexActivity.this, MyWebActivity.class);
                mIntent.putExtra("title", "砍价规则说明");
                mIntent.putExtra("url", "http://travel-app.example/api/details/bargainrule");
                startActivity(mIntent);
                break;
            case R.id.m_cha_all:
                mIntent = new Intent(PriceIndexActivity.this, PriceAllActivity.class);
                startActivity(mIntent);
                break;
        }
    }

}
