/*
 * Shows a list of job positions fetched from the server, lets the user pick exactly one, and on
 * confirm publishes the picked name over EventBus before closing. onCreate sets up the title bar
 * and calls getDate. A 200 response refills mQuanList and builds the adapter through showSeckill.
 * Item clicks in that adapter rewrite every item's sel flag and record the picked name in the name
 * field. onClick reads that field: the right button refuses to confirm while it is empty, and the
 * return button just finishes.
 */
package com.dravotro.lvyou.my.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import solnelor.com.asyhttp.AsyHttpClicenUtils;
import solnelor.com.asyhttp.ExceptionType;
import solnelor.com.asyhttp.IUpdateUI;
import solnelor.com.asyhttp.empty.LoadingAndRetryManager;

import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.base.hint.AhTost;
import com.dravotro.lvyou.gala.adapter.RecycleHolder;
import com.dravotro.lvyou.gala.adapter.RecyclerBaseAdapter;
import com.dravotro.lvyou.gala.adapter.ZhyRecycleView;
import com.dravotro.lvyou.home.bean.ClassEvenBean;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.my.bean.SelZhiBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@AhView(R.layout.activity_sel_zhi)
public class SelZhiActivity extends BaseActivity {

    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.m_trader_list)
    ZhyRecycleView mTraderList;
    @InjectView(R.id.m_line)
    LinearLayout mLine;
    /**
     * Backs the adapter and is refilled in place on each successful response, so the adapter,
     * which is handed this same list, sees the new rows.
     */
    private List<SelZhiBean.DataBean > mQuanList = new ArrayList<>();

    private RecyclerBaseAdapter<SelZhiBean.DataBean > mPubuAdapter=null;

    private int mColor = Color.WHITE;
    /**
     * Name of the picked position. It stays empty until an item is clicked, and while empty it
     * blocks confirmation.
     */
    private String name="";
    private String id="";
    private String titles="";
    private String type="";
    /**
     * Event object posted on confirm; only its food name field is set in this class.
     */
    ClassEvenBean classBean=new ClassEvenBean();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        title.setText("选择职位关系");
        mRight.setVisibility(View.VISIBLE);
        mRight.setTextColor(0xff20e6ba);
        mRight.setText("确定");
        getDate();
    }

    private void getDate() {
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, SelZhiBean.class, mLine, false, new IUpdateUI<SelZhiBean>() {

            @Override
            public void update(SelZhiBean bean, LoadingAndRetryManager mLoadingAndRetryManager) {
                // Any code other than "200" only toasts the server message and leaves the loading
                // view as it was.
                if (bean.getCode().equals("200")) {
                    mQuanList.clear();
                    List<SelZhiBean.DataBean> dataBean = bean.getData();
                    mQuanList.addAll(dataBean);
                    showSeckill();
                    mLoadingAndRetryManager.showContent();
                } else {
                    AhTost.toast(SelZhiActivity.this, bean.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType msg, LoadingAndRetryManager mLoadingAndRetryManager) {
                mLoadingAndRetryManager.showEmpty();
            }
        }).post("http://api.travelapp.example/api/card/card_zw", W_RequestParams.quanTitle(),false,false);
    }

    @SuppressLint("WrongConstant")
    private void showSeckill() {
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        mTraderList.setLayoutManager(manager);
        manager.setOrientation(LinearLayout.VERTICAL);

        mPubuAdapter = new RecyclerBaseAdapter<SelZhiBean.DataBean>(SelZhiActivity.this, mTraderList, mQuanList, R.layout.item_trader_list) {


            public void convert(RecycleHolder holder, SelZhiBean.DataBean item, int position) {
                holder.setText(R.id.m_item_name, item.getName());
                ImageView select = (ImageView) holder.getView(R.id.m_select_te);
                // A sel value of "1" shows the check mark; any other value hides the image
                // entirely.
                if (item.getSel().equals("1")) {
                    select.setVisibility(View.VISIBLE);
                    select.setImageResource(R.drawable.sel_right_b);
                } else {
                    select.setVisibility(View.GONE);
                }
            }

            @Override
            protected void OnItemClick(RecycleHolder holder, SelZhiBean.DataBean item, int position) {
                if (item.getSel().equals("1")) {
                    item.setSel("0");
                } else {
                    item.setSel("1");
                }

                // single selection: only the clicked item stays selected
                for (int i = 0; i < mQuanList.size(); i++) {
                    // For three rows and a click on position 1, sel becomes "0", "1", "0" and name
                    // takes row 1's name.
                    if (position == i) {
                        mQuanList.get(i).setSel("1");
                        name=mQuanList.get(i).getName();

                    } else {
                        mQuanList.get(i).setSel("0");
                    }
                }
                // Redraws all rows so the previous check mark disappears.
                mPubuAdapter.notifyDataSetChanged();

            }

        };
        mTraderList.setAdapter(mPubuAdapter);
    }


    @OnClick({R.id.m_return, R.id.m_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_return:
                finish();
                break;
            case R.id.m_right:
                if (name.equals("")) {
                    toast(SelZhiActivity.this, "请选择职位");
                    return;
                }
                classBean.setFoodName(name);
                // Posted to the default bus, so receivers registered for ClassEvenBean get the
                // picked name before this screen closes.
                EventBus.getDefault().post(classBean);
                finish();
                break;
        }
    }
}
