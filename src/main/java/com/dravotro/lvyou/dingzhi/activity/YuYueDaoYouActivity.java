/*
 * Screen for booking a guide: it shows today and tomorrow as default dates and lets the user pick
 * a date range in a calendar popup. The user can also toggle whether a car is included, expand a
 * price-detail panel and go on to payment. Views and clicks are bound through ButterKnife's
 * @InjectView and @OnClick, so onClick receives every listed click and branches on the view id.
 * Two flags carry UI state between clicks: daiche for the car switch and isMingxi for whether mOpo
 * is shown. The latest date popup is held in the static mingXiPopWindow, which the popup's close
 * and confirm buttons and the detail arrow dismiss.
 */
package com.dravotro.lvyou.dingzhi.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.example.zhouwei.library.CustomPopWindow;
import com.haibin.calendarview.CalendarView;
import com.jaeger.library.StatusBarUtil;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.home.activity.PayActivity;

import java.util.Calendar;
import java.util.List;

@AhView(R.layout.activity_yu_yue_dao_you)
public class YuYueDaoYouActivity extends BaseActivity {
    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.m_start_time)
    TextView mStartTime;
    @InjectView(R.id.m_end_time)
    TextView mEndTime;
    @InjectView(R.id.m_sel_time)
    LinearLayout mSelTime;
    @InjectView(R.id.m_people)
    EditText mPeople;
    @InjectView(R.id.m_child)
    EditText mChild;
    @InjectView(R.id.m_num_price)
    TextView mNumPrice;
    @InjectView(R.id.chakan)
    TextView chakan;
    @InjectView(R.id.m_car_sel)
    ImageView mCarSel;
    @InjectView(R.id.m_daiche)
    LinearLayout mDaiche;
    @InjectView(R.id.m_name_ru)
    EditText mNameRu;
    @InjectView(R.id.m_name)
    LinearLayout mName;
    @InjectView(R.id.m_authentication)
    EditText mAuthentication;
    @InjectView(R.id.m_idcard)
    LinearLayout mIdcard;
    @InjectView(R.id.m_scroll)
    ScrollView mScroll;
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
    @InjectView(R.id.m_gone_dis)
    View mGoneDis;
    @InjectView(R.id.m_name_cheng)
    TextView mNameCheng;
    @InjectView(R.id.m_name_price)
    TextView mNamePrice;
    @InjectView(R.id.m_name_a)
    LinearLayout mNameA;
    @InjectView(R.id.m_all)
    TextView mAll;
    @InjectView(R.id.m_idcard_a)
    LinearLayout mIdcardA;
    @InjectView(R.id.m_opo)
    LinearLayout mOpo;
    /**
     * Starts true, so the first click on mCarSel shows button_close and sets the flag false.
     */
    private boolean daiche = true;//带车
    /**
     * Passed to StatusBarUtil in setStatusBar as the status bar colour.
     */
    private int mColor = Color.WHITE;
    /**
     * True exactly while mOpo is visible; it is changed only in onClick, together with the arrow
     * image.
     */
    private boolean isMingxi=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        initView();
    }

    private void initView() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1. Because both operands are ints, the addition
        // happens before string concatenation; on 5 March, MONTH is 2 and the text reads 3月5日.
        mStartTime.setText(calendar.get(Calendar.MONTH) + 1 + "月" +calendar.get(Calendar.DATE)+ "日");
        // 次日，跨月时自动进位
        Calendar tomorrow = (Calendar) calendar.clone();
        // Adding to the clone leaves calendar, and so the start date, unchanged.
        tomorrow.add(Calendar.DATE, 1);
        mEndTime.setText(tomorrow.get(Calendar.MONTH) + 1 + "月" +tomorrow.get(Calendar.DATE)+ "日");
        title.setText("预约导游");
        }

    @OnClick({R.id.m_return, R.id.m_sel_time, R.id.m_car_sel, R.id.m_look, R.id.m_gone_dis,R.id.m_mingxi,R.id.chakan,R.id.m_mingxi_top})
    public void onClick(View view) {
        // Only ids listed in @OnClick reach this method; any other id falls through the switch and
        // does nothing.
        switch (view.getId()) {
            case R.id.m_return://  关闭页面
                finish();
                break;
            case R.id.m_sel_time://  选择时间弹窗
                obtPopWindow();
                break;
            case R.id.chakan://  查看信息
                startActivity(new Intent(YuYueDaoYouActivity.this,CarInformationActivity.class));
                break;
            case R.id.m_car_sel://  是否带车
                // Flips daiche and shows the image for its new state, so the image always reflects
                // the flag.
                if (daiche) {
                    mCarSel.setImageResource(R.drawable.button_close);
                    daiche = false;
                } else {
                    mCarSel.setImageResource(R.drawable.button_open);
                    daiche = true;
                }
                break;
            case R.id.m_look://  订单完善支付页面
                startActivity(new Intent(YuYueDaoYouActivity.this, PayActivity.class));
                break;
            // Always hides the panel, whatever its state, and clears isMingxi, so the next
            // m_mingxi click opens it again.
            case R.id.m_gone_dis://  隐藏明细
                mOpo.setVisibility(View.GONE);
                mMingxiTop.setImageResource(R.drawable.btn_arrow_top);
                isMingxi=false;
                break;
            // Toggles mOpo and the arrow image between open (btn_arrow_down) and closed
            // (btn_arrow_top), keeping isMingxi in step.
            case R.id.m_mingxi://  显示明细
                if (!isMingxi){
                    mOpo.setVisibility(View.VISIBLE);
                    mMingxiTop.setImageResource(R.drawable.btn_arrow_down);
                    isMingxi=true;
                }else {
                    mOpo.setVisibility(View.GONE);
                    mMingxiTop.setImageResource(R.drawable.btn_arrow_top);
                    isMingxi=false;
                }
                break;
            // Same toggle as m_mingxi, except that closing also dismisses the date popup. The null
            // check covers the case where m_sel_time was never clicked and no popup exists yet.
            case R.id.m_mingxi_top://  显示明细
                if (!isMingxi){
                    mOpo.setVisibility(View.VISIBLE);
                    mMingxiTop.setImageResource(R.drawable.btn_arrow_down);
                    isMingxi=true;
                }else {
                    if (mingXiPopWindow != null) {
                        mingXiPopWindow.dissmiss();
                    }
                    mOpo.setVisibility(View.GONE);
                    mMingxiTop.setImageResource(R.drawable.btn_arrow_top);
                    isMingxi=false;
                }
                break;
        }
    }
    /**
     * Holds the most recently built date popup. Being static, it is shared by all instances of
     * this activity and is replaced on every obtPopWindow call.
     */
    private static CustomPopWindow mingXiPopWindow;
    /**
     * Builds a new popup on each call, shows it centred over mSelTime, and then wires up the
     * calendar and buttons inside it. The previous popup reference is overwritten, not dismissed.
     */
    private void obtPopWindow() {
        // 显示PopupWindow
        View contentView = LayoutInflater.from(this).inflate(R.layout.mingxi_popupwindows, null);
        //处理popWindow   显示内容

        mingXiPopWindow = new CustomPopWindow.PopupWindowBuilder(YuYueDaoYouActivity.this)
                .setView(contentView)
                .enableOutsideTouchableDissmiss(true)//是否PopupWindow 以外触摸dissmiss
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(mSelTime, Gravity.CENTER, 0, 0);
        // These lookups search the popup's contentView. The local mLook is therefore the popup's
        // own m_look button, and it hides the activity's mLook field inside this method.
        CalendarView calendarView = contentView.findViewById(R.id.calendarView);
        final TextView startTime = contentView.findViewById(R.id.m_one_time);
        final TextView endTime = contentView.findViewById(R.id.m_two_time);
        ImageView mClose = contentView.findViewById(R.id.m_close_opo);
        Button mLook = contentView.findViewById(R.id.m_look);
        // Today's date from the calendar view sets the start of the selectable range.
        int year = calendarView.getCurYear();
        int month = calendarView.getCurMonth();
        int day = calendarView.getCurDay();
        // Months 1–9 stay in the same year; October to December are rolled into the next year.
        if (month <= 9) {
            // Range ends three months on, on the same day number, e.g. 9 → 12.
            calendarView.setRange(year, month, day, year, month + 3, day);
        } else {
            // October to December cannot add 3 to the month, so the end rolls into the next year
            // on the same day number.
            calendarView.setRange(year, month, day, year + 1, month + 3 - 12, day);
        }
        // Only range selection is handled; both out-of-range callbacks are left empty, so taps
        // outside the range change nothing.
        calendarView.setOnCalendarRangeSelectListener(new CalendarView.OnCalendarRangeSelectListener() {
            @Override
            public void onCalendarSelectOutOfRange(com.haibin.calendarview.Calendar calendar) {

            }

            @Override
            public void onSelectOutOfRange(com.haibin.calendarview.Calendar calendar, boolean isOutOfMinRange) {

            }

            @Override
            public void onCalendarRangeSelect(com.haibin.calendarview.Calendar calendar, boolean isEnd) {
                // The first tap (isEnd false) sets the start label and resets the end label to a
                // placeholder until a second tap completes the range. The library calendar's month
                // is printed as is, without the +1 used in initView.
                if (!isEnd) {
                    startTime.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
                    endTime.setText("_ _ _");
                } else {
                    endTime.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
                }

            }
        });
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mingXiPopWindow.dissmiss();
            }
        });
        mLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty or null selection only shows a toast and leaves the popup open.
                // Otherwise the popup's labels, as last written by onCalendarRangeSelect, are
                // copied to the screen's date fields, and the popup is dismissed.
                List<com.haibin.calendarview.Calendar> lis = calendarView.getSelectCalendarRange();
                if (lis == null || lis.size() == 0) {
                    BaseActivity.toast(YuYueDaoYouActivity.this, "请选择完整日期");
                } else {
                    mStartTime.setText(startTime.getText().toString());
                    mEndTime.setText(endTime.getText().toString());
                    mingXiPopWindow.dissmiss();
                }
            }
        });

    }
    @Override
    protected void setStatusBar() {
        // Sets the status bar to mColor, white, with alpha 0.
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }
}
