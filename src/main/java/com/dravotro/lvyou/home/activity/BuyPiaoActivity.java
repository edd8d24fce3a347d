/*
 * Lets the user order tickets for one spot. initView reads the ticket's extras, limits the
 * calendar to the coming three months and makes today the use date. show() then redraws the date,
 * the count and the total from the fields date, num and price. The calendar listener and the minus
 * and plus buttons change those fields and call show() again. The order button checks the contact
 * name and phone, and submit() posts the order; on success, the server's order number and price go
 * on to PayActivity.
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
import java.util.Calendar;
import java.util.Locale;

/**
 * 购买门票: the ticket of the "id" extra ("name", "price", spot "titles"), a use date and a count; the order goes
 * to PayActivity with aa "1".
 */
@AhView(R.layout.activity_buy_piao)
public class BuyPiaoActivity extends BaseActivity {
    /** PayActivity closes this screen through it once paid. */
    public static BuyPiaoActivity mPiao;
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
    @InjectView(R.id.m_time)
    TextView mTime;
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
    @InjectView(R.id.m_price)
    TextView mPrice;
    @InjectView(R.id.m_look)
    Button mLook;
    private Intent mIntent;
    /**
     * These start empty, but initView replaces the first four with intent extras, which are null
     * when an extra is absent.
     */
    private String mId = "";
    private String name = "";
    private String price = "";
    private String titles = "";
    /**
     * The use date as year-month-day with a two-digit month and day; it is shown on screen and
     * sent with the order.
     */
    private String date = "";
    /**
     * The ticket count; the minus button keeps it at 1 or more, and the plus button has no upper
     * limit.
     */
    private int num = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        // Only the latest created instance is held; a second BuyPiaoActivity replaces the
        // reference.
        mPiao = this;
        initView();
    }

    private void initView() {
        mId = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        price = getIntent().getStringExtra("price");
        titles = getIntent().getStringExtra("titles");
        title.setText("填写订单");
        mDetailsTitle.setText(titles);
        mType.setText("门票类型：" + name);
        // Tickets are sold from today for three months; today is the default use date.
        Calendar now = Calendar.getInstance();
        // clone leaves now unchanged while max moves three months ahead; Calendar.add clamps the
        // day, so a day past the end of the target month becomes that month's last day.
        Calendar max = (Calendar) now.clone();
        max.add(Calendar.MONTH, 3);
        // Calendar.MONTH counts from 0, so 1 is added for the calendar view, which takes months
        // counted from 1; January's 0 is passed as 1.
        calendarView.setRange(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DATE),
                max.get(Calendar.YEAR), max.get(Calendar.MONTH) + 1, max.get(Calendar.DATE));
        // Month and day are zero-padded: a month of 3 and a day of 7 become "-03-07" after the
        // year.
        date = String.format(Locale.CHINA, "%d-%02d-%02d", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DATE));
        calendarView.setOnCalendarRangeSelectListener(new CalendarView.OnCalendarRangeSelectListener() {
            // Taps outside the range are ignored, so date keeps its last value.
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
                // Example: with a current month of 11 and a pick in month 1, 1 < 11 gives the next
                // year, while a pick in month 12 keeps the current year. Both the start and the
                // end of a range overwrite date, since isEnd is not checked.
                date = String.format(Locale.CHINA, "%d-%02d-%02d", year, calendar.getMonth(), calendar.getDay());
                show();
            }
        });
        // Draws today's date, a count of 1 and the single-ticket total before any tap.
        show();
    }

    private void show() {
        mTime.setText("使用日期：" + date);
        mNum.setText(num + "");
        // The total is price times count, rounded half-up to two places: a price of "12.5" with 3
        // tickets shows ¥37.50. price must be a decimal string that BigDecimal can parse.
        mPrice.setText("¥" + new BigDecimal(price).multiply(BigDecimal.valueOf(num)).setScale(2, RoundingMode.HALF_UP));
    }

    @OnClick({R.id.m_return, R.id.m_jian, R.id.m_add, R.id.m_look})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_return:
                finish();
                break;
            case R.id.m_jian:
                // Keeps the count at 1 or more; at 1 the tap changes nothing and nothing is
                // redrawn.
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
                // Checked in order: an empty name stops before the phone check, and the order is
                // sent only when both pass.
                if (mNameRu.getText().toString().trim().equals("")) {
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
        AsyHttpClicenUtils.getNewInstance(mScroll).asyHttpClicenUtils(this, SubmitOrderBean.class, mScroll, false, new IUpdateUI<SubmitOrderBean>() {
            @Override
            public void update(SubmitOrderBean bean, LoadingAndRetryManager manager) {
                // On code 200, the pay screen gets the spot title, ticket name, date and count
                // from this screen, and the order number and price from the server's reply rather
                // than the total shown here.
                if (bean.getCode().equals("200")) {
                    mIntent = new Intent(BuyPiaoActivity.this, PayActivity.class);
                    mIntent.putExtra("name", titles);
                    mIntent.putExtra("type", name);
                    mIntent.putExtra("time", date);
                    mIntent.putExtra("size", num + "");
                    mIntent.putExtra("sn", bean.getData().getOrder_sn());
                    mIntent.putExtra("price", bean.getData().getOrder_price());
                    mIntent.putExtra("aa", "1");
                    startActivity(mIntent);
                } else if (bean.getCode().equals("500")) {
                    UserInfoUtils.clearAll(BuyPiaoActivity.this);
                    startActivity(new Intent(BuyPiaoActivity.this, LoginActivity.class));
                    toast(BuyPiaoActivity.this, bean.getMsg());
                } else {
                    toast(BuyPiaoActivity.this, bean.getMsg());
                }
            }

            // Request failures run no code here.
            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager manager) {
            }
        }).post(W_Url.URL_TOUR_ORDER, W_RequestParams.tourOrder(mNameRu.getText().toString().trim(), mPhone.getText().toString().trim(),
                date, num + "", mId, UserInfoUtils.getId(this), UserInfoUtils.getUserToken(this)), false);
    }
}
