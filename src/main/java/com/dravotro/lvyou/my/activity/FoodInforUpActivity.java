/*
 * Lets the user edit one attribute of a food listing, chosen by the "type" intent extra: "1" a
 * single value from mName, "2" a start and end time from mTime1 and mTime2, "3" three tags from
 * mBiao1 to mBiao3, and "4" a text from mSeekContent. initView reads the extras and shows only the
 * matching panel. The right button's click checks that panel's input and calls one of four upload
 * methods, and each posts the user id, token, mId and the composed string to its own endpoint.
 * Every reply handler closes the screen on code "200" and sends the user to LoginActivity on
 * "500".
 */
package com.dravotro.lvyou.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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
import com.dravotro.lvyou.base.hint.AhTost;
import com.dravotro.lvyou.dingzhi.activity.LoginActivity;
import com.dravotro.lvyou.dingzhi.bean.BaseBean;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.utils.UserInfoUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

@AhView(R.layout.activity_food_infor_up)
public class FoodInforUpActivity extends BaseActivity {
    /**
     * FoodInforUpActivity$$ViewInjector assigns these fields directly, so they cannot be private;
     * they are null before binding and again after reset.
     */
    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.m_name)
    EditText mName;
    @InjectView(R.id.m_line)
    LinearLayout mLine;
    @InjectView(R.id.m_xiaofei)
    LinearLayout mXiaofei;
    @InjectView(R.id.m_time1)
    EditText mTime1;
    @InjectView(R.id.m_time2)
    EditText mTime2;
    @InjectView(R.id.m_shijian)
    LinearLayout mShijian;
    @InjectView(R.id.m_biao1)
    EditText mBiao1;
    @InjectView(R.id.m_biao2)
    EditText mBiao2;
    @InjectView(R.id.m_biao3)
    EditText mBiao3;
    @InjectView(R.id.m_biaoqian)
    LinearLayout mBiaoqian;
    @InjectView(R.id.m_shuoming)
    TextView mShuoming;
    @InjectView(R.id.m_seek_content)
    EditText mSeekContent;
    @InjectView(R.id.m_jianjie)
    LinearLayout mJianjie;


    /**
     * Colour passed to setColorForSwipeBack in setStatusBar.
     */
    private int mColor = -1;
    /**
     * Reused by each upload handler to hold the login intent it starts.
     */
    private Intent mIntent;
    /**
     * initView replaces these defaults with the "title", "id" and "type" extras; mId goes out with
     * every upload, and type picks both the visible panel and the click branch.
     */
    private String mTitle = "";
    private String mId = "";
    private String type = "";

    /**
     * initView touches the bound view fields, so it must run after they are bound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        initView();
    }

    /**
     * Colours the status bar with mColor and a status bar alpha of 0.
     */
    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    /**
     * The right button is shown as the confirm action. Each known type shows one input panel and
     * hides the other three; types 1 to 3 set an instruction in mShuoming, and type 4 hides it.
     * Any other type leaves every panel as the layout declares it.
     */
    private void initView() {
        mId = getIntent().getStringExtra("id");
        mTitle = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        mRight.setVisibility(View.VISIBLE);
        title.setText(mTitle);
        mRight.setText("完成");
        if (type.equals("1")) {
            mXiaofei.setVisibility(View.VISIBLE);
            mShijian.setVisibility(View.GONE);
            mBiaoqian.setVisibility(View.GONE);
            mJianjie.setVisibility(View.GONE);
            mShuoming.setText("请填写人均消费（单位：元）");
        } else if (type.equals("2")) {
            mXiaofei.setVisibility(View.GONE);
            mShijian.setVisibility(View.VISIBLE);
            mBiaoqian.setVisibility(View.GONE);
            mShuoming.setText("请填写营业时间起止：8:00至17:00（24小时制）");
            mJianjie.setVisibility(View.GONE);
        } else if (type.equals("3")) {
            mXiaofei.setVisibility(View.GONE);
            mShijian.setVisibility(View.GONE);
            mBiaoqian.setVisibility(View.VISIBLE);
            mShuoming.setText("请填写标签");
            mJianjie.setVisibility(View.GONE);
        } else if (type.equals("4")) {
            mXiaofei.setVisibility(View.GONE);
            mShijian.setVisibility(View.GONE);
            mBiaoqian.setVisibility(View.GONE);
            mShuoming.setVisibility(View.GONE);
            mJianjie.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Reached through the injector's listeners. The return icon just closes the screen; the right
     * button checks the input of the panel that type selects and calls an upload only when the
     * check passes, otherwise it shows a hint toast.
     */
    @OnClick({R.id.m_return, R.id.m_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_return:
                finish();
                break;
            case R.id.m_right:
                // Only emptiness is checked, so any non-empty text in mName is sent unchanged.
                if (type.equals("1")) {
                    if (mName.getText().toString().equals("")) {
                        toast(this, "请输入人均消费");
                    } else {
                        upRen(mName.getText().toString());
                    }
                } else if (type.equals("2")) {
                    // Both times must be filled and the end must be later than the start; for
                    // 08:00 and 17:00 the value sent is "08:00~17:00".
                    if (!mTime1.getText().toString().equals("") && !mTime2.getText().toString().equals("")) {
                        if (isDateOneBigger()) {
                            upTime(mTime1.getText().toString() + "~" + mTime2.getText().toString());
                        } else {
                            toast(this, "请输入符合规定的营业时间");
                        }
                    } else {
                        toast(this, "请输入时间");
                    }
                } else if (type.equals("3")) {
                    // All three tags are required and are joined with commas, so a, b and c are
                    // sent as "a,b,c".
                    if (!mBiao1.getText().toString().equals("") && !mBiao2.getText().toString().equals("") && !mBiao3.getText().toString().equals("")) {
                        upBiao(mBiao1.getText().toString() + "," + mBiao2.getText().toString() + "," + mBiao3.getText().toString());
                    } else {
                        toast(this, "请输入标签");
                    }
                } else if (type.equals("4")) {
                    // The text from mSeekContent is sent unchanged once it is non-empty.
                    if (mSeekContent.getText().toString().equals("")) {
                        toast(this, "请输入店铺介绍");
                    } else {
                        upjieshao(mSeekContent.getText().toString());
                    }
                }
                // A type outside 1 to 4 matches no branch, so the click does nothing.
                break;
        }
    }

    /**
     * 比较两个时间之间的大小（结束时间晚于开始时间时返回 true）
     */
    private boolean isDateOneBigger() {
        // Both fields are parsed with the 24-hour HH:mm pattern onto the same default date, so
        // only the times of day compare: start 08:00 with end 17:00 gives true, and start 17:00
        // with end 08:00 gives false.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        boolean isBigger = false;
        try {
            // str1 is the end time from mTime2 and str2 is the start time from mTime1.
            Date str1 = sdf.parse(mTime2.getText().toString());
            Date str2 = sdf.parse(mTime1.getText().toString());

            // The test is strict, so equal times such as 09:00 and 09:00 give false.
            if (str1.getTime() > str2.getTime()) {
                isBigger = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return isBigger;
    }

    /**
     * 判断字符串是否符合日期规则
     */
    public boolean isDateStringValid() {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        try {
            sdf.parse(mTime1.getText().toString());
            sdf.parse(mTime2.getText().toString());
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * Posts the user id, token, mId and s, packed by W_RequestParams.alertRenJun, to the
     * food_people_money endpoint; mLine is the view handed to the HTTP helper, and the reply is
     * read as a BaseBean.
     */
    private void upRen(String s) {
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(FoodInforUpActivity.this, BaseBean.class, mLine, false, new IUpdateUI<BaseBean>() {
            @Override
            public void update(BaseBean object, LoadingAndRetryManager loadingAndRetryManager) {
                // Code "200" shows the server message and closes this screen.
                if (object.getCode().equals("200")){
                    AhTost.toast(FoodInforUpActivity.this,object.getMsg());
                    finish();
                }else {
                    // Code "500" clears the stored user data and opens LoginActivity without
                    // finishing this screen; the server message is shown for every code other than
                    // "200".
                    if ((""+object.getCode()).equals("500")){
                        UserInfoUtils.clearAll(FoodInforUpActivity.this);
                        mIntent = new Intent(FoodInforUpActivity.this,LoginActivity.class);
                        startActivity(mIntent);
                    }
                    AhTost.toast(FoodInforUpActivity.this,object.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType error_type, LoadingAndRetryManager loadingAndRetryManager) {

            }
        }).post("https://api.travel-app.example/api/food_manage/food_people_money", W_RequestParams.alertRenJun(UserInfoUtils.getId(this),UserInfoUtils.getUserToken(this),
                mId,s), false);
    }

    /**
     * Handles the reply as upRen does; s is the "start~end" string, sent through alertTime to
     * food_time.
     */
    private void upTime(String s) {
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(FoodInforUpActivity.this, BaseBean.class, mLine, false, new IUpdateUI<BaseBean>() {
            @Override
            public void update(BaseBean object, LoadingAndRetryManager loadingAndRetryManager) {
                if (object.getCode().equals("200")){
                    AhTost.toast(FoodInforUpActivity.this,object.getMsg());
                    finish();
                }else {
                    if ((""+object.getCode()).equals("500")){
                        UserInfoUtils.clearAll(FoodInforUpActivity.this);
                        mIntent = new Intent(FoodInforUpActivity.this,LoginActivity.class);
                        startActivity(mIntent);
                    }
                    AhTost.toast(FoodInforUpActivity.this,object.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType error_type, LoadingAndRetryManager loadingAndRetryManager) {

            }
        }).post("https://api.travel-app.example/api/food_manage/food_time", W_RequestParams.alertTime(UserInfoUtils.getId(this),UserInfoUtils.getUserToken(this),
                mId,s), false);
    }

    /**
     * Handles the reply as upRen does; s is the comma-joined tags, sent through alertBiao to
     * edit_tag.
     */
    private void upBiao(String s) {
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(FoodInforUpActivity.this, BaseBean.class, mLine, false, new IUpdateUI<BaseBean>() {
            @Override
            public void update(BaseBean object, LoadingAndRetryManager loadingAndRetryManager) {
                if (object.getCode().equals("200")){
                    AhTost.toast(FoodInforUpActivity.this,object.getMsg());
                    finish();
                }else {
                    if ((""+object.getCode()).equals("500")){
                        UserInfoUtils.clearAll(FoodInforUpActivity.this);
                        mIntent = new Intent(FoodInforUpActivity.this,LoginActivity.class);
                        startActivity(mIntent);
                    }
                    AhTost.toast(FoodInforUpActivity.this,object.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType error_type, LoadingAndRetryManager loadingAndRetryManager) {

            }
        }).post("https://api.travel-app.example/api/food_manage/edit_tag", W_RequestParams.alertBiao(UserInfoUtils.getId(this),UserInfoUtils.getUserToken(this),
                mId,s), false);
    }

    /**
     * Handles the reply as upRen does; s is the text from mSeekContent, sent through alertJieshao
     * to food_content.
     */
    private void upjieshao(String s) {
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(FoodInforUpActivity.this, BaseBean.class, mLine, false, new IUpdateUI<BaseBean>() {
            @Override
            public void update(BaseBean object, LoadingAndRetryManager loadingAndRetryManager) {
                if (object.getCode().equals("200")){
                    AhTost.toast(FoodInforUpActivity.this,object.getMsg());
                    finish();
                }else {
                    if ((""+object.getCode()).equals("500")){
                        UserInfoUtils.clearAll(FoodInforUpActivity.this);
                        mIntent = new Intent(FoodInforUpActivity.this,LoginActivity.class);
                        startActivity(mIntent);
                    }
                    AhTost.toast(FoodInforUpActivity.this,object.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType error_type, LoadingAndRetryManager loadingAndRetryManager) {

            }
        }).post("https://api.travel-app.example/api/food_manage/food_content", W_RequestParams.alertJieshao(UserInfoUtils.getId(this),UserInfoUtils.getUserToken(this),
                mId,s), false);
    }
}
