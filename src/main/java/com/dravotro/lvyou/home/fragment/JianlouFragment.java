/*
 * Shows one of three paged lists, chosen by the integer "index" argument: 0 is in-progress items
 * with countdowns and progress bars, 1 is the user's own entries with a status line, and any other
 * value is past results with the winner's avatar. Each list has its own loader (getDate, getDate1,
 * getDate2). All three post to the same endpoint with type "1", "2" or "3", the user id and token,
 * and mPage. The matching callback merges the rows into that tab's list, then either rebuilds or
 * notifies that tab's adapter. The shared state mPage and isData drives paging, and emptyView
 * tracks the empty-state header. Loads start in onCreateView, on every onResume, and from the
 * refresh and load-more listeners that refresh() installs.
 */
package com.dravotro.lvyou.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import solnelor.com.asyhttp.AsyHttpClicenUtils;
import solnelor.com.asyhttp.ExceptionType;
import solnelor.com.asyhttp.IUpdateUI;
import solnelor.com.asyhttp.empty.LoadingAndRetryManager;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.adapter.CommonAdapter;
import com.dravotro.lvyou.base.hint.AhTost;
import com.dravotro.lvyou.dingzhi.activity.LoginActivity;
import com.dravotro.lvyou.home.bean.JianEdBean;
import com.dravotro.lvyou.home.bean.JianLouListBean;
import com.dravotro.lvyou.home.bean.JianMyBean;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.imageload.ImageLoad;
import com.dravotro.lvyou.my.activity.JianLouDetailsActivity;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.dravotro.lvyou.utils.WHelperUtil;
import com.dravotro.lvyou.view.BottomHuiView;
import com.dravotro.lvyou.view.EmptyHeardView;
import com.dravotro.lvyou.view.SmoothListView;
import com.dravotro.lvyou.view.ViewHolder;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class JianlouFragment extends Fragment {

    /**
     * These three fields are set by ButterKnife.inject in onCreateView, so no load may run before
     * it.
     */
    @InjectView(R.id.m_recy)
    SmoothListView mRecy;
    @InjectView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @InjectView(R.id.m_lin1)
    LinearLayout mLin1;
    /**
     * One adapter per tab. Only the one matching mFragmentIndex is ever built, because each show
     * method is called only from its own loader.
     */
    private CommonAdapter<JianLouListBean.DataBean> mApdater1;
    private CommonAdapter<JianMyBean.DataBean> mApdater2;
    private CommonAdapter<JianEdBean.DataBean> mApdater3;
    private Intent mIntent;//意图
    /**
     * Read once in onCreate. 0 and 1 pick the first two tabs, and every other value falls into the
     * third-tab branches.
     */
    private int mFragmentIndex;
    /**
     * A 1-based page number sent with every request. Refresh and onResume set it to 1, and
     * load-more increments it before requesting.
     */
    private int mPage = 1;//分页
    /**
     * Holds whether the last page returned at least 10 rows. When it is false, load-more sends no
     * request and only closes the footer.
     */
    private boolean isData = true;
    private BottomHuiView bottomView;
    /**
     * Non-null only while the empty-state header is attached to mRecy.
     */
    private EmptyHeardView emptyView;
    /**
     * These lists are the adapters' backing lists and are changed in place, so
     * notifyDataSetChanged sees appended pages without a new adapter.
     */
    private ArrayList<JianLouListBean.DataBean> jianLouList = new ArrayList<JianLouListBean.DataBean>();
    private ArrayList<JianMyBean.DataBean> myJianlouList = new ArrayList<JianMyBean.DataBean>();
    private ArrayList<JianEdBean.DataBean> wangqiList = new ArrayList<JianEdBean.DataBean>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the fragment to have been given arguments. A Bundle without "index" yields 0,
        // the in-progress tab.
        mFragmentIndex = getArguments().getInt("index");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jian_ou_a, container, false);
        ButterKnife.inject(this, view);
        // Load-more stays off while the rows don't fill the screen, so a short first page can't
        // trigger a page-2 request.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        if (mFragmentIndex == 0) {
            getDate("1");
        } else if (mFragmentIndex == 1) {
            getDate1("2");
        } else {
            // Only the past-results tab gets this light grey background; the same branch in the
            // listeners and in onResume sets it again.
            mRecy.setBackgroundColor(0xfff5f5f5);
            getDate2("3");
            // This setter is static, so it changes SmartRefreshLayout's default footer as a whole,
            // not just for this layout.
            SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
                @Override
                public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                    return new ClassicsFooter(context).setDrawableSize(20).setPrimaryColorId(R.color.color_f6);
                }
            });
        }
        // The listeners are installed after the first load has been started.
        refresh();
        return view;
    }

    /**
     * 下拉和加载
     */
    private void refresh() {
        // Pull-to-refresh resets to page 1 so that the callback clears the tab's list before
        // adding the new rows.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                if (mFragmentIndex == 0) {
                    getDate("1");
                } else if (mFragmentIndex == 1) {
                    getDate1("2");
                } else {
                    mRecy.setBackgroundColor(0xfff5f5f5);
                    getDate2("3");
                }
                // Closes the header after 1000 ms whether or not the request has answered yet.
                refreshLayout.finishRefresh(1000);
            }
        });
        // Load-more asks for the next page only while isData says the previous page was full.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (isData) {
                    mPage++;
                    if (mFragmentIndex == 0) {
                        getDate("1");
                    } else if (mFragmentIndex == 1) {
                        getDate1("2");
                    } else {
                        mRecy.setBackgroundColor(0xfff5f5f5);
                        getDate2("3");
                    }
                }
                // The footer is closed after 1000 ms in both cases, including when no request was
                // sent.
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    /**
     * Every resume reloads from page 1, which replaces the rows shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Setting the page to 1 here is what makes the callback clear the list instead of
        // appending.
        mPage = 1;
        if (mFragmentIndex == 0) {
            getDate("1");
        } else if (mFragmentIndex == 1) {
            getDate1("2");
        } else {
            mRecy.setBackgroundColor(0xfff5f5f5);
            getDate2("3");
        }
    }

    /**
     * Loads in-progress items for the given type at the current mPage. On success, the callback
     * rebuilds or updates mApdater1 and shows or removes the empty header.
     */
    private void getDate(String type) {
        // mLin1 is passed to the helper, and the LoadingAndRetryManager handed back in each
        // callback switches that area between content and retry display.
        AsyHttpClicenUtils.getNewInstance(mLin1).asyHttpClicenUtils(getActivity(), JianLouListBean.class, mLin1, false, new IUpdateUI<JianLouListBean>() {
            @Override
            public void update(JianLouListBean bean, LoadingAndRetryManager manager) {
                // The answer can arrive after the fragment has left its activity. In that case it
                // is dropped, because every step below needs a context.
                if (getActivity() == null) {
                    return;
                }
                if (bean.getCode().equals("200")) {
                    // Page 1 replaces the rows; later pages append to them.
                    if (mPage == 1) {
                        jianLouList.clear();
                    }
                    List<JianLouListBean.DataBean> mList = bean.getData();
                    jianLouList.addAll(mList);
                    // A short page marks the end of the data. For example, 10 rows keeps load-more
                    // on, while 7 rows turns it off until the next reset to page 1.
                    isData = mList.size() >= 10;
                    // On page 1 a new adapter is set, which redraws the list from the top. Later
                    // pages only notify the existing adapter, so the scroll position is kept.
                    if (mApdater1 == null || mPage == 1) {
                        showSeckill();
                    } else {
                        mApdater1.notifyDataSetChanged();
                    }
                    // The header is built once and then reused until rows arrive. Tapping it
                    // reloads type "1" at the current mPage.
                    if (jianLouList == null || jianLouList.size() == 0) {                                               // 无数据，显示无数据提示
                        if (emptyView == null) {
                            emptyView = new EmptyHeardView(getActivity());
                            emptyView.fillView("1", mRecy);
                            emptyView.setOnFilterClickListener(new EmptyHeardView.OnFilterClickListener() {
                                @Override
                                public void onFilterClick(int type) {
                                    getDate("1");
                                }
                            });
                        }
                    } else {                                                                                            // 移除空数据提示
                        // Clearing the reference lets the next empty result build a new header.
                        if (emptyView != null) {
                            emptyView.removeEmpty();
                            emptyView = null;
                        }
                    }
                    manager.showContent();
                } else {
                    // Any code other than "200" toasts the server message. For "500", it first
                    // calls UserInfoUtils.clearAll and opens LoginActivity.
                    if (("" + bean.getCode()).equals("500")) {
                        UserInfoUtils.clearAll(getActivity());                                            // 清除个人信息
                        mIntent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(mIntent);
                    }
                    AhTost.toast(getActivity(), bean.getMsg());
                }
            }


            @Override
            public void sendFail(ExceptionType e, LoadingAndRetryManager manager) {
                // A failed request leaves the list and mPage as they are and shows the manager's
                // retry view.
                manager.showRetry();
            }
        }).post("https://api.travel.example/api/jlou/index", W_RequestParams.jianLouList(UserInfoUtils.getId(getActivity()), type, "" + mPage, UserInfoUtils.getUserToken(getActivity())), true, false);

    }

    /**
     * Same flow as getDate, but with JianMyBean rows, myJianlouList, mApdater2 and showMyJian, and
     * the empty header reloads type "2".
     */
    private void getDate1(String type) {
        AsyHttpClicenUtils.getNewInstance(mLin1).asyHttpClicenUtils(getActivity(), JianMyBean.class, mLin1, false, new IUpdateUI<JianMyBean>() {
            @Override
            public void update(JianMyBean bean, LoadingAndRetryManager manager) {
                if (getActivity() == null) {
                    return;
                }
                if (bean.getCode().equals("200")) {
                    if (mPage == 1) {
                        myJianlouList.clear();
                    }
                    List<JianMyBean.DataBean> mList = bean.getData();
                    myJianlouList.addAll(mList);
                    // The 10-row threshold matches the other two tabs, because all three share
                    // isData.
                    isData = mList.size() >= 10;
                    // The first load or any page-1 load builds a fresh mApdater2; later pages only
                    // notify it.
                    if (mApdater2 == null || mPage == 1) {
                        showMyJian();
                    } else {
                        mApdater2.notifyDataSetChanged();
                    }
                    // The empty-header logic is the same as in getDate, except that tapping the
                    // header calls getDate1.
                    if (myJianlouList == null || myJianlouList.size() == 0) {                                               // 无数据，显示无数据提示
                        if (emptyView == null) {
                            emptyView = new EmptyHeardView(getActivity());
                            emptyView.fillView("1", mRecy);
                            emptyView.setOnFilterClickListener(new EmptyHeardView.OnFilterClickListener() {
                                @Override
                                public void onFilterClick(int type) {
                                    getDate1("2");
                                }
                            });
                        }
                    } else {                                                                                            // 移除空数据提示
                        if (emptyView != null) {
                            emptyView.removeEmpty();
                            emptyView = null;
                        }
                    }
                    manager.showContent();
                } else {
                    // A "500" code is handled the same way as in getDate.
                    if (("" + bean.getCode()).equals("500")) {
                        UserInfoUtils.clearAll(getActivity());                                            // 清除个人信息
                        mIntent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(mIntent);
                    }
                    AhTost.toast(getActivity(), bean.getMsg());
                }
            }


            @Override
            public void sendFail(ExceptionType e, LoadingAndRetryManager manager) {
                manager.showRetry();
            }
        }).post("https://api.travel.example/api/jlou/index", W_RequestParams.jianLouList(UserInfoUtils.getId(getActivity()), type, "" + mPage, UserInfoUtils.getUserToken(getActivity())), true, false);

    }

    /**
     * Same flow as getDate, but with JianEdBean rows, wangqiList, mApdater3 and showJianed, and
     * the empty header reloads type "3".
     */
    private void getDate2(String type) {
        AsyHttpClicenUtils.getNewInstance(mLin1).asyHttpClicenUtils(getActivity(), JianEdBean.class, mLin1, false, new IUpdateUI<JianEdBean>() {
            @Override
            public void update(JianEdBean bean, LoadingAndRetryManager manager) {
                if (getActivity() == null) {
                    return;
                }
                if (bean.getCode().equals("200")) {
                    if (mPage == 1) {
                        wangqiList.clear();
                    }
                    List<JianEdBean.DataBean> mList = bean.getData();
                    wangqiList.addAll(mList);
                    // A page with fewer than 10 rows stops further load-more requests for this
                    // tab.
                    isData = mList.size() >= 10;
                    // The first load or any page-1 load builds a fresh mApdater3; later pages only
                    // notify it.
                    if (mApdater3 == null || mPage == 1) {
                        showJianed();
                    } else {
                        mApdater3.notifyDataSetChanged();
                    }
                    // Tapping the empty header calls getDate2 with type "3" at the current mPage.
                    if (wangqiList == null || wangqiList.size() == 0) {                                               // 无数据，显示无数据提示
                        if (emptyView == null) {
                            emptyView = new EmptyHeardView(getActivity());
                            emptyView.fillView("1", mRecy);
                            emptyView.setOnFilterClickListener(new EmptyHeardView.OnFilterClickListener() {
                                @Override
                                public void onFilterClick(int type) {
                                    getDate2("3");
                                }
                            });
                        }
                    } else {                                                                                            // 移除空数据提示
                        if (emptyView != null) {
                            emptyView.removeEmpty();
                            emptyView = null;
                        }
                    }
                    manager.showContent();
                } else {
                    if (("" + bean.getCode()).equals("500")) {
                        UserInfoUtils.clearAll(getActivity());                                            // 清除个人信息
                        mIntent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(mIntent);
                    }
                    AhTost.toast(getActivity(), bean.getMsg());
                }
            }


            @Override
            public void sendFail(ExceptionType e, LoadingAndRetryManager manager) {
                manager.showRetry();
            }
        }).post("https://api.travel.example/api/jlou/index", W_RequestParams.jianLouList(UserInfoUtils.getId(getActivity()), type, "" + mPage, UserInfoUtils.getUserToken(getActivity())), true, false);

    }

    /**
     * 进行中建楼
     */
    private void showSeckill() {
        // Builds the in-progress adapter over jianLouList and sets it on mRecy. The item layout
        // carries a countdown, a progress bar and two images.
        mApdater1 = new CommonAdapter<JianLouListBean.DataBean>(getActivity(), jianLouList, R.layout.item_doing_jianlou) {
            @Override
            public void convert(ViewHolder holder, final JianLouListBean.DataBean item, int position) {
                CountdownView mCvCountdownView = (CountdownView) holder.getView(R.id.m_daojishi);
                ProgressBar view1 = (ProgressBar) holder.getView(R.id.m_pro_bar);

                // Images are loaded only when WHelperUtil.isDestroy reports that the activity is
                // still alive; the text fields are set either way.
                if (!WHelperUtil.isDestroy(getActivity())) {
                    ImageLoad.loadImgDefault(getActivity(), (ImageView) holder.getView(R.id.m_image), item.getShop_img());
                    ImageLoad.loadImgDefault(getActivity(), (ImageView) holder.getView(R.id.m_shop), item.getT_shop_img());
                }
                holder.setText(R.id.m_qing, item.getDate() + "期");
                holder.setText(R.id.m_name, item.getShop_name());
                holder.setText(R.id.m_price, "￥" + item.getShop_price());
                holder.setText(R.id.m_jindu, item.getNumber() + "");
                holder.setText(R.id.m_zong, item.getShop_max_num() + "");
                // The bar's maximum is the item's maximum count and its progress is the current
                // count. For example, 30 of 50 shows a bar 60% full.
                view1.setMax(item.getShop_max_num());
                view1.setProgress(item.getNumber());
                holder.setText(R.id.m_shop_name, item.getT_shop_name() + "");
                holder.setText(R.id.m_shop_price, "价值￥" + item.getT_shop_price());

                // getTime is in seconds, and multiplying by 1000L makes the arithmetic long before
                // the current millis are subtracted. For example, an end time 90 s from now gives
                // about 90000 ms to count down, while a past end time gives a negative value and
                // the branch that stops the countdown and shows all zeros.
                long time = item.getTime() * 1000L - System.currentTimeMillis();
                Log.e("123", "AAA" + time + "BBB" + System.currentTimeMillis());
                if (time > 0) {
                    mCvCountdownView.start(time);
                } else {
                    mCvCountdownView.stop();
                    mCvCountdownView.allShowZero();
                }
                // 视图重新附着时重新计算倒计时，分离时停止
                mCvCountdownView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        // The remaining time is recomputed from the item's end time, because the
                        // view was stopped while detached and didn't track the time that passed.
                        long time1 = item.getTime() * 1000L - System.currentTimeMillis();
                        if (time1 > 0) {
                            mCvCountdownView.start(time1);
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

                // Both the row and the buy button open the details screen with type "1", the item
                // id as a string and the period title.
                holder.getView(R.id.m_grid_click).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mIntent = new Intent(getActivity(), JianLouDetailsActivity.class);
                        mIntent.putExtra("mid", "" + item.getId());
                        mIntent.putExtra("type", "1");
                        mIntent.putExtra("title", item.getDate() + "期");
                        startActivity(mIntent);
                    }
                });
                holder.getView(R.id.m_buy).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mIntent = new Intent(getActivity(), JianLouDetailsActivity.class);
                        mIntent.putExtra("mid", "" + item.getId());
                        mIntent.putExtra("type", "1");
                        mIntent.putExtra("title", item.getDate() + "期");
                        startActivity(mIntent);
                    }
                });

            }
        };
        mRecy.setAdapter(mApdater1);

    }

    /**
     * 自己参与
     */
    private void showMyJian() {
        // Builds the own-entries adapter over myJianlouList. This layout has no images or
        // countdown; each row shows a count and a status.
        mApdater2 = new CommonAdapter<JianMyBean.DataBean>(getActivity(), myJianlouList, R.layout.item_doed_jianlou) {
            @Override
            public void convert(ViewHolder holder, final JianMyBean.DataBean item, int position) {

                holder.setText(R.id.m_qing, item.getDate() + "期");
                holder.setText(R.id.m_shop_name, item.getShop_name());
                holder.setText(R.id.m_tebie_name, item.getT_shop_name());
                holder.setText(R.id.m_num, item.getCount() + "次");

                // Values 0 to 3 each set their own text and colour. Any other value sets neither,
                // so m_status keeps whatever the holder showed before.
                if (item.getIs_kaijiang() == 0) {                     //0为报名中
                    holder.setText(R.id.m_status, "持续报名中");
                    holder.setTextColor(R.id.m_status, 0xffffa749);
                } else if (item.getIs_kaijiang() == 1) {
                    holder.setText(R.id.m_status, "报名结束，等待开奖");
                    holder.setTextColor(R.id.m_status, 0xffef4444);
                } else if (item.getIs_kaijiang() == 2) {
                    holder.setText(R.id.m_status, "已开奖");
                    holder.setTextColor(R.id.m_status, 0xff1fe6b9);
                } else if (item.getIs_kaijiang() == 3) {
                    holder.setText(R.id.m_status, "参与人数不足已取消");
                    holder.setTextColor(R.id.m_status, 0xffffa749);
                }
                holder.getView(R.id.m_grid_click).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mIntent = new Intent(getActivity(), JianLouDetailsActivity.class);
                        mIntent.putExtra("mid", "" + item.getId());
                        // Unlike the other tabs, the type extra comes from the row itself instead
                        // of a fixed value.
                        mIntent.putExtra("type", "" + item.getType());
                        mIntent.putExtra("title", item.getDate() + "期");
                        startActivity(mIntent);
                    }
                });
            }
        };
        mRecy.setAdapter(mApdater2);
    }

    /**
     * 往期开奖
     */
    private void showJianed() {
        // Builds the past-results adapter over wangqiList, showing the prize image, the winner's
        // round avatar, the period, the open time and the winning code.
        mApdater3 = new CommonAdapter<JianEdBean.DataBean>(getActivity(), wangqiList, R.layout.item_ed_jianlou) {
            @Override
            public void convert(ViewHolder holder, final JianEdBean.DataBean item, int position) {
                if (!WHelperUtil.isDestroy(getActivity())) {
                    ImageLoad.loadImgDefaultRoundA(getActivity(), (ImageView) holder.getView(R.id.m_image), item.getT_shop_img());
                    RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.defult_icon).error(R.drawable.defult_icon).diskCacheStrategy(DiskCacheStrategy.ALL);
                    // The avatar is circle-cropped by Glide and loads only inside the same
                    // activity-alive check as the prize image.
                    Glide.with(getActivity())
                            .load(item.getUser_icon())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into((ImageView) holder.getView(R.id.m_icon));
                }
                holder.setText(R.id.m_shop_name, item.getT_shop_name());
                holder.setText(R.id.m_num, "本期期号：" + item.getDate());
                holder.setText(R.id.m_time, "开奖时间：" + item.getOpen_time());
                holder.setText(R.id.m_name, item.getNickname());
                holder.setText(R.id.m_zhong_num, "中奖号码：" + item.getCode());
                holder.getView(R.id.m_grid_click).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mIntent = new Intent(getActivity(), JianLouDetailsActivity.class);
                        mIntent.putExtra("mid", "" + item.getId());
                        // Past-result rows always open the details screen with type "3".
                        mIntent.putExtra("type", "3");
                        mIntent.putExtra("title", item.getDate() + "期");
                        startActivity(mIntent);
                    }
                });
            }
        };
        mRecy.setAdapter(mApdater3);

    }


}
