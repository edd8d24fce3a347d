/*
 * Books a group tour. The tour and its schedules come from the launching Intent; the two earliest
 * schedules show as chips and the others are reached through a calendar bounded by the first and
 * last schedule. The chosen index sel and the head count num are the only booking state, and every
 * change to either goes through show(), which redraws the date, unit price, breakdown and total.
 * Submitting checks the contact name and phone, posts the order and, on success, hands the order
 * number and price to PayActivity.
 */
package com.dravotro.lvyou.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import java.util.List;

/**
 * 跟团报名: the group tour of the "id" extra ("name"), one of its schedules (extras "dates", yyyy-MM-dd, and
 * "prices", one per date, earliest first) and the number of people; the order goes to PayActivity with aa "3".
 * m_sel_one/m_sel_two pick the two earliest schedules, m_buy_zhi shows the calendar for the others.
 */
@AhView(R.layout.activity_buy_gen_tuan)
public class BuyGenTuanActivity extends BaseActivity {
    /** PayActivity closes this screen through it once paid. */
    public static BuyGenTuanActivity mGenTuan;
    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.m_details_title)
    TextView mDetailsTitle;
    @InjectView(R.id.m_buy_zhi)
    TextView mBuyZhi;
    @InjectView(R.id.m_sel_one)
    TextView mSelOne;
    @InjectView(R.id.m_sel_two)
    TextView mSelTwo;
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
    @InjectView(R.id.m_name)
    LinearLayout mName;
    @InjectView(R.id.m_authentication)
    EditText mAuthentication;
    @InjectView(R.id.m_idcard)
    LinearLayout mIdcard;
    @InjectView(R.id.m_price)
    TextView mPrice;
    @InjectView(R.id.m_mingxi)
    TextView mMingxi;
    @InjectView(R.id.m_mingxi_top)
    ImageView mMingxiTop;
    @InjectView(R.id.m_look)
    Button mLook;
    @InjectView(R.id.m_bottom)
    LinearLayout mBottom;
    @InjectView(R.id.m_scroll)
    ScrollView mScroll;
    /**
     * A tap on this view only closes the price breakdown; it never opens it.
     */
    @InjectView(R.id.m_gone_dis)
    View mGoneDis;
    @InjectView(R.id.m_name_cheng)
    TextView mNameCheng;
    @InjectView(R.id.m_name_price)
    TextView mNamePrice;
    @InjectView(R.id.m_all)
    TextView mAll;
    /**
     * The price breakdown panel that mingxi shows and hides.
     */
    @InjectView(R.id.m_opo)
    LinearLayout mOpo;
    /**
     * Handed to AsyHttpClicenUtils in submit as the view it works on while the order is posted.
     */
    @InjectView(R.id.m_line)
    LinearLayout mLine;
    @InjectView(R.id.m_name_a)
    LinearLayout mNameA;
    @InjectView(R.id.m_idcard_a)
    LinearLayout mIdcardA;
    @InjectView(R.id.m_line1)
    View mLine1;
    private Intent mIntent;
    private String mId = "";
    private String name = "";
    /**
     * dates and prices are parallel lists: prices.get(i) is the per-person price of dates.get(i),
     * and both are read at index sel.
     */
    private List<String> dates;
    private List<String> prices;
    /** Index of the chosen schedule. */
    private int sel = 0;
    /**
     * Head count, kept at 1 or more by the minus button, with no upper bound.
     */
    private int num = 1;
    /**
     * Mirrors whether mOpo is shown, so the toggle in onClick knows which way to flip.
     */
    private boolean isMingxi = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        mGenTuan = this;
        initView();
    }

    private void initView() {
        mId = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        // initView needs at least one date and a price for each date; an empty dates list makes
        // dates.get(0) below throw.
        dates = getIntent().getStringArrayListExtra("dates");
        prices = getIntent().getStringArrayListExtra("prices");
        title.setText("填写订单");
        mDetailsTitle.setText(name);
        // substring(5) drops the year and its dash, so the chip shows month-day with the price on
        // a second line.
        mSelOne.setText(dates.get(0).substring(5) + "\n¥" + prices.get(0));
        // With a single schedule the second chip is hidden, so it can never set sel to 1, an index
        // the lists would not have.
        if (dates.size() > 1) {
            mSelTwo.setText(dates.get(1).substring(5) + "\n¥" + prices.get(1));
        } else {
            mSelTwo.setVisibility(View.GONE);
        }
        // Because the list is earliest first, index 0 and the last index bound the calendar, so
        // the range spans every schedule.
        int[] first = day(0), last = day(dates.size() - 1);
        calendarView.setRange(first[0], first[1], first[2], last[0], last[1], last[2]);
        calendarView.setOnCalendarRangeSelectListener(new CalendarView.OnCalendarRangeSelectListener() {
            @Override
            public void onCalendarSelectOutOfRange(com.haibin.calendarview.Calendar calendar) {
            }

            @Override
            public void onSelectOutOfRange(com.haibin.calendarview.Calendar calendar, boolean isOutOfMinRange) {
            }

            @Override
            public void onCalendarRangeSelect(com.haibin.calendarview.Calendar calendar, boolean isEnd) {
                // Each tap picks the schedule on that day, whether the calendar takes it as a start or an end.
                for (int i = 0; i < dates.size(); i++) {
                    // Only month and day are compared with the tapped day, not the year, and the
                    // first match in list order wins.
                    if (day(i)[1] == calendar.getMonth() && day(i)[2] == calendar.getDay()) {
                        sel = i;
                        show();
                        return;
                    }
                }
                // A day in range with no schedule leaves sel unchanged and only shows a toast.
                toast(BuyGenTuanActivity.this, "该日期暂无班期");
            }
        });
        show();
    }

    /** Year, month (1..12) and day of the schedule at index i. */
    private int[] day(int i) {
        // Expects yyyy-MM-dd; parseInt turns a part such as "05" into 5, and a non-numeric part
        // throws NumberFormatException.
        String[] parts = dates.get(i).split("-");
        return new int[]{Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2])};
    }

    private void show() {
        // The chosen chip turns green and the other grey; when sel is 2 or more, picked from the
        // calendar, neither chip is green.
        mSelOne.setTextColor(sel == 0 ? 0xFF4B943D : 0xFF333333);
        mSelTwo.setTextColor(sel == 1 ? 0xFF4B943D : 0xFF333333);
        mPrice.setText("出行日期：" + dates.get(sel) + "  ¥" + prices.get(sel) + "/人");
        mNum.setText(num + "");
        mNameCheng.setText("成人 X" + num);
        mNamePrice.setText("¥" + prices.get(sel) + " X " + num);
        // The total multiplies the price string by num as a BigDecimal and rounds to two places,
        // half up: price 199.5 and num 3 give 598.50. A price that is not a number throws
        // NumberFormatException.
        mAll.setText("合计：¥" + new BigDecimal(prices.get(sel)).multiply(BigDecimal.valueOf(num)).setScale(2, RoundingMode.HALF_UP));
    }

    /**
     * Keeps isMingxi, the panel's visibility and the arrow icon in step; the arrow points down
     * while the panel is open.
     */
    private void mingxi(boolean open) {
        isMingxi = open;
        mOpo.setVisibility(open ? View.VISIBLE : View.GONE);
        mMingxiTop.setImageResource(open ? R.drawable.btn_arrow_down : R.drawable.btn_arrow_top);
    }

    @OnClick({R.id.m_return, R.id.m_buy_zhi, R.id.m_sel_one, R.id.m_sel_two, R.id.m_jian, R.id.m_add, R.id.m_mingxi,
            R.id.m_mingxi_top, R.id.m_look, R.id.m_gone_dis})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_return:
                finish();
                break;
            case R.id.m_buy_zhi:
                // Only shows or hides the calendar; its listener, not this button, changes sel.
                calendarView.setVisibility(calendarView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.m_sel_one:
                sel = 0;
                show();
                break;
            case R.id.m_sel_two:
                sel = 1;
                show();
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
            case R.id.m_mingxi:
            case R.id.m_mingxi_top:
                mingxi(!isMingxi);
                break;
            case R.id.m_gone_dis:
                mingxi(false);
                break;
            case R.id.m_look:
                // Checks run in order, name first, then the number in mAuthentication through
                // WHelperUtil.isMobileRight, so only the first problem is toasted and submit runs
                // only when both pass.
                if (mNameRu.getText().toString().trim().equals("")) {
                    toast(this, "请填写联系人姓名");
                } else if (!WHelperUtil.isMobileRight(this, mAuthentication.getText().toString().trim())) {
                    toast(this, "请填写正确有效的手机号");
                } else {
                    submit();
                }
                break;
        }
    }

    private void submit() {
        // The date is fixed before posting, so the order sent and the extras given to PayActivity
        // name the same schedule even if sel changes while the request runs.
        final String date = dates.get(sel);
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, SubmitOrderBean.class, mLine, false, new IUpdateUI<SubmitOrderBean>() {
            @Override
            public void update(SubmitOrderBean bean, LoadingAndRetryManager manager) {
                // Code "200" opens PayActivity with the order number and price from the response;
                // "500" clears the stored user data and opens LoginActivity with the message; any
                // other code only toasts the message.
                if (bean.getCode().equals("200")) {
                    // Like the order list's pay button, a group tour order has no purchase type.
                    mIntent = new Intent(BuyGenTuanActivity.this, PayActivity.class);
                    mIntent.putExtra("name", name);
                    mIntent.putExtra("type", "");
                    mIntent.putExtra("time", date);
                    mIntent.putExtra("size", num + "");
                    mIntent.putExtra("sn", bean.getData().getOrder_sn());
                    mIntent.putExtra("price", bean.getData().getOrder_price());
                    mIntent.putExtra("aa", "3");
                    startActivity(mIntent);
                } else if (bean.getCode().equals("500")) {
                    UserInfoUtils.clearAll(BuyGenTuanActivity.this);
                    startActivity(new Intent(BuyGenTuanActivity.this, LoginActivity.class));
                    toast(BuyGenTuanActivity.this, bean.getMsg());
                } else {
                    toast(BuyGenTuanActivity.this, bean.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager manager) {
            }
        }).post(W_Url.URL_GENTUAN_ORDER, W_RequestParams.genTuanOrder(mId, mNameRu.getText().toString().trim(),
                mAuthentication.getText().toString().trim(), num + "", date, UserInfoUtils.getId(this), UserInfoUtils.getUserToken(this)), false);
    }
}
