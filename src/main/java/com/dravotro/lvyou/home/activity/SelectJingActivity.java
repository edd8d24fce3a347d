/*
 * Lets the user pick tour spots, or a single topic tag, from a list fetched from the server, then
 * sends the choice back through EventBus. onCreate reads the "title" and "type" extras. Type "1"
 * loads spots through getDate and allows several to be selected; any other type loads tags through
 * getDate1, where only one is selected at a time. On code "200" each loader replaces its list and
 * builds a fresh adapter. Selection lives in each bean's sel field ("1" means selected). Tapping
 * m_right turns it into name and id, posts the shared ClassEvenBean and finishes.
 */
package com.dravotro.lvyou.home.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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
import com.dravotro.lvyou.dingzhi.bean.QuanJingBean;
import com.dravotro.lvyou.dingzhi.bean.QuanTitleBean;
import com.dravotro.lvyou.gala.adapter.RecycleHolder;
import com.dravotro.lvyou.gala.adapter.RecyclerBaseAdapter;
import com.dravotro.lvyou.gala.adapter.ZhyRecycleView;
import com.dravotro.lvyou.home.bean.ClassEvenBean;
import com.dravotro.lvyou.http.W_RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加景点
 */
@AhView(R.layout.activity_select_jing)
public class SelectJingActivity extends BaseActivity {


    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.m_edt)
    EditText mEdt;
    @InjectView(R.id.m_safe_trader)
    LinearLayout mSafeTrader;
    @InjectView(R.id.m_trader_list)
    ZhyRecycleView mTraderList;
    @InjectView(R.id.m_line)
    LinearLayout mLine;
    /**
     * Spot rows; their sel values drive both the row icons and what m_right collects.
     */
    private List<QuanJingBean.DataBean> mQuanList = new ArrayList<>();
    private RecyclerBaseAdapter<QuanJingBean.DataBean> mPubuAdapter = null;

    /**
     * Topic-tag rows, used only when type is not "1".
     */
    private List<QuanTitleBean.DataBean> mQuanLists = new ArrayList<>();
    private RecyclerBaseAdapter<QuanTitleBean.DataBean> mPubuAdapters = null;

    private int mColor = Color.WHITE;
    /**
     * In spot mode name and id are built when m_right is tapped; in tag mode they are set by the
     * last item click.
     */
    private String name = "";
    private String id = "";
    private String titles = "";
    private String type = "";
    /**
     * One instance is reused for every post from this screen.
     */
    ClassEvenBean classBean = new ClassEvenBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        // The "type" extra is required: it is dereferenced on the next lines and in onClick, so a
        // missing extra throws a NullPointerException.
        titles = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        title.setText(titles);
        if (type.equals("1")) {
            getDate();
        } else {
            getDate1();
        }

    }

    //获取话题标题
    private void getDate1() {
        // Both endpoints are sent the same parameters from W_RequestParams.quanTitle().
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, QuanTitleBean.class, mLine, false, new
                IUpdateUI<QuanTitleBean>() {
                    @Override
                    public void update(QuanTitleBean bean, LoadingAndRetryManager mLoad) {
                        // Only code "200" updates the list; any other code shows the server's
                        // message and leaves the current list as it was.
                        if (bean.getCode().equals("200")) {
                            // Cleared before addAll so a repeated load replaces the rows instead
                            // of appending to them.
                            mQuanLists.clear();
                            List<QuanTitleBean.DataBean> list = bean.getData();
                            mQuanLists.addAll(list);//保存数据
                            // The adapter is built only after the data is saved, so its first draw
                            // sees the full list.
                            showSeckills();
                            mLoad.showContent();
                        } else {
                            AhTost.toast(SelectJingActivity.this, bean.getMsg());
                        }
                    }

                    @Override
                    public void sendFail(ExceptionType sendExceptional, LoadingAndRetryManager mLoad) {
                        // A failed request shows the empty state and leaves the list untouched.
                        mLoad.showEmpty();
                    }

                }).post("http://api.travel.example/api/FriendsCircle/getTagList", W_RequestParams.quanTitle(), false, false);
    }

    //添加话题标题列表
    @SuppressLint("WrongConstant")
    private void showSeckills() {
        // A new layout manager and adapter are created on every call, replacing any previous ones.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mTraderList.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mPubuAdapters = new RecyclerBaseAdapter<QuanTitleBean.DataBean>(SelectJingActivity.this, mTraderList, mQuanLists, R.layout.item_trader_list) {

            @Override
            public void convert(RecycleHolder holder, final QuanTitleBean.DataBean bean, int i) {
                holder.setText(R.id.m_item_name, bean.getData_name());
                // Any sel other than "1" shows sel_no; only "1" shows sel_yes.
                if (!bean.getSel().equals("1")) {
                    holder.getView(R.id.m_select_te).setBackgroundResource(R.drawable.sel_no);
                } else {
                    holder.getView(R.id.m_select_te).setBackgroundResource(R.drawable.sel_yes);
                }

            }

            @Override
            protected void OnItemClick(RecycleHolder holder, QuanTitleBean.DataBean bean, int i) {
                if (bean.getSel().equals("1")) {
                    bean.setSel("0");
                } else {
                    bean.setSel("1");
                }

                // Enforces a single selection. With three tags, tapping index 1 sets sel to "0",
                // "1", "0" and stores tag 1's id and name. The toggle above is overwritten for the
                // tapped item, so tapping a selected tag leaves it selected.
                for (int j = 0; j < mQuanLists.size(); j++) {
                    if (i == j) {//把当前点击的数据的sel的值变成1
                        mQuanLists.get(j).setSel("1");
                        // Concatenating with "" turns the id into a String whatever its type.
                        id = mQuanLists.get(j).getId() + "";
                        name = mQuanLists.get(j).getData_name();
                    } else {
                        mQuanLists.get(j).setSel("0");//其他的数据变成0
                    }
                }
                // Redraws every row, since the loop may have changed any of their icons.
                mPubuAdapters.notifyDataSetChanged();
            }
        };
        mTraderList.setAdapter(mPubuAdapters);
    }

    //获取景点
    private void getDate() {
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, QuanJingBean.class, mLine, false, new
                IUpdateUI<QuanJingBean>() {
                    @Override
                    public void update(QuanJingBean bean, LoadingAndRetryManager mLoad) {
                        // Same flow as getDate1: only code "200" replaces the spot list and
                        // rebuilds the adapter.
                        if (bean.getCode().equals("200")) {
                            mQuanList.clear();
                            List<QuanJingBean.DataBean> list = bean.getData();
                            mQuanList.addAll(list);//保存数据
                            showSeckill();
                            mLoad.showContent();
                        } else {
                            AhTost.toast(SelectJingActivity.this, bean.getMsg());
                        }
                    }

                    @Override
                    public void sendFail(ExceptionType sendExceptional, LoadingAndRetryManager mLoad) {
                        mLoad.showEmpty();
                    }

                }).post("http://api.travel.example/api/FriendsCircle/getTourList", W_RequestParams.quanTitle(), false, false);
    }

    //添加景点列表
    @SuppressLint("WrongConstant")
    private void showSeckill() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mTraderList.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mPubuAdapter = new RecyclerBaseAdapter<QuanJingBean.DataBean>(SelectJingActivity.this, mTraderList,
                mQuanList, R.layout.item_trader_list) {

            @Override
            public void convert(RecycleHolder holder, final QuanJingBean.DataBean bean, int i) {
                holder.setText(R.id.m_item_name, bean.getTour_name());
                if (!bean.getSel().equals("1")) {
                    holder.getView(R.id.m_select_te).setBackgroundResource(R.drawable.sel_no);
                } else {
                    holder.getView(R.id.m_select_te).setBackgroundResource(R.drawable.sel_yes);
                }

            }

            @Override
            protected void OnItemClick(RecycleHolder holder, QuanJingBean.DataBean bean, int i) {
                // Toggles only the tapped spot, so several can be selected; name and id are left
                // for m_right to collect.
                if (bean.getSel().equals("1")) {
                    bean.setSel("0");
                } else {
                    bean.setSel("1");
                }
                mPubuAdapter.notifyDataSetChanged();
            }
        };
        mTraderList.setAdapter(mPubuAdapter);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    @OnClick({R.id.m_return, R.id.m_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_return:
                finish();
                break;
            case R.id.m_right:
                if (type.equals("1")) {
                    // Each selected spot is appended with a leading comma: selecting spots A then
                    // B gives name ",A,B" and a matching id string.
                    for (int i = 0; i < mQuanList.size(); i++) {
                        if (mQuanList.get(i).getSel().equals("1")) {
                            name = name + "," + mQuanList.get(i).getTour_name();
                            id = id + "," + mQuanList.get(i).getTour_id();
                        }
                    }
                    // Both strings are still empty when no spot is selected, so the user is
                    // prompted and the screen stays open.
                    if (name.equals("") && id.equals("")) {
                        toast(SelectJingActivity.this, "请选择景点");
                    } else {
                        // substring(1) drops the leading comma, turning ",A,B" into "A,B".
                        classBean.setSelJing(name.substring(1, name.length()));
                        classBean.setId(id.substring(1, id.length()));
                        EventBus.getDefault().post(classBean);
                        // Cleared after posting so the next collection starts from empty.
                        name = "";
                        id = "";
                        finish();
                    }
                } else {
                    // Tag mode posts the id and name stored by the last item click, without
                    // checking that one was made.
                    classBean.setId(id);
                    classBean.setSelJing(name);
                    EventBus.getDefault().post(classBean);
                    id="";
                    finish();
                }
                break;
        }
    }

}
