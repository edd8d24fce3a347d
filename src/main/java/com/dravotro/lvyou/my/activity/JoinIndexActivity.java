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

import com.jaeger.library.StatusBarUtil;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.my.bean.JoinStatusBean;
import com.dravotro.lvyou.utils.UserInfoUtils;

@AhView(R.layout.activity_join_index)
public class JoinIndexActivity extends BaseActivity {
    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.m_food)
    LinearLayout mFood;
    @InjectView(R.id.m_hotel)
    LinearLayout mHotel;
    @InjectView(R.id.m_line)
    View mLine;
    @InjectView(R.id.m_lvxing)
    LinearLayout mLvxing;
    @InjectView(R.id.m_daoyou)
    LinearLayout mDaoyou;
    private Intent mIntent;
    //0 待审核 1 审核通过 2 审核未通过
    private String status = "";
    private String status1 = "";
    private String status2 = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        initView();
    }

    private void initView() {
        title.setText("入驻申请");
        getDate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getDate();
    }

    private void getDate() {
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, JoinStatusBean.class, mLine, false, new IUpdateUI<JoinStatusBean>() {
            @Override
            public void update(JoinStatusBean bean, LoadingAndRetryManager loadingAndRetryManager) {
                if (bean.getCode().equals("200")) {
                    status = bean.getData().getFood_enter_status() + "";
                    status1 = bean.getData().getHotel_enter_status() + "";
                    status2 = bean.getData().getTeam_enter_status() + "";
                } else if ((bean.getCode() + "").equals("500")) {
                    UserInfoUtils.clearAll(JoinIndexActivity.this);
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager loadingAndRetryManager) {
            }
        }).post("https://api.tourapp.example/api/my/enter_status", W_RequestParams.myPerson(UserInfoUtils.getId(this),UserInfoUtils.getUserToken(this)), false);
    }


    private int mColor = -1;

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    @OnClick({R.id.m_return, R.id.m_food, R.id.m_hotel, R.id.m_lvxing, R.id.m_daoyou})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_return:
                finish();
                break;
            case R.id.m_food:
                if (status.equals("0")) {
                    toast(this, "正在审核中……");
                } else if (status.equals("1")) {
                    toast(this, "审核已通过");
                } else if (status.equals("2")) {
                    mIntent = new Intent(this, JoinFoodActivity.class);
                    startActivity(mIntent);
                } else {
                    mIntent = new Intent(this, JoinFoodActivity.class);
                    startActivity(mIntent);
                }
                break;
            case R.id.m_hotel:
                if (status1.equals("0")) {
                    toast(this, "正在审核中……");
                } else if (status1.equals("1")) {
                    toast(this, "审核已通过");
                } else if (status1.equals("2")) {
                    mIntent = new Intent(this, JoinHotelActivity.class);
                    startActivity(mIntent);
                } else {
                    mIntent = new Intent(this, JoinHotelActivity.class);
                    startActivity(mIntent);
                }
                break;
            case R.id.m_lvxing:
                if (status2.equals("0")) {
                    toast(this, "正在审核中……");
                } else if (status2.equals("1")) {
                    toast(this, "审核已通过");
                } else if (status2.equals("2")) {
                    mIntent = new Intent(this, JoinLvActivity.class);
                    startActivity(mIntent);
                } else {
                    mIntent = new Intent(this, JoinLvActivity.class);
                    startActivity(mIntent);
                }
                break;
            case R.id.m_daoyou:
                mIntent = new Intent(this, JoinDaoActivity.class);
                startActivity(mIntent);
                break;
        }
    }
}
