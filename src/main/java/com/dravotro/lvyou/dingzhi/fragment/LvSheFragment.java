/*
 * Shows one list of group tours, chosen by the index and id passed in the fragment's arguments.
 * When the view is created, the index is turned into a sort code and a request is posted with the
 * id and sort. A reply with code "200" replaces the contents of mBannerList in place; the first
 * such reply for a view creates the list adapter, and later ones only notify it. Pull-to-refresh
 * repeats the same request, an empty result shows an EmptyHeardView whose filter click requests
 * again, and tapping a row opens GenTuanDetailsActivity with that tour's id.
 */
package com.dravotro.lvyou.dingzhi.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import solnelor.com.asyhttp.AsyHttpClicenUtils;
import solnelor.com.asyhttp.ExceptionType;
import solnelor.com.asyhttp.IUpdateUI;
import solnelor.com.asyhttp.empty.LoadingAndRetryManager;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.adapter.CommonAdapter;
import com.dravotro.lvyou.base.hint.AhTost;
import com.dravotro.lvyou.home.activity.GenTuanDetailsActivity;
import com.dravotro.lvyou.home.bean.LvListBean;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.view.EmptyHeardView;
import com.dravotro.lvyou.view.GlideRoundTransform;
import com.dravotro.lvyou.view.SmoothListView;
import com.dravotro.lvyou.view.ViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class LvSheFragment extends Fragment {
    @InjectView(R.id.m_list)
    SmoothListView mList;
    @InjectView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Read from the arguments; only 0, 1 and 2 set a sort code, so any other value leaves sort at
     * "".
     */
    private int mFragmentIndex;
    private String mid = "";
    private Intent mIntent;
    private String sort = "";
    private int mPage = 1;
    private boolean isData = true;
    private EmptyHeardView emptyView;
    /**
     * Shared with the adapter, which reads this same list object, so it is cleared and refilled
     * rather than replaced.
     */
    private List<LvListBean.DataBean.GtourListBean> mBannerList = new ArrayList<>();
    private CommonAdapter<LvListBean.DataBean.GtourListBean> mBannerAdapter = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must be present; a missing "index" reads as 0 and a missing "id" gives
        // null.
        mFragmentIndex = getArguments().getInt("index");
        mid = getArguments().getString("id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_lv_she, container, false);
        // Injection must come before getDate and refresh, which use refreshLayout and mList.
        ButterKnife.inject(this, view);
        // Cleared so the first reply after the view is recreated calls showChi and attaches an
        // adapter to the newly injected mList.
        mBannerAdapter = null;
        // Index to sort code: 0 gives "0", 1 gives "2", 2 gives "1".
        if (mFragmentIndex == 0) {
            sort = "0";
        } else if (mFragmentIndex == 1) {
            sort = "2";
        } else if (mFragmentIndex == 2) {
            sort = "1";
        }
        getDate();
        refresh();
        return view;
    }

    private void refresh() {
        // The same index mapping is applied before each reload.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (mFragmentIndex == 0) {
                    sort = "0";
                } else if (mFragmentIndex == 1) {
                    sort = "2";
                } else if (mFragmentIndex == 2) {
                    sort = "1";
                }
                getDate();
                // The refresh animation is ended after 1000 ms whatever the request's outcome.
                refreshlayout.finishRefresh(1000);
            }
        });
    }

    private void getDate() {
        // Posts mid and sort through W_RequestParams.myLVShe; the reply is parsed into LvListBean
        // and handled in update or sendFail.
        AsyHttpClicenUtils.getNewInstance(refreshLayout).asyHttpClicenUtils(getActivity(), LvListBean.class, refreshLayout, false, new IUpdateUI<LvListBean>() {
            @Override
            public void update(LvListBean temp, LoadingAndRetryManager mLoadingAndRetryManager) {
                // The code is compared as the string "200"; any other code only shows the message
                // as a toast and leaves the list unchanged.
                if (temp.getCode().equals("200")) {
                    mBannerList.clear();
                    List<LvListBean.DataBean.GtourListBean> gtour_list = temp.getData().getGtour_list();
                    // A null gtour_list would throw in addAll.
                    mBannerList.addAll(gtour_list);
                    // The adapter is created on the first successful load for each view and only
                    // notified afterwards, so the ListView holds the same list object.
                    if (mBannerAdapter != null) {
                        mBannerAdapter.notifyDataSetChanged();
                    } else {
                        showChi();
                    }

                    if (mBannerList == null || mBannerList.size() == 0) {
                        // The empty view is created only once while the result stays empty, so
                        // repeated empty replies do not add it again.
                        if (emptyView == null) {
                            emptyView = new EmptyHeardView(getActivity());
                            emptyView.fillView("1", mList);
                            emptyView.setOnFilterClickListener(new EmptyHeardView.OnFilterClickListener() {
                                @Override
                                public void onFilterClick(int typeId) {
                                    // The empty view's filter click re-runs the same request with
                                    // the current mid and sort.
                                    getDate();
                                }
                            });
                        }
                    } else {
                        if (emptyView != null) {
                            // Removed and dropped so a later empty result builds a fresh one.
                            emptyView.removeEmpty();
                            emptyView = null;
                        }
                    }

                    // The content state is shown only for a "200" reply.
                    mLoadingAndRetryManager.showContent();
                } else {
                    AhTost.toast(getActivity(), temp.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager mLoadingAndRetryManager) {
                // Any failure shows the manager's empty state.
                mLoadingAndRetryManager.showEmpty();
            }
        }).post("http://api.tour.example/api/Customization/getTeamGtourList", W_RequestParams.myLVShe(mid, sort), false, false);
    }

    private void showChi() {
        // The adapter is bound to mBannerList itself, so refilling that list and notifying updates
        // the rows.
        mBannerAdapter = new CommonAdapter<LvListBean.DataBean.GtourListBean>(getActivity(), mBannerList, R.layout.item_follow_list) {
            @Override
            public void convert(ViewHolder holder, final LvListBean.DataBean.GtourListBean bean, int position) {
                RequestOptions options = new RequestOptions().optionalCenterCrop()
                        .placeholder(R.drawable.shop_list)//图片加载出来前显示的图片
                        .diskCacheStrategy(DiskCacheStrategy.ALL);//缓存全尺寸
                options = options.transform(new GlideRoundTransform(5, 0));
                Glide.with(getActivity()).load(bean.getGtour_covers())
                        .apply(options)//把自定义的参数对象放到apply()方法中
                        .into((ImageView) holder.getView(R.id.m_image));
                holder.setText(R.id.m_price, bean.getGtour_title());
                holder.setText(R.id.m_days, bean.getGtour_days()+"日游");
                // Label slots are filled only for one to three labels and hidden for none; with
                // more than three labels, a recycled row may keep its earlier labels.
                holder.setVisibility(R.id.m_text1, View.VISIBLE);
                holder.setVisibility(R.id.m_text2, View.VISIBLE);
                holder.setVisibility(R.id.m_text3, View.VISIBLE);
                // For example, two labels fill m_text1 and m_text2 and hide m_text3.
                if (bean.getGtour_label().size()!=0){
                    if (bean.getGtour_label().size()==1) {
                        holder.setText(R.id.m_text1, bean.getGtour_label().get(0));
                        // Slots hidden here are made visible again above when the row is reused.
                        holder.setVisibility(R.id.m_text2, View.GONE);
                        holder.setVisibility(R.id.m_text3, View.GONE);
                    }else if (bean.getGtour_label().size()==2) {
                        holder.setText(R.id.m_text1, bean.getGtour_label().get(0));
                        holder.setText(R.id.m_text2, bean.getGtour_label().get(1));
                        holder.setVisibility(R.id.m_text3, View.GONE);
                    }else if (bean.getGtour_label().size()==3) {
                        holder.setText(R.id.m_text1, bean.getGtour_label().get(0));
                        holder.setText(R.id.m_text2, bean.getGtour_label().get(1));
                        holder.setText(R.id.m_text3, bean.getGtour_label().get(2));
                    }
                } else {
                    holder.setVisibility(R.id.m_text1, View.GONE);
                    holder.setVisibility(R.id.m_text2, View.GONE);
                    holder.setVisibility(R.id.m_text3, View.GONE);
                }
                // The m_qi view is always hidden in this list.
                holder.setVisibility(R.id.m_qi, View.GONE);
                holder.setText(R.id.m_price_text, bean.getGtour_price());
                holder.setText(R.id.m_haoping, bean.getApp_sum()+"已评价");
                holder.setText(R.id.m_num, "已售"+bean.getSale_sum());
                // The click listener is set on every bind so a recycled row opens the tour it
                // currently shows.
                holder.getView(R.id.m_jings).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mIntent = new Intent(getActivity(), GenTuanDetailsActivity.class);
                        // The tour id is passed as a string extra under "id".
                        mIntent.putExtra("id", bean.getId() + "");
                        startActivity(mIntent);
                    }
                });
            }
        };
        // Called once per view, from the first successful reply after onCreateView.
        mList.setAdapter(mBannerAdapter);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, mList and refreshLayout are null until onCreateView injects them again.
        ButterKnife.reset(this);
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

}
