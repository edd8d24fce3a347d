/*
 * Drives a planning form with a date range, head counts, a budget range and a car toggle, plus two
 * lists built from placeholder strings. onCreateView inflates the layout, binds views with
 * ButterKnife, writes today and tomorrow into the date labels, then builds a horizontal guide list
 * and a vertical list. Every click on a bound view arrives in onClick, which switches on the view
 * id. The two tab cases set isDing, which later decides which screen the look button opens. The
 * date and budget popups live in static fields and are dismissed and cleared in onDestroyView
 * before the view binding is reset.
 */
package com.dravotro.lvyou.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.zhouwei.library.CustomPopWindow;
import com.haibin.calendarview.CalendarView;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.adapter.CommonAdapter;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.dingzhi.activity.GuideDetailsActivity;
import com.dravotro.lvyou.dingzhi.activity.GuideListActivity;
import com.dravotro.lvyou.dingzhi.activity.LvSheActivity;
import com.dravotro.lvyou.gala.adapter.RecycleHolder;
import com.dravotro.lvyou.gala.adapter.RecyclerBaseAdapter;
import com.dravotro.lvyou.gala.adapter.ZhyRecycleView;
import com.dravotro.lvyou.home.activity.FollowActivity;
import com.dravotro.lvyou.home.activity.GenTuanDetailsActivity;
import com.dravotro.lvyou.utils.SetListHeight;
import com.dravotro.lvyou.view.GlideRoundTransform;
import com.dravotro.lvyou.view.ObservableScrollView;
import com.dravotro.lvyou.view.ViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The injected view fields are valid only between onCreateView and onDestroyView; outside that
 * span they are null.
 */
public class DingZhiFragment extends Fragment {

    @InjectView(R.id.m_start_time)
    TextView mStartTime;
    @InjectView(R.id.m_end_time)
    TextView mEndTime;
    @InjectView(R.id.m_people)
    EditText mPeople;
    @InjectView(R.id.m_child)
    EditText mChild;
    @InjectView(R.id.m_money)
    TextView mMoney;
    @InjectView(R.id.m_car_sel)
    ImageView mCarSel;
    @InjectView(R.id.m_cha_hotel)
    TextView mChaHotel;
    @InjectView(R.id.m_chakan_more)
    LinearLayout mChakanMore;
    @InjectView(R.id.m_riyou_more)
    LinearLayout mRiyouMore;
    @InjectView(R.id.m_bg)
    ImageView mBg;
    @InjectView(R.id.m_pin)
    TextView mPin;
    @InjectView(R.id.m_siren)
    TextView mSiren;
    @InjectView(R.id.m_sel_cancle)
    LinearLayout mSelCancle;
    @InjectView(R.id.m_look)
    Button mLook;

    /**
     * Mirrors the image shown on mCarSel. It starts false, and each click flips both the flag and
     * the image.
     */
    private boolean daiche = false;
    @InjectView(R.id.m_start_week)
    TextView mStartWeek;
    @InjectView(R.id.m_end_week)
    TextView mEndWeek;

    /**
     * Fills the horizontal list with six placeholder labels, then builds its adapter. The list is
     * cleared first, so repeated calls keep exactly six entries.
     */
    private void getDate() {
        mBannerList.clear();
        for (int i = 0; i < 6; i++) {
            mBannerList.add("浅海圣剑" + i);
        }
        showSeckill();
    }

    /**
     * Clears first, so repeated calls keep mOneList at exactly four entries. showAss binds
     * mOneList, so the follow list shows these four labels.
     */
    private void getDateA() {
        mOneList.clear();
        for (int i = 0; i < 4; i++) {
            mOneList.add("跟团游" + i);
        }
        showAss();
    }

