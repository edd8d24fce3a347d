/*
 * Books hotel rooms. The room's id, name, type and nightly price come from the launching Intent, a
 * calendar from today to three months ahead picks check-in and check-out, and num holds the room
 * count. Each change goes through show(), which redraws the dates, the nights from nights() and
 * the total of price times rooms times nights. Submitting needs at least one night, a contact name
 * and a valid phone; on success the order goes to PayActivity.
 */
package com.dravotro.lvyou.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import solnelor.com.asyhttp.AsyHttpClicenUtils;
import solnelor.com.asyhttp.ExceptionType;
import solnelor.com.asyhttp.IUpdateUI;
import solnelor.com.asyhttp.empty.LoadingAndRetryManager;

import butterknife.InjectView;
import butterknife.OnClick;

import com.haibin.calendarview.CalendarView;
import com.jaeger.library.StatusBarUtil;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.dingzhi.activity.LoginActivity;
import com.dravotro.lvyou.home.bean.SubmitOrderBean;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.http.W_Url;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.dravotro.lvyou.utils.WHelperUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 预订酒店: the room of the "id" extra ("type" its name, "price" a night, hotel "name"), the stay and the number of
 * rooms; the order goes to PayActivity with aa "2".
 */
@AhView(R.layout.activity_buy_jiu_dian)
public class BuyJiuDianActivity extends BaseActivity {
    /** PayActivity closes this screen through it once paid. */
    public static BuyJiuDianActivity mJiuDian;
    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_scroll)
    ScrollView mScroll;
    @InjectView(R.id.m_details_title)
    TextView mDetailsTitle;
    @InjectView(R.id.m_type)
    TextView mType;
    @InjectView(R.id.m_start_time)
    TextView mStartTime;
    @InjectView(R.id.m_end_time)
    TextView mEndTime;
    @InjectView(R.id.calendarView)
    CalendarView calendarView;
    @InjectView(R.id.m_jian)
    ImageView mJian;
    @InjectView(R.id.m_num)
    TextView mNum;
    @InjectView(R.id.m_add)
    ImageView mAdd;
    @InjectView(R.id.m_name_ru)
    EditText mNameRu;
    @InjectView(R.id.m_phone)
    EditText mPhone;
    @InjectView(R.id.m_content)
    EditText mContent;
    @InjectView(R.id.m_price)
    TextView mPrice;
    @InjectView(R.id.m_look)
    Button mLook;
    private Intent mIntent;
    private String mId = "";
    private String name = "";
    private String type = "";
    /**
     * Nightly price as text; show parses it with BigDecimal, so it must be numeric.
     */
    private String price = "";
    /** Check-in and check-out days, yyyy-MM-dd; end is empty while only the check-in day is picked. */
    private String start = "";
    private String end = "";
    /**
     * Room count, at least 1 because the minus button stops there, with no upper bound.
     */
    private int num = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        mJiuDian = this;
        initView();
    }

    private void initView() {
        mId = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        type = getIntent().getStringExtra("type");
        price = getIntent().getStringExtra("price");
        title.setText("预订酒店");
        mDetailsTitle.setText(name);
        mType.setText("房型：" + type + "  ¥" + price + "/晚");
        // Stays are booked from today for three months; tonight is the default stay.
        Calendar now = Calendar.getInstance();
        Calendar max = (Calendar) now.clone();
        max.add(Calendar.MONTH, 3);
        // Calendar.MONTH counts from 0, so 1 is added for the calendar view, whose months run 1 to
        // 12.
        calendarView.setRange(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DATE),
                max.get(Calendar.YEAR), max.get(Calendar.MONTH) + 1, max.get(Calendar.DATE));
        start = String.format(Locale.CHINA, "%d-%02d-%02d", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DATE));
        // Adding one day rolls over month and year as needed, so end is tomorrow even on the last
        // day of a month or year.
        now.add(Calendar.DATE, 1);
        end = String.format(Locale.CHINA, "%d-%02d-%02d", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DATE));
        calendarView.setOnCalendarRangeSelectListener(new CalendarView.OnCalendarRangeSelectListener() {
            @Override
            public void onCalendarSelectOutOfRange(com.haibin.calendarview.Calendar calendar) {
            }

            @Override
            public void onSelectOutOfRange(com.haibin.calendarview.Calendar calendar, boolean isOutOfMinRange) {
            }

            @Override
            public void onCalendarRangeSelect(com.haibin.calendarview.Calendar calendar, boolean isEnd) {
                // The range is under a year long, so a month before this one is next year's.
                int year = calendarView.getCurYear() + (calendar.getMonth() < calendarView.getCurMonth() ? 1 : 0);
                String day = String.format(Locale.CHINA, "%d-%02d-%02d", year, calendar.getMonth(), calendar.getDay());
                // A second tap closes the range as check-out; a first tap starts a new stay and
                // clears end, so show asks for a check-out day and the total falls to zero until
                // one is picked.
                if (isEnd) {
                    end = day;
                } else {
                    start = day;
                    end = "";
                }
                show();
            }
        });
        show();
    }

    /**
     * Parses both days in the default time zone and divides the gap in milliseconds by a day,
     * rounding so a 23- or 25-hour day still counts as one night; days two apart give 2.
     */
    private int nights() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            return (int) Math.round((format.parse(end).getTime() - format.parse(start).getTime()) / 86400000.0);
        } catch (ParseException e) {
            // An empty or malformed day, as end is while unpicked, gives 0 nights.
            return 0;
        }
    }

    private void show() {
        mStartTime.setText("入住：" + start);
        mEndTime.setText(end.isEmpty() ? "离店：请选择" : "离店：" + end + "  共" + nights() + "晚");
        mNum.setText(num + "");
        // Total is price times rooms times nights, with rooms times nights taken as a long and the
        // result rounded to two places half up: price 300, 2 rooms and 3 nights give 1800.00, and
        // no check-out yet gives 0.00.
        mPrice.setText("¥" + new BigDecimal(price).multiply(BigDecimal.valueOf((long) num * nights())).setScale(2, RoundingMode.HALF_UP));
    }

    @OnClick({R.id.m_return, R.id.m_jian, R.id.m_add, R.id.m_look})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_return:
                finish();
                break;
            case R.id.m_jian:
                if (num > 1) {
                    num--;
                    show();
                }
                break;
            case R.id.m_add:
                num++;
                show();
                break;
            case R.id.m_look:
                // Fewer than one night covers an unpicked check-out and any end not after start,
                // so no such order is posted.
                if (nights() < 1) {
                    toast(this, "请选择离店日期");
                } else if (mNameRu.getText().toString().trim().equals("")) {
                    toast(this, "请填写联系人姓名");
                } else if (!WHelperUtil.isMobileRight(this, mPhone.getText().toString().trim())) {
                    toast(this, "请填写正确有效的手机号");
                } else {
                    submit();
                }
                break;
        }
    }

    private void submit() {
        // mScroll is handed to the request helper as the view it works on while the order is
        // posted.
        AsyHttpClicenUtils.getNewInstance(mScroll).asyHttpClicenUtils(this, SubmitOrderBean.class, mScroll, false, new IUpdateUI<SubmitOrderBean>() {
            @Override
            public void update(SubmitOrderBean bean, LoadingAndRetryManager manager) {
                // Handled as in BuyGenTuanActivity: "200" opens PayActivity, "500" clears stored
                // user data and opens LoginActivity, anything else toasts the message.
                if (bean.getCode().equals("200")) {
                    mIntent = new Intent(BuyJiuDianActivity.this, PayActivity.class);
                    mIntent.putExtra("name", name);
                    mIntent.putExtra("type", type);
                    // time joins check-in and check-out with 至, so PayActivity gets the stay as
                    // one string.
                    mIntent.putExtra("time", start + "至" + end);
                    mIntent.putExtra("size", num + "");
                    mIntent.putExtra("sn", bean.getData().getOrder_sn());
                    mIntent.putExtra("price", bean.getData().getOrder_price());
                    mIntent.putExtra("aa", "2");
                    startActivity(mIntent);
                } else if (bean.getCode().equals("500")) {
                    UserInfoUtils.clearAll(BuyJiuDianActivity.this);
                    startActivity(new Intent(BuyJiuDianActivity.this, LoginActivity.class));
                    toast(BuyJiuDianActivity.this, bean.getMsg());
                } else {
                    toast(BuyJiuDianActivity.this, bean.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager manager) {
            }
        }).post(W_Url.URL_HOTEL_ORDER, W_RequestParams.HotelOrder(mId, start, end, UserInfoUtils.getId(this), mPhone.getText().toString().trim(),
                mNameRu.getText().toString().trim(), num + "", mContent.getText().toString().trim(), UserInfoUtils.getUserToken(this)), false);
    }
}
