/*
 * Shows the current user's participation codes as a list of order codes with their creation times.
 * onCreate sets a light status bar and calls initView, which reads the "id" extra and calls
 * getDate. getDate posts that id with the user's id and token. On code "200", the response
 * replaces the contents of pingList, and an empty-page placeholder is shown or removed to match.
 * The adapter is created on the first successful load and only refreshed after that. The
 * placeholder's retry click runs getDate again, and the return button closes the activity.
 */
package com.dravotro.lvyou.home.activity;

import android.os.Bundle;
import android.widget.ImageView;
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
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.my.bean.CodeDetailsBean;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.dravotro.lvyou.view.EmptyHeardView;
import com.dravotro.lvyou.view.SmoothListView;
import com.dravotro.lvyou.view.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的页面--- 我的的参与详情
 */
@AhView(R.layout.activity_code_details)
public class CodeDetailsActivity extends BaseActivity {


    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.m_list)
    SmoothListView mList;


    /**
     * Passed to setColorForSwipeBack with alpha 0; as an ARGB int, -1 is 0xFFFFFFFF.
     */
    private int mColor = -1;



    private CommonAdapter<CodeDetailsBean.DataBean> mApdater2;
    private EmptyHeardView emptyView;//缺省页
    private int mPage = 1;
    private boolean isData=true;//是否有数据
    private String titles="";

    /**
     * Backing list of the adapter built in showSeckill; it is cleared and refilled in place so
     * that adapter keeps seeing the same instance.
     */
    private ArrayList<CodeDetailsBean.DataBean> pingList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        initView();

    }

    private void initView() {
        // Sent as the first argument of myPersoncode; it is null if the extra is absent.
        titles=getIntent().getStringExtra("id");
        title.setText("我的参与码");
        getDate();
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    private void getDate() {
        AsyHttpClicenUtils.getNewInstance(mList).asyHttpClicenUtils(CodeDetailsActivity.this, CodeDetailsBean.class, mList, false, new IUpdateUI<CodeDetailsBean>() {
            @Override
            public void update(CodeDetailsBean bean, LoadingAndRetryManager manager) {
                if (bean.getCode().equals("200")) {
                    pingList.clear();
                    List<CodeDetailsBean.DataBean> data=bean.getData();
                    pingList.addAll(data);
                    // An empty result creates the placeholder only when none exists, so repeated
                    // empty responses don't stack placeholders over mList.
                    if (pingList == null || pingList.size() == 0) {
                        if (emptyView == null) {

                            emptyView = new EmptyHeardView(CodeDetailsActivity.this);
                            emptyView.fillView("1", mList);
                            emptyView.setOnFilterClickListener(new EmptyHeardView.OnFilterClickListener() {
                                @Override
                                public void onFilterClick(int position) {
                                    // Retrying reruns the same request, and a successful reply
                                    // with data removes this placeholder.
                                    getDate();
                                }
                            });
                        }
                    } else {
                        if (emptyView != null) {
                            // Cleared so that a later empty response builds a fresh placeholder
                            // instead of reusing one already removed.
                            emptyView.removeEmpty();
                            emptyView = null;
                        }

                    }
                    // The first successful load builds the adapter; later loads only notify it,
                    // because pingList was refilled in place.
                    if (mApdater2 != null) {
                        mApdater2.notifyDataSetChanged();
                    } else {
                        showSeckill();
                    }


                    // Content is shown whether or not the list is empty; the placeholder is what
                    // signals an empty result.
                    manager.showContent();
                } else {
                    // For any code other than "200" the server message is toasted, and pingList
                    // and the adapter keep their previous state.
                    AhTost.toast(CodeDetailsActivity.this, bean.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager myLoadingAndRetryManage) {
            }
        }).post("https://api.tour-app.example/api/jlou/my_code", W_RequestParams.myPersoncode(titles, UserInfoUtils.getId(this), UserInfoUtils.getUserToken(this)), false, false);
    }


    private void showSeckill() {
        // Each row shows the item's order code and creation time; the position argument k is not
        // used.
        mApdater2 = new CommonAdapter<CodeDetailsBean.DataBean>(this, pingList, R.layout.item_code_list) {
            @Override
            public void convert(final ViewHolder holder, CodeDetailsBean.DataBean dataBean, int k) {
                holder.setText(R.id.m_code, dataBean.getOrder_code());
                holder.setText(R.id.m_time, dataBean.getCreate_time());
            }
        };
        mList.setAdapter(mApdater2);
    }





    @OnClick(R.id.m_return)
    public void onClick() {
        // Closing the activity is the only action of the return button.
        finish();
    }
}
