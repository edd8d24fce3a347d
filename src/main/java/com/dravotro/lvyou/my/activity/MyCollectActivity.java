/*
 * Shows a pager of six CollectFragment pages under a tab indicator, one page per entry in titles.
 * onCreate sets the light status bar mode, then initView sets the heading and builds the pager.
 * setViewPagerContent gets one fragment per title from createFragments; each fragment receives its
 * tab position as an "index" argument. The inner adapter serves those fragments in order and reads
 * the activity's titles for the tab labels, so titles controls both the page count and the labels.
 */
package com.dravotro.lvyou.my.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.InjectView;

import com.jaeger.library.StatusBarUtil;
import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.my.fragment.CollectFragment;
import com.dravotro.lvyou.view.DecoratorViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */
@AhView(R.layout.activity_my_collect)
public class MyCollectActivity extends BaseActivity {

    /**
     * These fields are filled by MyCollectActivity$$ViewInjector, so they must not be private.
     */
    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.dynamic_collect_indicator)
    DynamicPagerIndicator dynamicCollectIndicator;
    @InjectView(R.id.view_pager1)
    DecoratorViewPager viewPager1;
    @InjectView(R.id.m_line)
    LinearLayout mLine;

    /**
     * initView dereferences the injected view fields, so it is called after super.onCreate and not
     * before.
     */
    @Override
    protected void onCreate(Bundle mb) {
        super.onCreate(mb);
        StatusBarUtil.setLightMode(MyCollectActivity.this);
        initView();
    }

    /**
     * The status bar colour passed to setStatusBar. Nothing in this class changes it.
     */
    private int mColor = -1;
    /**
     * Its length sets how many fragments are built, and getPageTitle indexes into it, so adding a
     * title adds a page.
     */
    String[] titles = new String[]{"景点", "酒店", "跟团", "美食", "攻略", "导游"};

    /**
     * The adapter is set before the indicator is bound, so the pager already has its pages when
     * the indicator attaches.
     */
    private void setViewPagerContent() {
        dynamicFragmentPagerAdapter = new DynamicFragmentPagerAdapter(getSupportFragmentManager(),
                createFragments(titles.length));
        viewPager1.setAdapter(dynamicFragmentPagerAdapter);
        // The literal 6 equals titles.length, so every page stays built once it has been created.
        // If the titles change, this number has to change with them.
        viewPager1.setOffscreenPageLimit(6);
        dynamicCollectIndicator.setViewPager(viewPager1);
    }
    DynamicFragmentPagerAdapter dynamicFragmentPagerAdapter;
    /**
     * Builds count fragments in order, so list position i is tab i. A count of 0 gives an empty
     * list, and the pager then shows no pages.
     */
    private List<Fragment> createFragments(int count) {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            fragments.add(create(i));
        }
        return fragments;
    }

    /**
     * The int is a tab position, not title text. create(2), for example, returns a fragment whose
     * arguments hold index 2. Because the value is passed through setArguments, it survives
     * fragment recreation.
     */
    public static CollectFragment create(int title) {
        CollectFragment fragment = new CollectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Hook from the base class. The trailing 0 is the status bar alpha given to StatusBarUtil.
     */
    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColorForSwipeBack(MyCollectActivity.this, mColor, 0);
    }

    /**
     * It is an inner, non-static class so getPageTitle can read the activity's titles. As a result
     * it holds a reference to the activity.
     */
    public class DynamicFragmentPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> mFragments;

        public DynamicFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            mFragments = fragments;
        }

        /**
         * Replaces the whole list. Because getItemPosition returns POSITION_NONE,
         * notifyDataSetChanged makes the pager treat every current page as gone and rebuild them.
         */
        public void update(List<Fragment> data) {
            mFragments = data;
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            // A position outside the list throws IndexOutOfBoundsException.
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A position past the end of titles gets an empty label. With six titles, position 6
            // returns "".
            return (titles != null && position < titles.length) ? titles[position] : "";
        }

        @Override
        public int getCount() {
            // A null list reports 0 pages instead of throwing.
            return mFragments == null ? 0 : mFragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as absent is what lets update replace pages. It also means any
            // data change rebuilds all of them.
            return POSITION_NONE;
        }
    }

    private void initView() {
        title.setText("我的收藏");
        setViewPagerContent();
    }
}
