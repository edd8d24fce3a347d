/*
 * Hosts a screen with two tabs, each a GongLueFragment, shown in a DecoratorViewPager that is
 * linked to a DynamicPagerIndicator. onCreate calls setViewPagerContent, which makes one fragment
 * per entry of titles, gives each its tab index under "index" in its arguments, and hands them to
 * the inner adapter, which also supplies the tab titles. A click on mMessage closes the screen,
 * and a click on mXie opens PublicGongActivity.
 */
package com.dravotro.lvyou.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.home.fragment.GongLueFragment;
import com.dravotro.lvyou.view.DecoratorViewPager;

import java.util.ArrayList;
import java.util.List;

@AhView(R.layout.activity_gonglue)
public class GonglueActivity extends BaseActivity {

    @InjectView(R.id.m_message)
    ImageView mMessage;
    @InjectView(R.id.m_search_text)
    TextView mSearchText;
    @InjectView(R.id.m_go_search)
    LinearLayout mGoSearch;
    @InjectView(R.id.m_home_title)
    LinearLayout mHomeTitle;
    @InjectView(R.id.m_read_num)
    TextView mReadNum;
    @InjectView(R.id.m_xie)
    ImageView mXie;
    @InjectView(R.id.m_top)
    LinearLayout mTop;
    @InjectView(R.id.dynamic_pager_gong)
    DynamicPagerIndicator dynamicPagerGong;
    @InjectView(R.id.view_pager1)
    DecoratorViewPager viewPager1;
    @InjectView(R.id.m_line)
    LinearLayout mLine;
    private int mColor = 0xffffffff;

    private Intent mIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        initView();
    }

    private void initView() {

        setViewPagerContent();
    }

    String[] titles = {"阅读最多", "最新发布"};

    DynamicFragmentPagerAdapter dynamicFragmentPagerAdapter;

    private void setViewPagerContent() {

        // titles.length is 2, so pages 0 and 1 are created, and getPageTitle draws their labels
        // from the same array.
        dynamicFragmentPagerAdapter = new DynamicFragmentPagerAdapter(getSupportFragmentManager(), createFragments(titles.length));
        viewPager1.setAdapter(dynamicFragmentPagerAdapter);
        // A limit of 2 covers both pages, so neither is destroyed while the other one is showing.
        viewPager1.setOffscreenPageLimit(2);
        // Linked only after setAdapter, so the pager already has its pages when the indicator
        // attaches.
        dynamicPagerGong.setViewPager(viewPager1);
    }

    /**
     * position is used as a count: for 2, it returns fragments with index 0 and 1, in that order.
     */
    private List<Fragment> createFragments(int position) {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < position; i++) {
            Fragment fragment = GonglueActivity.create(i);
            fragments.add(fragment);
        }
        return fragments;
    }

    /**
     * Putting position in the arguments Bundle keeps it with the fragment, including when Android
     * recreates the fragment.
     */
    public static GongLueFragment create(int position) {
        GongLueFragment fragment = new GongLueFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick({R.id.m_message, R.id.m_go_search, R.id.m_xie})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.m_message://关闭页面
                finish();
                break;
            case R.id.m_go_search:
                break;
            case R.id.m_xie:

                // A new Intent is built on every click, and the field keeps only the latest one.
                mIntent = new Intent(GonglueActivity.this, PublicGongActivity.class);
                startActivity(mIntent);
                break;

        }
    }

    /**
     * Holds the fragment list it is given. getItem indexes that list directly, so position must be
     * below getCount.
     */
    public class DynamicFragmentPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> mFragments;

        public DynamicFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.mFragments = fragments;
        }

        /**
         * Replaces the whole list and notifies the pager so it asks again for the count and the
         * pages.
         */
        public void update(List<Fragment> fragments) {
            this.mFragments = fragments;
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from the outer array, not from the fragment list, so after an update to
            // more than two fragments every page past the second gets an empty label.
            if (titles == null || position >= titles.length) {
                return "";
            }
            return titles[position];
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages instead of throwing.
            return mFragments == null ? 0 : mFragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            //让notifyDataSetChanged()重新创建页面
            return PagerAdapter.POSITION_NONE;
        }
    }

    @Override
    protected void setStatusBar() {//视图颜色和状态栏颜色保持一致
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }

}
