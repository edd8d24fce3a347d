/*
 * Shows one of three sections about a place: introduction text, a photo grid, or a paged and
 * filterable review list. The "index" argument picks the section, and all three are filled from
 * the same POST request built from id, type, page and review filter. Pull-to-refresh sets mPage
 * back to 1, load-more increments it, and the four filter labels reset the page and change
 * eval_status before reloading. A page-1 response clears the accumulated photo or review list, and
 * any later page appends to it. Tapping a photo hands a URI list and a start index to the viewer
 * held by JingDianJieshaoActivity.iwHelper.
 */
package com.dravotro.lvyou.home.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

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
import com.dravotro.lvyou.gala.adapter.RecycleHolder;
import com.dravotro.lvyou.gala.adapter.RecyclerBaseAdapter;
import com.dravotro.lvyou.gala.adapter.ZhyRecycleView;
import com.dravotro.lvyou.home.activity.JingDianJieshaoActivity;
import com.dravotro.lvyou.home.bean.JingJieShaoBean;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.utils.ImageUtils;
import com.dravotro.lvyou.view.EmptyHeardView;
import com.dravotro.lvyou.view.GlideRoundTransform;
import com.dravotro.lvyou.view.GridItemDecoration;
import com.dravotro.lvyou.view.SmoothListView;
import com.dravotro.lvyou.view.ViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class JingJieShaoFragment extends Fragment {

    @InjectView(R.id.m_jieshao_text)
    TextView mJieshaoText;
    @InjectView(R.id.m_jieshao)
    LinearLayout mJieshao;
    @InjectView(R.id.m_seckill_list)
    ZhyRecycleView mSeckillList;
    @InjectView(R.id.m_photo)
    LinearLayout mPhoto;
    @InjectView(R.id.m_all)
    TextView mAll;
    @InjectView(R.id.m_good)
    TextView mGood;
    @InjectView(R.id.m_bad)
    TextView mBad;
    @InjectView(R.id.m_ass_photo)
    TextView mAssPhoto;
    @InjectView(R.id.m_assess_list)
    SmoothListView mAssessList;
    @InjectView(R.id.m_assess)
    LinearLayout mAssess;
    @InjectView(R.id.m_line)
    LinearLayout mLine;
    @InjectView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    /**
     * Photo URLs from the latest response; cleared when page 1 is loaded, so a pull-to-refresh on
     * the photo tab replaces the images; dataList is rebuilt from this list each time.
     */
    List<String> result = new ArrayList<>(); //接口数据
    /**
     * Replaced with a new adapter over result every time a photo response arrives.
     */
    private RecyclerBaseAdapter<String> mPubuAdapter = null;

    /**
     * Read from the "index" argument. A value of 0 shows the introduction, 1 the photos and 2 the
     * reviews. Any other value shows no section, but the content is still revealed on a successful
     * response.
     */
    private int mFragmentIndex;//切换子fragment

    /**
     * type and mId are set from the fragment arguments and sent with every request.
     */
    private String type = "";//分类
    private String mId = "";//id

    /**
     * Review filter sent with each request. onClick sets it to "0" for all, "1" for good, "2" for
     * bad and "3" for reviews with images.
     */
    private String eval_status = "0";

    /**
     * Non-null only while the empty placeholder is attached to the review list. Because of this,
     * consecutive empty responses create the placeholder only once.
     */
    private EmptyHeardView emptyView;

    /**
     * Reviews accumulated across pages. mAssessAdapter reads this same list, so appending to it
     * and then notifying is enough to show a new page.
     */
    private List<JingJieShaoBean.DataBean.AppBean> mAssessLista = new ArrayList<>();
    private CommonAdapter<JingJieShaoBean.DataBean.AppBean> mAssessAdapter = null;


    /**
     * URIs built from result at the same indexes. The grid click passes its position into this
     * list, so grid item i opens viewer item i.
     */
    List<Uri> dataList = new ArrayList<>();


    /**
     * 1-based page number, sent in the request as a string such as "1".
     */
    private int mPage = 1;
    /**
     * Only review responses update this flag. On the other tabs it stays true, so every load-more
     * there requests the next page.
     */
    private boolean isData = true;


    public JingJieShaoFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Injection has to happen before getDate, because the response callback writes to the injected
     * views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View mView = inflater.inflate(R.layout.fragment_jing_jie_shao, container, false);
        ButterKnife.inject(this, mView);

        // getArguments() must be non-null here, otherwise the fragment cannot be created.
        mFragmentIndex = getArguments().getInt("index");

        mId = getArguments().getString("id");
        type = getArguments().getString("type");

        getDate();

        // The listeners are attached after the first request, so the initial load does not depend
        // on them.
        refresh();

        return mView;
    }


    /**
     * Both gestures reuse getDate, which reads mPage. Refresh sets mPage to 1 first, and load-more
     * raises it by one only while isData is true.
     */
    private void refresh() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPage = 1;
                getDate();
                // Closes the refresh indicator after a 1000 ms delay, whether or not the response
                // has arrived by then.
                refreshlayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Example: if the last review page held 7 items, isData is false, so a pull-up
                // leaves mPage unchanged and just closes the indicator.
                if (isData) {
                    mPage = mPage + 1;
                    getDate();
                }
                refreshlayout.finishLoadMore(1000);
            }
        });
    }


    /**
     * Posts the place id, type, current page and review filter. In the callback, only the section
     * that matches mFragmentIndex is shown and filled.
     */
    private void getDate() {

        AsyHttpClicenUtils.getNewInstance(mLine)
                .asyHttpClicenUtils(getActivity(),
                        JingJieShaoBean.class, mLine, false, new IUpdateUI<JingJieShaoBean>() {
                            @Override
                            public void update(JingJieShaoBean resultBean, LoadingAndRetryManager mloadingAndRetryManager) {
                                // Checking a single field is enough, because reset clears all
                                // injected fields together.
                                if (mLine == null) {
                                    return;
                                }

                                // Any code other than "200" shows the server message and returns
                                // before showContent, so the loading state stays as it was.
                                if (!resultBean.getCode().equals("200")) {
                                    AhTost.toast(getActivity(), resultBean.getMsg());
                                    return;
                                }

                                if (mFragmentIndex == 0) {
                                    mJieshao.setVisibility(View.VISIBLE);
                                    mPhoto.setVisibility(View.GONE);
                                    mAssess.setVisibility(View.GONE);
                                    // An empty introduction is replaced with the placeholder text
                                    // "暂无简介".
                                    if (resultBean.getData().getIntroduce().equals("")) {
                                        mJieshaoText.setText("暂无简介");
                                    } else {
                                        mJieshaoText.setText(resultBean.getData().getIntroduce());
                                    }
                                } else if (mFragmentIndex == 1) {
                                    mJieshao.setVisibility(View.GONE);
                                    mPhoto.setVisibility(View.VISIBLE);
                                    mAssess.setVisibility(View.GONE);
                                    // Page 1 starts the photo list over, and later pages append to
                                    // it. A refresh therefore replaces the photos instead of
                                    // duplicating them.
                                    if (mPage == 1) {
                                        result.clear();
                                    }
                                    result.addAll(resultBean.getData().getImages());
                                    // dataList is rebuilt from the whole result list so its
                                    // indexes match grid positions. If one path throws, the loop
                                    // stops, and the later photos have no URI.
                                    dataList.clear();
                                    try {
                                        for (int i = 0; i < result.size(); i++) {
                                            dataList.add(ImageUtils.getUriFromPath(result.get(i)));
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                    showSeckill();
                                } else if (mFragmentIndex == 2) {
                                    mJieshao.setVisibility(View.GONE);
                                    mPhoto.setVisibility(View.GONE);
                                    mAssess.setVisibility(View.VISIBLE);


                                    // The four labels show the counts from every response,
                                    // whichever filter is active.
                                    mAll.setText("全部 " + resultBean.getData().getAll_count());
                                    mGood.setText("好评 " + resultBean.getData().getGood_count());
                                    mBad.setText("差评 " + resultBean.getData().getBad_count());
                                    mAssPhoto.setText("有图 " + resultBean.getData().getImages_count());


                                    if (mPage == 1) {
                                        mAssessLista.clear();
                                    }
                                    List<JingJieShaoBean.DataBean.AppBean> app = resultBean.getData().getApp();
                                    mAssessLista.addAll(app);

                                    // Fewer than 10 reviews marks the last page. For example, a
                                    // page of 10 allows another load-more, and a page of 9 stops
                                    // it.
                                    isData = app.size() >= 10;


                                    // Shows the empty placeholder over the review list when
                                    // nothing has accumulated, and removes it as soon as some
                                    // reviews exist.
                                    if (mAssessLista == null || mAssessLista.size() == 0) {
                                        if (emptyView == null) {
                                            emptyView = new EmptyHeardView(getActivity());
                                            emptyView.fillView("1", mAssessList);
                                            emptyView.setOnFilterClickListener(new EmptyHeardView.OnFilterClickListener() {
                                                @Override
                                                public void onFilterClick(int popPosition) {
                                                    // Reloads with the current mPage and eval_status.
                                                    getDate();
                                                }
                                            });
                                        }
                                    } else {
                                        if (emptyView != null) {
                                            emptyView.removeEmpty();
                                            emptyView = null;
                                        }
                                    }
                                    // Page 1, including a new filter or a refresh, builds a fresh
                                    // adapter through showAssess. Later pages only notify the
                                    // existing one, which already wraps mAssessLista.
                                    if (mAssessAdapter != null && mPage != 1) {
                                        mAssessAdapter.notifyDataSetChanged();
                                    } else {
                                        showAssess();
                                    }
                                }
                                // Reached on every "200" response, whichever section was filled.
                                mloadingAndRetryManager.showContent();
                            }

                            @Override
                            public void sendFail(ExceptionType resultBean, LoadingAndRetryManager mloadingAndRetryManager) {

                            }
                        }).post("http://api.lvyou.example/api/Introduce/getStoreIntroduce",
                W_RequestParams.jingJieShao(mId, type, mPage + "", "", eval_status)
                , false, false);
    }


    /**
     * Sets up a two-column grid and a new adapter over result. It runs on every photo response, so
     * the layout manager and adapter are replaced each time.
     */
    private void showSeckill() {


        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);

        mSeckillList.setLayoutManager(manager);

        // The spacing decoration is added only once per view, so refreshes keep the same gaps.
        if (mSeckillList.getItemDecorationCount() == 0) {
            mSeckillList.addItemDecoration(new GridItemDecoration(2, 20, true));
        }

        mPubuAdapter = new RecyclerBaseAdapter<String>(getActivity(), mSeckillList,
                result, R.layout.item_photo_list) {
            @Override
            public void convert(RecycleHolder holder, String item, int position) {

                // While an image loads, the grid shows a color placeholder. The disk cache keeps
                // both the source and the transformed images.
                RequestOptions options = new RequestOptions()

                        .optionalCenterCrop()
                        .placeholder(R.color.app_color_9b)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);

                options = options.transform(new GlideRoundTransform(4, 0));


                Glide.with(getActivity())
                        .load(item)
                        .apply(options)
                        .into(((ImageView) holder.getView(R.id.m_image)));
            }

            @Override
            protected void OnItemClick(RecycleHolder holder, String item, int position) {
                // Opens the viewer on the field dataList at the tapped position, which matches the
                // grid order of result.
                JingDianJieshaoActivity.iwHelper.show(dataList, position);
            }
        };


        mSeckillList.setAdapter(mPubuAdapter);
    }

    /**
     * Builds a new adapter over mAssessLista and attaches it. Each row shows up to three images,
     * the review text, a good or bad tag, and a round avatar.
     */
    private void showAssess() {


        //评论
        mAssessAdapter = new CommonAdapter<JingJieShaoBean.DataBean.AppBean>(
                getActivity(), mAssessLista, R.layout.item_assess_list) {
            @Override
            public void convert(ViewHolder holder, JingJieShaoBean.DataBean.AppBean item, int position) {


                RequestOptions options = new RequestOptions()
                        .optionalCenterCrop()
                        .placeholder(R.color.app_color_9b)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);


                // This local list, not the field of the same name, holds only this review's image
                // URIs. The image clicks below pass it to the viewer.
                List<Uri> dataList = new ArrayList<>();
                try {
                    for (int i = 0; i < item.getImages().size(); i++) {
                        dataList.add(ImageUtils.getUriFromPath(item.getImages().get(i)));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Rows are recycled: each branch must set visibility for every image view it uses,
                // or a row keeps the previous review's layout. More than three images shows the
                // first three.
                if (item.getImages().size() == 0) {
                    holder.getView(R.id.m_ima_group).setVisibility(View.GONE);
                } else if (item.getImages().size() == 1) {
                    holder.getView(R.id.m_ima_group).setVisibility(View.VISIBLE);
                    Glide.with(getActivity())
                            .load(item.getImages().get(0))
                            .apply(options)
                            .into(((ImageView) holder.getView(R.id.m_assess_img1)));
                    holder.getView(R.id.m_assess_img2).setVisibility(View.GONE);
                    holder.getView(R.id.m_assess_img3).setVisibility(View.GONE);
                } else if (item.getImages().size() == 2) {
                    holder.getView(R.id.m_ima_group).setVisibility(View.VISIBLE);
                    holder.getView(R.id.m_assess_img1).setVisibility(View.VISIBLE);
                    holder.getView(R.id.m_assess_img2).setVisibility(View.VISIBLE);

                    Glide.with(getActivity())
                            .load(item.getImages().get(0))
                            .apply(options)
                            .into(((ImageView) holder.getView(R.id.m_assess_img1)));
                    Glide.with(getActivity())
                            .load(item.getImages().get(1))
                            .apply(options)
                            .into(((ImageView) holder.getView(R.id.m_assess_img2)));
                    holder.getView(R.id.m_assess_img3).setVisibility(View.GONE);
                } else if (item.getImages().size() >= 3) {
                    holder.getView(R.id.m_ima_group).setVisibility(View.VISIBLE);
                    holder.getView(R.id.m_assess_img1).setVisibility(View.VISIBLE);
                    holder.getView(R.id.m_assess_img2).setVisibility(View.VISIBLE);
                    holder.getView(R.id.m_assess_img3).setVisibility(View.VISIBLE);

                    Glide.with(getActivity())
                            .load(item.getImages().get(0))
                            .apply(options)
                            .into(((ImageView) holder.getView(R.id.m_assess_img1)));

                    Glide.with(getActivity())
                            .load(item.getImages().get(1))
                            .apply(options)
                            .into(((ImageView) holder.getView(R.id.m_assess_img2)));
                    Glide.with(getActivity())
                            .load(item.getImages().get(2))
                            .apply(options)
                            .into(((ImageView) holder.getView(R.id.m_assess_img3)));
                }
                // Content, nickname and creation time are set on every bind, so recycled rows
                // always show the current review.
                holder.setText(R.id.m_assess_content, item.getContent());
                holder.setText(R.id.m_assess_name, item.getNickname());
                holder.setText(R.id.m_assess_time, item.getCreate_time());


                TextView assTag = (TextView) holder.getView(R.id.m_assess_tag);
                // An eval_status of 1 gets the green good tag. Every other value, including 0,
                // gets the grey bad tag.
                if (item.getEval_status() == 1) {
                    holder.setText(R.id.m_assess_tag, "好评");
                    holder.getView(R.id.m_assess_tag).setBackgroundResource(R.drawable.assess_tag_lv);
                    assTag.setTextColor(0xff1fe6b9);
                } else {
                    holder.setText(R.id.m_assess_tag, "差评");
                    holder.getView(R.id.m_assess_tag).setBackgroundResource(R.drawable.assess_tag_hui);
                    assTag.setTextColor(0xffadadad);
                }


                // With no icon the default avatar is shown, so a recycled row does not keep another
                // user's avatar.
                if (item.getUser_icon() != null && !item.getUser_icon().equals("")) {

                    Glide.with(getActivity()).load(item.getUser_icon())
                            .placeholder(R.drawable.defult_icon)
                            .error(R.drawable.defult_icon)
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into((ImageView) holder.getView(R.id.m_assess_icon));
                } else {
                    Glide.with(getActivity()).load(R.drawable.defult_icon)
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into((ImageView) holder.getView(R.id.m_assess_icon));
                }

                // The listeners are set again on each bind, so a recycled row opens the current
                // review's images. The indexes 0, 1 and 2 match the three image slots.
                holder.getView(R.id.m_assess_img1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JingDianJieshaoActivity.iwHelper.show(dataList, 0);
                    }
                });

                holder.getView(R.id.m_assess_img2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JingDianJieshaoActivity.iwHelper.show(dataList, 1);
                    }
                });

                holder.getView(R.id.m_assess_img3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JingDianJieshaoActivity.iwHelper.show(dataList, 2);
                    }
                });
            }
        };
        mAssessList.setAdapter(mAssessAdapter);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected views; a response arriving after this is ignored.
        ButterKnife.reset(this);
    }


    /**
     * Each label sets its filter, sets mPage back to 1 and reloads. It then shows the chosen label
     * in white on button_people and the other three in grey on button_child.
     */
    @OnClick({R.id.m_good, R.id.m_bad, R.id.m_ass_photo, R.id.m_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_good:
                eval_status = "1";
                mPage = 1;
                getDate();
                mAll.setTextColor(0xff8f8f8f);
                mGood.setTextColor(0xffffffff);
                mBad.setTextColor(0xff8f8f8f);
                mAssPhoto.setTextColor(0xff8f8f8f);

                mAll.setBackgroundResource(R.drawable.button_child);
                mGood.setBackgroundResource(R.drawable.button_people);
                mBad.setBackgroundResource(R.drawable.button_child);
                mAssPhoto.setBackgroundResource(R.drawable.button_child);

                break;
            case R.id.m_bad:
                eval_status = "2";
                mPage = 1;
                getDate();
                mAll.setTextColor(0xff8f8f8f);
                mGood.setTextColor(0xff8f8f8f);
                mBad.setTextColor(0xffffffff);
                mAssPhoto.setTextColor(0xff8f8f8f);

                mAll.setBackgroundResource(R.drawable.button_child);
                mGood.setBackgroundResource(R.drawable.button_child);
                mBad.setBackgroundResource(R.drawable.button_people);
                mAssPhoto.setBackgroundResource(R.drawable.button_child);
                break;
            // "3" requests only reviews that have images, matching the label counted by
            // getImages_count.
            case R.id.m_ass_photo:
                eval_status = "3";
                mPage = 1;
                getDate();
                mAll.setTextColor(0xff8f8f8f);
                mGood.setTextColor(0xff8f8f8f);
                mBad.setTextColor(0xff8f8f8f);
                mAssPhoto.setTextColor(0xffffffff);

                mAll.setBackgroundResource(R.drawable.button_child);
                mGood.setBackgroundResource(R.drawable.button_child);
                mBad.setBackgroundResource(R.drawable.button_child);
                mAssPhoto.setBackgroundResource(R.drawable.button_people);

                break;
            case R.id.m_all:
                eval_status = "0";
                mPage = 1;
                getDate();
                mAll.setTextColor(0xffffffff);
                mGood.setTextColor(0xff8f8f8f);
                mBad.setTextColor(0xff8f8f8f);
                mAssPhoto.setTextColor(0xff8f8f8f);

                mAll.setBackgroundResource(R.drawable.button_people);
                mGood.setBackgroundResource(R.drawable.button_child);
                mBad.setBackgroundResource(R.drawable.button_child);
                mAssPhoto.setBackgroundResource(R.drawable.button_child);

                break;
        }
    }
}
