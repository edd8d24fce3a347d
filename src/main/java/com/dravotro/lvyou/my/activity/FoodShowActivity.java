/*
 * Shows the food entries for the id passed in the intent, lets the user select and delete entries,
 * and opens EditorFoodActivity to add or change one. onResume and pull-to-refresh call getDate,
 * which posts the list request and on success refills mBannerList, building the adapter through
 * showSeckill on the first load and notifying it afterwards. The mRight button turns on edit mode;
 * row taps then flip each item's type flag between 0 and 1, and a second press gathers flagged ids
 * into zixunId so cancle can delete them and reload. An intent type of 1 hides the editing
 * controls.
 */
package com.dravotro.lvyou.my.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jaeger.library.StatusBarUtil;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.adapter.CommonAdapter;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.base.hint.AhTost;
import com.dravotro.lvyou.dingzhi.activity.LoginActivity;
import com.dravotro.lvyou.dingzhi.bean.BaseBean;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.my.bean.FoodIndexListBean;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.dravotro.lvyou.view.DialogUtils;
import com.dravotro.lvyou.view.EmptyHeardView;
import com.dravotro.lvyou.view.GlideRoundTransform;
import com.dravotro.lvyou.view.SmoothListView;
import com.dravotro.lvyou.view.ViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@AhView(R.layout.activity_food_show)
public class FoodShowActivity extends BaseActivity {

    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.m_determine)
    ImageView mDetermine;
    @InjectView(R.id.m_list)
    SmoothListView mList;
    @InjectView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @InjectView(R.id.m_line)
    LinearLayout mLine;
    @InjectView(R.id.m_gones)
    LinearLayout mGones;
    //状态栏颜色
    private int mColor = 0xffffffff;
    //意图
    private Intent mIntent;
    //空布局页面
    private EmptyHeardView emptyView;
    //美食列表
    private List<FoodIndexListBean.DataBean> mBannerList = new ArrayList<>();
    //美食列表适配器
    private CommonAdapter<FoodIndexListBean.DataBean> mBannerAdapter = null;

    //是否是编辑状态
    private boolean isBianJi = false;
    /**
     * Set and cleared together with isBianJi; while true, a row tap toggles the item's selection
     * flag instead of opening the editor.
     */
    private boolean isTrue = false;
    /**
     * Id read from the intent extra id; sent with the list request and passed on to
     * EditorFoodActivity as its id extra.
     */
    private String mId = "";
    /**
     * Selected food ids, each prefixed with a comma, built on the second mRight press; for
     * selected ids 7 and 9 it holds ",7,9", and cancle drops the first comma before sending.
     */
    private String zixunId = "";
    /**
     * Intent extra type; the value 1 hides mRight, mGones and each row's m_ad, and keeps row taps
     * from opening the editor.
     */
    private String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //状态栏亮色模式
        StatusBarUtil.setLightMode(this);
        // initView reads the intent extras here, before any request, so mId is already set when
        // onResume calls getDate.
        initView();
    }

    private void refresh() {
        // Each pull reloads the list; finishRefresh(1000) closes the header after a one-second
        // delay without waiting for the response.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getDate();
                refreshlayout.finishRefresh(1000);
            }

        });
    }

    private void getDate() {
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, FoodIndexListBean.class, mLine, false, new IUpdateUI<FoodIndexListBean>() {
            @Override
            public void update(FoodIndexListBean o, LoadingAndRetryManager manager) {
                // Code 200 is success: the list is cleared and refilled rather than appended, so
                // local selection flags are replaced by whatever the response carries.
                if (o.getCode().equals("200")) {
                    mBannerList.clear();
                    List<FoodIndexListBean.DataBean> list = o.getData();
                    mBannerList.addAll(list);
                    // The adapter is built only once, on the first successful load; later loads
                    // just notify it, because it already wraps mBannerList.
                    if (mBannerAdapter != null) {
                        mBannerAdapter.notifyDataSetChanged();
                    } else {
                        showSeckill();
                    }
                    // An empty result adds the EmptyHeardView into mList once, kept in emptyView
                    // so repeated empty loads do not stack views; its click retries the load.
                    if (mBannerList == null || mBannerList.size() == 0) {
                        if (emptyView == null) {
                            emptyView = new EmptyHeardView(FoodShowActivity.this);
                            emptyView.fillView("1", mList);
                            emptyView.setOnFilterClickListener(new EmptyHeardView.OnFilterClickListener() {
                                @Override
                                public void onFilterClick(int code) {
                                    getDate();
                                }
                            });
                        }
                    } else {
                        // When data comes back, the empty view is removed and the reference
                        // cleared, so a later empty result can create it again.
                        if (emptyView != null) {
                            emptyView.removeEmpty();
                            emptyView = null;
                        }
                    }
                    manager.showContent();
                } else {
                    // Code 500 clears stored user data and opens LoginActivity; the server message
                    // is toasted for every non-200 code.
                    if ((o.getCode() + "").equals("500")) {
                        UserInfoUtils.clearAll(FoodShowActivity.this);
                        mIntent = new Intent(FoodShowActivity.this, LoginActivity.class);
                        startActivity(mIntent);
                    }
                    AhTost.toast(FoodShowActivity.this,o.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType exception, LoadingAndRetryManager manager) {
                // On a network failure the screen switches to the empty state, while the list and
                // adapter keep their previous contents.
                manager.showEmpty();
            }
        }).post("https://api.travel-app.example/api/food_manage/food_show", W_RequestParams.foodIndexList(UserInfoUtils.getId(FoodShowActivity.this), UserInfoUtils.getUserToken(FoodShowActivity.this),mId), false, false);
    }
    private void showSeckill() {
        // Binds each DataBean to an item_food_show row. Rows read isBianJi, type and the item's
        // type flag at bind time, so notifyDataSetChanged is how mode and selection changes reach
        // the screen.
        mBannerAdapter = new CommonAdapter<FoodIndexListBean.DataBean>(this, mBannerList, R.layout.item_food_show) {
            @Override
            public void convert(ViewHolder holder, final FoodIndexListBean.DataBean item, int position) {
             // The cover is center-cropped, transformed with GlideRoundTransform, shows a
             // placeholder while loading and is cached on disk with every strategy.
             RequestOptions  options = new RequestOptions()
                        .optionalCenterCrop()
                        .placeholder(R.drawable.shop_list)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new GlideRoundTransform(3, 0));
                Glide.with(FoodShowActivity.this).load(item.getFood_cover()).apply(options).into((ImageView) holder.getView(R.id.m_image));
                holder.setText(R.id.m_name, item.getFood_title());
                if (isBianJi) {
                    holder.getView(R.id.m_sel).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.m_sel).setVisibility(View.GONE);
                }
                if(type.equals("1")){
                    holder.getView(R.id.m_ad).setVisibility(View.GONE);
                }else{
                    holder.getView(R.id.m_ad).setVisibility(View.VISIBLE);
                }
                // Item type 0 shows the unselected mark and any other value shows the selected
                // one; m_sel itself is visible only in edit mode.
                if(item.getType()==0){
                    holder.getView(R.id.m_sel).setBackgroundResource(R.drawable.sel_no);
                }else{
                    holder.getView(R.id.m_sel).setBackgroundResource(R.drawable.sel_yes);
                }
                holder.getView(R.id.m_jings).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In edit mode a tap flips the flag between 0 and 1 on the item inside
                        // mBannerList itself, which is the value the mRight handler later scans.
                        if (isTrue) {
                            if(item.getType()==0){
                                item.setType(1);
                                mBannerAdapter.notifyDataSetChanged();
                            }else{
                                item.setType(0);
                                mBannerAdapter.notifyDataSetChanged();
                            }

                        } else {
                            // Outside edit mode the tap opens the editor for this item, unless
                            // type is 1.
                            if(!type.equals("1")){
                                mIntent = new Intent(FoodShowActivity.this, EditorFoodActivity.class);
                                mIntent.putExtra("id", mId);
                                mIntent.putExtra("fid", item.getFood_id()+"" );
                                mIntent.putExtra("img", item.getFood_cover());
                                mIntent.putExtra("title", item.getFood_title());
                                startActivity(mIntent);
                            }

                        }
                    }
                });
            }
        };
        mList.setAdapter(mBannerAdapter);
    }

    private void initView() {
        mId = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        // Type 1 hides the edit button and mGones; otherwise the button starts with the edit label
        // in the accent colour.
        if(type.equals("1")){
            mRight.setVisibility(View.GONE);
            mGones.setVisibility(View.GONE);
        }else{
            mGones.setVisibility(View.VISIBLE);
            mRight.setVisibility(View.VISIBLE);
            mRight.setText("编辑");
            mRight.setTextColor(0xff20e6ba);
        }
        title.setText("美食展示");
        // This only registers the pull listener; the first load comes from onResume.
        refresh();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes the list pick up additions and edits made in
        // EditorFoodActivity.
        getDate();
    }

    private void cancle() {
        // Posts the selected ids for deletion; zixunId ",7,9" is sent as "7,9" once substring
        // drops the leading comma.
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, BaseBean.class, mLine, false, new IUpdateUI<BaseBean>() {
            @Override
            public void update(BaseBean o, LoadingAndRetryManager manager) {
                // On success the list reloads and edit mode ends: the label goes back and both
                // mode flags clear. This is the only place the shown code leaves edit mode.
                if (o.getCode().equals("200")) {
                    AhTost.toast(FoodShowActivity.this, o.getMsg());
                    getDate();
                    mRight.setText("编辑");
                    isBianJi = false;
                    isTrue = false;
                } else {
                    if (("" + o.getCode()).equals("500")) {
                        UserInfoUtils.clearAll(FoodShowActivity.this);
                        mIntent = new Intent(FoodShowActivity.this, LoginActivity.class);
                        startActivity(mIntent);
                    }
                    AhTost.toast(FoodShowActivity.this, o.getMsg());
                }
            }

            // A failure leaves edit mode and the selections as they were.
            @Override
            public void sendFail(ExceptionType exception, LoadingAndRetryManager manager) {
            }
        }).post("https://api.travel-app.example/api/food_manage/food_delete", W_RequestParams.delectFoodList(UserInfoUtils.getId(FoodShowActivity.this), UserInfoUtils.getUserToken(FoodShowActivity.this), zixunId.substring(1, zixunId.length())), false);
    }

    @Override
    protected void setStatusBar() {
        // Paints the status bar in mColor, opaque white, with a status-bar alpha of 0.
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    @OnClick({R.id.m_return, R.id.m_determine,R.id.m_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_return:
                this.finish();
                break;
            case R.id.m_determine:
                // The add button opens the editor with -1 for fid, img and title, where a row tap
                // passes the item's real values.
                mIntent = new Intent(FoodShowActivity.this, EditorFoodActivity.class);
                mIntent.putExtra("id", mId);
                mIntent.putExtra("fid", "-1" );
                mIntent.putExtra("img", "-1");
                mIntent.putExtra("title", "-1");
                startActivity(mIntent);
                break;
            case R.id.m_right:
          // The first press enters edit mode; a second press asks to delete the selection.
          if(isBianJi){
             //只收集当前选中的美食id
             zixunId = "";
             // Collects the ids of items flagged 1, so selecting ids 7 then 9 gives ",7,9"; the
             // string is fixed at press time, before the dialog is answered.
             for(int i=0;i<mBannerList.size();i++){
                 if(mBannerList.get(i).getType()==1){
                     zixunId +=","+mBannerList.get(i).getFood_id();
                 }
             }

                new DialogUtils(this, "", "确定要删除所选美食", "", "取消", "确定") {
                    @Override
                    public void doClickRight() {
                        // Confirming with nothing selected only shows a hint, so cancle runs only
                        // with a non-empty zixunId, which keeps its substring call in range.
                        if(zixunId.equals("")){
                            BaseActivity.toast(FoodShowActivity.this,"请先选择要删除的美食");
                        }else{
                            cancle();
                        }
                    }

                    @Override
                    public void doClickLeft() {

                    }
                };
            }else{
                // Both flags switch on together, and notifying the adapter redraws the rows so
                // their selection marks appear.
                isBianJi = true;
                isTrue=true;
                mRight.setText("删除");
                if (mBannerAdapter != null) {
                    mBannerAdapter.notifyDataSetChanged();
                }
         }

                break;
        }
    }

}
