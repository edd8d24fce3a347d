/*
 * Shows a list of common questions fetched from the server, where tapping a row opens that
 * question's URL in MyWebActivity. onCreate calls initView, which sets the title and calls
 * getDate. getDate posts the user's id and token. On a "200" response it refills mBannerList in
 * place and shows or removes an empty header. It then builds the adapter through showChi on the
 * first load, or notifies the existing adapter on later loads. The adapter and the empty header
 * persist across reloads, and tapping the empty header runs getDate again.
 */
package com.dravotro.lvyou.my.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import solnelor.com.asyhttp.AsyHttpClicenUtils;
import solnelor.com.asyhttp.ExceptionType;
import solnelor.com.asyhttp.IUpdateUI;
import solnelor.com.asyhttp.empty.LoadingAndRetryManager;

import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.adapter.CommonAdapter;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.base.hint.AhTost;
import com.dravotro.lvyou.home.MyWebActivity;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.my.bean.WenTiListBean;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.dravotro.lvyou.view.EmptyHeardView;
import com.dravotro.lvyou.view.SmoothListView;
import com.dravotro.lvyou.view.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 常见问题
 */
@AhView(R.layout.activity_changjian)
public class ChangjianActivity extends BaseActivity {

    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;//标题
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.m_list)
    SmoothListView mList;
    @InjectView(R.id.m_line1)
    LinearLayout mLine1;
    private Intent mIntent;
    private InputMethodManager imm = null;
    private int mColor = Color.WHITE;
    /**
     * showChi hands this list to the adapter, and later loads only call notifyDataSetChanged. So
     * reloads change the list with clear and addAll instead of assigning a new one.
     */
    private List<WenTiListBean.DataBean> mBannerList = new ArrayList<>();
    private CommonAdapter<WenTiListBean.DataBean> mBannerAdapter = null;
    /**
     * Non-null only while the empty header is shown: it is created on an empty response and set
     * back to null once data arrives.
     */
    private EmptyHeardView emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        initView();
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColorForSwipeBack(ChangjianActivity.this, mColor, 0);
    }

    private void initView() {
        title.setText("常见问题");
        getDate();
    }

    private void getDate() {
        // mLine1 is the view the request helper is built around. Both callbacks receive its
        // LoadingAndRetryManager to switch between the content and empty states.
        AsyHttpClicenUtils.getNewInstance(mLine1).asyHttpClicenUtils(this, WenTiListBean.class, mLine1, false, new IUpdateUI<WenTiListBean>() {
            @Override
            public void update(WenTiListBean msg, LoadingAndRetryManager mLoadingAndRetryManager) {
                // Any code other than "200" only toasts the server message and leaves the list and
                // the loading state unchanged.
                if (msg.getCode().equals("200")) {
                    mBannerList.clear();
                    List<WenTiListBean.DataBean> data = msg.getData();
                    // An empty data list takes the first branch. For example, if rows were shown
                    // and a reload returns zero items, the list is cleared, the empty header is
                    // added, and the adapter below is still notified.
                    mBannerList.addAll(data);
                    if (mBannerList == null || mBannerList.size() == 0) {//添加空
                        // Checking for an existing header keeps repeated empty responses from
                        // stacking several headers on the list.
                        if (emptyView == null) {
                            emptyView = new EmptyHeardView(ChangjianActivity.this);
                            emptyView.fillView("1", mList);
                            emptyView.setOnFilterClickListener(new EmptyHeardView.OnFilterClickListener() {
                                @Override
                                public void onFilterClick(int v) {
                                    // Retrying from the empty header repeats the whole request,
                                    // including the id and token parameters.
                                    getDate();
                                }
                            });
                        }
                    } else {//有数据
                        if (emptyView != null) {
                            emptyView.removeEmpty();
                            emptyView = null;
                        }
                    }
                    // The adapter is created only on the first successful response; after that it
                    // is refreshed, since it already uses mBannerList.
                    if (mBannerAdapter != null) {
                        mBannerAdapter.notifyDataSetChanged();
                    } else {
                        showChi();
                    }
                    mLoadingAndRetryManager.showContent();
                } else {
                    AhTost.toast(ChangjianActivity.this, msg.getMsg());
                }

            }

            @Override
            public void sendFail(ExceptionType type, LoadingAndRetryManager mLoadingAndRetryManager) {
                // On failure only the empty state is shown. The list and adapter keep whatever the
                // last successful load left in them.
                mLoadingAndRetryManager.showEmpty();
            }
        }).post("https://api.travel-app.example/api/my/commonProblem", W_RequestParams.myPerson(UserInfoUtils.getId(ChangjianActivity.this), UserInfoUtils.getUserToken(ChangjianActivity.this)), false, false);

    }

    private void showChi() {
        // Each row shows the question title. Its m_user_xieyi view opens MyWebActivity with that
        // row's title and url, and the final bean t lets each listener keep its own row's data.
        mBannerAdapter = new CommonAdapter<WenTiListBean.DataBean>(ChangjianActivity.this, mBannerList, R.layout.item_wenti_list) {
            @Override
            public void convert(com.dravotro.lvyou.view.ViewHolder holder, final WenTiListBean.DataBean t, int position) {
                holder.setText(R.id.m_content, t.getTitle());
                holder.getView(R.id.m_user_xieyi).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mIntent = new Intent(ChangjianActivity.this, MyWebActivity.class);
                        mIntent.putExtra("title", t.getTitle());
                        mIntent.putExtra("url", t.getUrl());
                        startActivity(mIntent);
                    }
                });
            }
        };
        mList.setAdapter(mBannerAdapter);
    }

    /**
     * Only the return image is handled, and it simply closes the screen.
     */
    @OnClick({R.id.m_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_return:
                finish();
                break;
        }
    }


}
