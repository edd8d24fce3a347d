/*
 * Shows a header with a flipping line of winner notices above a three-tab pager of JianlouFragment
 * pages. It also has buttons to go back, open JianBuyIndexActivity and open a rules web page.
 * onCreate sets light status-bar mode and calls initView, which sets the header texts and starts
 * the request in getJiang. The pager is built only from that request's callbacks, so the tabs
 * appear after the reply or the failure arrives. The inner adapter reads its labels from the
 * shared titles array.
 */
package com.dravotro.lvyou.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import solnelor.com.asyhttp.AsyHttpClicenUtils;
import solnelor.com.asyhttp.ExceptionType;
import solnelor.com.asyhttp.IUpdateUI;
import solnelor.com.asyhttp.empty.LoadingAndRetryManager;

import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.base.hint.AhTost;
import com.dravotro.lvyou.home.MyWebActivity;
import com.dravotro.lvyou.home.bean.GetJiangBean;
import com.dravotro.lvyou.home.fragment.JianlouFragment;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.view.DecoratorViewPager;

import java.util.ArrayList;
import java.util.List;

/*
捡漏页面
 */
@AhView(R.layout.activity_jian_index)
public class JianIndexActivity extends BaseActivity {
    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.view_flipper)
    ViewFlipper viewFlipper;
    @InjectView(R.id.m_look_guize)
    Button mLookGuize;
    @InjectView(R.id.dynamic_collect_indicator)
    DynamicPagerIndicator dynamicCollectIndicator;
    @InjectView(R.id.view_pager1)
    DecoratorViewPager viewPager1;
    /**
     * Read by setStatusBar as the status-bar color.
     */
    private int mColor = Color.WHITE;
    DynamicFragmentPagerAdapter dynamicFragmentPagerAdapter;
    @InjectView(R.id.m_line)
    LinearLayout mLine;
    @InjectView(R.id.m_top)
    LinearLayout mTop;
    /**
     * Three entries give three fragments with indexes 0 to 2, along with their tab labels.
     */
    String[] titles = {"正在放漏", "我的捡漏", "往期得主"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        initView();
    }

    /**
     * Starts empty and is replaced by the reply's data when the code is "200".
     */
    private List<GetJiangBean.DataBean> mBannerList = new ArrayList<>();//滚动文字集

    /**
     * The pager is built on success and on a failed request. A code other than "200" only shows
     * the message, so the tabs stay empty.
     */
    private void getJiang() {
        // The callback's update receives the reply parsed as GetJiangBean, and sendFail receives
        // an ExceptionType when the request fails.
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, GetJiangBean.class, mLine, false, new IUpdateUI<GetJiangBean>() {
            @Override
            public void update(GetJiangBean getJiangBean, LoadingAndRetryManager mloadingAndRetryManager) {

                if (getJiangBean.getCode().equals("200")) {
                    mBannerList = getJiangBean.getData();
                    if (mBannerList.size() > 0) {
                        // With exactly one winner the loop runs size()+1 = 2 times and adds two
                        // identical notices, so the flipper has a second view to switch to. With
                        // three winners the else branch adds three views, one per entry.
                        if (mBannerList.size() == 1) {
                            for (int i = 0; i < mBannerList.size() + 1; i++) {
                                //动态填充数据模板
                                View incomeView = getLayoutInflater().inflate(R.layout.item_jian_text, null);
                                TextView mtext = incomeView.findViewById(R.id.m_text1);
                                mtext.setText("恭喜" + mBannerList.get(0).getNickname() + "中奖！额外获得特别商品" + mBannerList.get(0).getT_shop_name() + "！！");
                                viewFlipper.addView(incomeView);
                            }
                        } else {
                            for (int i = 0; i < mBannerList.size(); i++) {
                                //动态填充数据模板
                                View incomeView = getLayoutInflater().inflate(R.layout.item_jian_text, null);
                                TextView mtext = incomeView.findViewById(R.id.m_text1);
                                mtext.setText("恭喜" + mBannerList.get(i).getNickname() + "中奖！额外获得特别商品" + mBannerList.get(i).getT_shop_name() + "！！");
                                viewFlipper.addView(incomeView);
                            }
                        }
                        // Each notice stays for 2500 ms before the flipper moves to the next.
                        viewFlipper.setFlipInterval(2500);
                        viewFlipper.startFlipping();
                    }
                    // On a "200" reply the pager is built whether or not the list had entries.
                    setViewPagerContent();
                } else {
                    AhTost.toast(JianIndexActivity.this, getJiangBean.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager mloadingAndRetryManager) {
                // No notices are added here, so the flipper stays empty while the tabs still
                // appear.
                setViewPagerContent();
            }
        }).post("http://api.travel-app.example/api/jlou/lucky", W_RequestParams.flashAA(), false);
    }

    private void initView() {
        title.setText("捡漏");
        // The right-hand text is shown in black and opens JianBuyIndexActivity when clicked.
        mRight.setText("商品库");
        mRight.setTextColor(Color.BLACK);
        mRight.setVisibility(View.VISIBLE);
        //滚动档数据
        getJiang();
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }


    private void setViewPagerContent() {
        // Each call creates a new adapter over fresh fragments, one per title.
        dynamicFragmentPagerAdapter = new JianIndexActivity.DynamicFragmentPagerAdapter(getSupportFragmentManager(), createFragments(titles.length));
        viewPager1.setAdapter(dynamicFragmentPagerAdapter);
        // Among three pages no page has more than two others, so a limit of 3 keeps every fragment
        // alive once created.
        viewPager1.setOffscreenPageLimit(3);
        dynamicCollectIndicator.setViewPager(viewPager1);

    }

    private List<Fragment> createFragments(int count) {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            fragments.add(create(i));
        }
        return fragments;
    }

    /**
     * The fragment gets its tab from the "index" argument, which is 0, 1 or 2 for the three
     * titles.
     */
    public static JianlouFragment create(int index) {
        JianlouFragment fragment = new JianlouFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick({R.id.m_return, R.id.m_right, R.id.m_look_guize})
    public void onClick(View view) {
        // Dispatches on the clicked view's id. An id other than the three bound here does nothing.
        switch (view.getId()) {
            case R.id.m_return:
                finish();
                break;
            case R.id.m_right:
                // mIntent is a shared field, and each case builds a new Intent into it before
                // starting the activity.
                mIntent = new Intent(this, JianBuyIndexActivity.class);
                startActivity(mIntent);
                break;
            case R.id.m_look_guize:
                // Opens the web screen and passes the page title and address as the "title" and
                // "url" extras.
                mIntent = new Intent(this, MyWebActivity.class);
                mIntent.putExtra("title", "捡漏规则");
                mIntent.putExtra("url", "http://www.travel-app.example/api/details/jlourule");
                startActivity(mIntent);
                break;
        }
    }

    private Intent mIntent;

    /**
     * Serves a list of fragments by position. update swaps in a new list and asks the pager to
     * refresh.
     */
    public class DynamicFragmentPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> mFragments;

        public DynamicFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            mFragments = fragments;
        }

        public void update(List<Fragment> fragments) {
            mFragments = fragments;
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A position past the end of titles gets an empty label.
            if (titles != null && position < titles.length) {
                return titles[position];
            }
            return "";
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return mFragments == null ? 0 : mFragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every page count as removed after notifyDataSetChanged, so
            // update replaces all the fragments shown.
            return POSITION_NONE;
        }
    }
}