    /**
     * Inflates a fresh layout on every call, so a new slider is made each time, while mStart and
     * mEnd keep the last values reported by any earlier slider.
     */
    private void cgcPopWindow() {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.pickerview_custom_menoy, null);
        RangeSeekBar rangeSeekBar = inflate.findViewById(R.id.sb_range_5);
        // The pattern "0" shows the indicator as a whole number.
        rangeSeekBar.setIndicatorTextDecimalFormat("0");
        rangeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                view.setIndicatorTextDecimalFormat("0");
                Log.e("123", "AA" + view.getLeftSeekBar().getProgress() + "BB" + leftValue + "CC" + view.getRightSeekBar().getProgress());
                // Each thumb is rounded to a whole number and scaled by 100. A left value of 12.4
                // gives 1200, and a right value of 35.6 gives 3600.
                mStart = Math.round(leftValue) * 100;
                mEnd = Math.round(rightValue) * 100;
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });


        // The range listener is attached before the popup is shown. The built window is kept in
        // the static field so the cancel and finish listeners and onDestroyView can dismiss it. It
        // spans the full width and sits at the bottom of the window that holds mYusuan.
        codePopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(inflate)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .enableOutsideTouchableDissmiss(true)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(mYusuan, Gravity.BOTTOM, 0, 0);

        TextView iv_cancel = inflate.findViewById(R.id.iv_cancel);
        TextView tv_finish = inflate.findViewById(R.id.tv_finish);

        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                codePopWindow.dissmiss();
            }
        });
        tv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                codePopWindow.dissmiss();
                // The budget label changes only here; cancel leaves mMoney as it was. If no range
                // change has been reported yet, both values are the field default 0, which gives
                // ¥0-0.
                mMoney.setText("¥" + mStart + "-" + mEnd);
            }
        });
    }

    /**
     * Budget bounds already scaled by 100, read only when finish is pressed.
     */
    private int mStart;
    private int mEnd;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @InjectView(R.id.m_title_bg)
    LinearLayout mTitleBg;
    @InjectView(R.id.m_dao_list)
    ZhyRecycleView mDaoList;
    private List<String> mBannerList = new ArrayList<>();
    /**
     * Created by showSeckill and replaced on each call; null until onCreateView has run.
     */
    private RecyclerBaseAdapter<String> mBannerAdapter = null;
    @InjectView(R.id.m_yiri_list)
    ListView mYiriList;
    /**
     * Backs mYiriList's adapter, so the rows follow whatever this list holds when the adapter
     * binds.
     */
    private List<String> mOneList = new ArrayList<>();
    private CommonAdapter<String> mOneAdapter = null;

    @InjectView(R.id.m_scroll)
    ObservableScrollView mScroll;
    @InjectView(R.id.m_img)
    ImageView mImg;
    @InjectView(R.id.m_lv_name)
    TextView mLvName;
    @InjectView(R.id.mshe_1)
    FrameLayout mshe1;
    @InjectView(R.id.m_img_2)
    ImageView mImg2;
    @InjectView(R.id.m_lv_name_2)
    TextView mLvName2;
    @InjectView(R.id.mshe_2)
    FrameLayout mshe2;
    @InjectView(R.id.m_img_3)
    ImageView mImg3;
    @InjectView(R.id.m_lv_name_3)
    TextView mLvName3;
    @InjectView(R.id.mshe_3)
    FrameLayout mshe3;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View inflate = inflater.inflate(R.layout.fragment_ding_zhi, container, false);

        // Must run before any view field below is read; it fills every @InjectView field and wires
        // the click routing.
        ButterKnife.inject(this, inflate);

        // Both weekday labels come from the same instant, so the start label shows today and the
        // end label shows the next day.
        Date today = new Date();
        String weekOfDate = getWeekOfDate(today);
        mStartWeek.setText(weekOfDate);
        String nextWeekOfDate = getNextWeekOfDate(today);
        mEndWeek.setText(nextWeekOfDate);

        Calendar instance = Calendar.getInstance();
        // java.util.Calendar months are zero-based, hence the +1: month index 0 is shown as 1月.
        mStartTime.setText((instance.get(Calendar.MONTH) + 1) + "月" + instance.get(Calendar.DAY_OF_MONTH) + "日");
        Calendar tomorrow = Calendar.getInstance();
        // Adding a day rolls the month and year when needed, so on a month's last day the end
        // label shows day 1 of the next month.
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        mEndTime.setText((tomorrow.get(Calendar.MONTH) + 1) + "月" + tomorrow.get(Calendar.DAY_OF_MONTH) + "日");

        //底部
        getDate();
        // Each of getDate and getDateA builds a new adapter, so both lists are rebuilt whenever
        // the view is recreated.
        getDateA();


        return inflate;
    }

    //导游横向列表
    private void showSeckill() {

        // A new layout manager and adapter are made on every call and replace any set earlier.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDaoList.setLayoutManager(manager);

        mBannerAdapter = new RecyclerBaseAdapter<String>(getActivity(), mDaoList, mBannerList, R.layout.item_daoyou_hlist) {
            @Override
            public void convert(RecycleHolder holder, String s, int position) {

                // The options are rebuilt for every bound item. The placeholder shows until the
                // image loads, and DiskCacheStrategy.ALL caches both the source and the
                // transformed image.
                RequestOptions roundTransform = new RequestOptions()
                        .optionalCenterCrop()
                        .placeholder(R.drawable.default_banner)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new GlideRoundTransform(5, 0));
                Glide.with(getActivity()).load("http://img.zcool.cn/community/01fd2756e142716ac72531cbf8bbbf.jpg").apply(roundTransform).into((ImageView) holder.getView(R.id.m_image));
                // Only the label depends on position; every item loads the same image.
                holder.setText(R.id.m_price, mBannerList.get(position));

            }

            @Override
            protected void OnItemClick(RecycleHolder holder, String s, int position) {

                // The intent carries no extras, so the details screen is not told which item was
                // tapped.
                mIntent = new Intent(getActivity(), GuideDetailsActivity.class);
                startActivity(mIntent);
            }
        };
        mDaoList.setAdapter(mBannerAdapter);
    }

    //跟团游列表
    private void showAss() {
        // Bound to mOneList, so the row count and labels follow the follow data. The position
        // index used below is therefore valid for mOneList.
        mOneAdapter = new CommonAdapter<String>(getActivity(), mOneList, R.layout.item_follow_list) {
            @Override
            public void convert(ViewHolder holder, String s, int position) {

                RequestOptions roundTransform = new RequestOptions()
                        .optionalCenterCrop()
                        .placeholder(R.drawable.default_banner)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new GlideRoundTransform(5, 0));
                Glide.with(getActivity()).load("https://c-ssl.duitang.com/uploads/item/201909/17/20190917231620_NAhBR.thumb.300_300_c.jpeg").apply(roundTransform).into((ImageView) holder.getView(R.id.m_image));
                holder.setText(R.id.m_price, mOneList.get(position));
                // setOnClickListener replaces any listener left from an earlier position when a
                // recycled row view is bound again.
                holder.getView(R.id.m_jings).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mIntent = new Intent(getActivity(), GenTuanDetailsActivity.class);
                        startActivity(mIntent);
                    }
                });
            }
        };
        mYiriList.setAdapter(mOneAdapter);
        SetListHeight.setLvHeight(mYiriList, mOneAdapter);
    }

    @Override
    public void onDestroyView() {
        // Closes a popup that is still showing when the view goes away. Nulling the static field
        // drops the shared reference, which otherwise lives as long as the class does.
        super.onDestroyView();
        if (mingXiPopWindow != null) {
            mingXiPopWindow.dissmiss();
            mingXiPopWindow = null;
        }
        if (codePopWindow != null) {
            codePopWindow.dissmiss();
            codePopWindow = null;
        }
        // Runs after the popups are closed, so their listeners, which write to view fields, can no
        // longer fire once reset has nulled those fields.
        ButterKnife.reset(this);
    }

    @OnClick({R.id.m_bg, R.id.m_pin, R.id.m_siren, R.id.m_sel_cancle, R.id.m_car_sel, R.id.m_look, R.id.mshe_1, R.id.mshe_2, R.id.mshe_3, R.id.m_chakan_more, R.id.m_riyou_more, R.id.m_yusuan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_car_sel:
                //代车
                if (daiche == false) {
                    // The first click after creation shows button_open and sets daiche to true;
                    // the next click reverses both.
                    mCarSel.setImageResource(R.drawable.button_open);
                    daiche = true;
                } else {
                    mCarSel.setImageResource(R.drawable.button_close);
                    daiche = false;
                }
                break;
            case R.id.m_look:
                // isDing starts as "1", the m_pin tab sets "1" and the m_siren tab sets "2". "1"
                // opens FollowActivity, and any other value opens GuideListActivity.
                if (isDing.equals("1")) {
                    //查看产品
                    mIntent = new Intent(getActivity(), FollowActivity.class);
                    startActivity(mIntent);
                } else {
                    //查看线路
                    mIntent = new Intent(getActivity(), GuideListActivity.class);
                    startActivity(mIntent);
                }

                break;
            case R.id.m_pin:
                //包车
                mPin.setTextColor(Color.BLACK);
                mSiren.setTextColor(0xFFADADAD);
                mTitleBg.setBackgroundResource(R.drawable.dingzhi_left);
                mYusuan.setVisibility(View.VISIBLE);
                mDaiche.setVisibility(View.GONE);
                // Kept as a string and compared with equals in the m_look case, so these literal
                // values must stay in step with that check.
                isDing = "1";
                break;
            case R.id.m_sel_cancle:
                //弹框
                obtPopWindow();
                break;
            case R.id.m_siren:
                //私人定制
                mPin.setTextColor(0xFFADADAD);
                mSiren.setTextColor(Color.BLACK);
                mTitleBg.setBackgroundResource(R.drawable.dingzhi_right);
                mDaiche.setVisibility(View.VISIBLE);
                mYusuan.setVisibility(View.GONE);
                isDing = "2";
                break;
            case R.id.m_yusuan:
                //弹框
                cgcPopWindow();
                break;
            case R.id.mshe_1:
                // All three stay cards open the same screen with no extras.
                mIntent = new Intent(getActivity(), LvSheActivity.class);
                startActivity(mIntent);
                break;
            case R.id.mshe_2:
                mIntent = new Intent(getActivity(), LvSheActivity.class);
                startActivity(mIntent);
                break;
            case R.id.mshe_3:
                mIntent = new Intent(getActivity(), LvSheActivity.class);
                startActivity(mIntent);
                break;
        }
    }

    /**
     * Shared by every navigation path; each click builds a new Intent and overwrites this one.
     */
    private Intent mIntent;

    /**
     * Static, but dismissed and cleared in onDestroyView; each call to the open methods replaces
     * the reference.
     */
    private static CustomPopWindow mingXiPopWindow;
    private static CustomPopWindow codePopWindow;
    /**
     * Weekday names starting from Sunday, at indexes 0 to 6; every caller must keep its index in
     * that range.
     */
    private final static String[] WEEKs = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    /**
     * Weekday labels of the last start and end picked in the date popup. They outlive the popup
     * and reach the fragment labels only on confirm.
     */
    private String startWeek = "";
    private String endWeek = "";

    private void obtPopWindow() {
        //日历的选择
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.mingxi_popupwindows, null);

        // Shown centred and closed by a tap outside it. The window is stored before the listeners
        // below are attached, and those listeners dismiss it through the static field.
        mingXiPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(inflate)
                .enableOutsideTouchableDissmiss(true)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(mSelCancle, Gravity.CENTER, 0, 0);


        CalendarView calendarViews = inflate.findViewById(R.id.calendarView);

        TextView startTime = inflate.findViewById(R.id.m_one_time);
        TextView endTime = inflate.findViewById(R.id.m_two_time);
        ImageView closeView = inflate.findViewById(R.id.m_close_opo);
        Button button = inflate.findViewById(R.id.m_look);

        // These month values go into setRange and the popup labels without any +1, unlike the
        // java.util.Calendar months in onCreateView.
        int curYear = calendarViews.getCurYear();
        int curMonth = calendarViews.getCurMonth();
        int curDay = calendarViews.getCurDay();

        //可选范围：从今天起三个月

        if (curMonth <= 9) {
            // Through month 9 the end stays in the same year: month 9 gives an end month of 12.
            calendarViews.setRange(curYear, curMonth, curDay, curYear, curMonth + 3, curDay);
        } else {
            // From month 10 on, the end wraps into the next year: month 10 gives month 1, and
            // month 12 gives month 3.
            calendarViews.setRange(curYear, curMonth, curDay, curYear + 1, curMonth - 9, curDay);
        }

        calendarViews.setOnCalendarRangeSelectListener(new CalendarView.OnCalendarRangeSelectListener() {
            @Override
            public void onCalendarSelectOutOfRange(com.haibin.calendarview.Calendar calendarsss) {

            }

            @Override
            public void onSelectOutOfRange(com.haibin.calendarview.Calendar calendarsss, boolean isOutOfMinRange) {

            }

            //isEnd是否选到结尾
            @Override
            public void onCalendarRangeSelect(com.haibin.calendarview.Calendar calendarsss, boolean isEnd) {

                // The first tap of a range arrives with isEnd false. It sets the start label and
                // weekday and resets the end label to the dash placeholder, which stays until the
                // second tap arrives with isEnd true.
                if (isEnd == false) {

                    startTime.setText(calendarsss.getMonth() + "月" + calendarsss.getDay() + "日");
                    endTime.setText("_ _ _");
                    // getWeek indexes WEEKs directly, so its value must fall between 0 and 6.
                    startWeek = WEEKs[calendarsss.getWeek()];

                } else {
                    endTime.setText(calendarsss.getMonth() + "月" + calendarsss.getDay() + "日");
                    endWeek = WEEKs[calendarsss.getWeek()];
                }


            }


        });

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mingXiPopWindow.dissmiss();
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This only checks that the calendar holds a selected range. The text copied below
                // comes from the popup's own labels.
                List<com.haibin.calendarview.Calendar> calendars = calendarViews.getSelectCalendarRange();
                if (calendars == null || calendars.size() == 0) {
                    BaseActivity.toast(getActivity(), "请选择完整日期");
                } else {
                    // Copies the dates and weekdays as they stand in the popup, then closes it;
                    // the fragment's date labels change only here.
                    mStartTime.setText(startTime.getText().toString());
                    mEndTime.setText(endTime.getText().toString());
                    mStartWeek.setText(startWeek);
                    mEndWeek.setText(endWeek);
                    mingXiPopWindow.dissmiss();
                }
            }
        });
    }

    //包车还是私人定制
    @InjectView(R.id.m_daiche)
    LinearLayout mDaiche;
    @InjectView(R.id.m_yusuan)
    LinearLayout mYusuan;

    private String isDing = "1";

    private ArrayList<String> food = new ArrayList<>();
    private ArrayList<String> clothes = new ArrayList<>();
    private ArrayList<String> computer = new ArrayList<>();


    /**
     * DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one maps it onto WEEKs,
     * which starts with Sunday. Monday, value 2, gives index 1.
     */
    public static String getWeekOfDate(Date date) {
        Calendar cc = Calendar.getInstance();
        cc.setTime(date);
        int w;
        w = cc.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0)
            w = 0;
        return WEEKs[w];
    }

    /**
     * Uses the same mapping as getWeekOfDate, applied one day later. A Saturday (7) becomes Sunday
     * (1), which gives index 0.
     */
    public static String getNextWeekOfDate(Date date) {
        Calendar cc = Calendar.getInstance();
        cc.setTime(date);
        int w;
        // Adding the day through Calendar handles month and year ends.
        cc.add(Calendar.DAY_OF_MONTH, 1);
        Date c = cc.getTime();
        Calendar instance = Calendar.getInstance();
        instance.setTime(c);
        w = instance.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0)
            w = 0;
        return WEEKs[w];
    }
}
