/*
 * Shows four OrderFragment pages under a tab indicator and can open on a tab chosen by the caller.
 * initView first reads the "index" intent extra into the index field. setViewPagerContent then
 * builds one fragment per title, installs the adapter, jumps to that tab and binds the indicator.
 * The extra has to be read first because setCurrentItem uses it. The m_return image finishes the
 * screen through onClick, which the injector wires to the view.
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
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.my.fragment.OrderFragment;
import com.dravotro.lvyou.view.DecoratorViewPager;

import java.util.ArrayList;
import java.util.List;

@AhView(R.layout.activity_my_order)
public class MyOrderActivity extends BaseActivity {

    /**
     * Assigned by MyOrderActivity$$ViewInjector, so these fields stay package-private.
     */
    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.dynamic_pager_indicator)
    DynamicPagerIndicator dynamicPagerIndicator;
    @InjectView(R.id.view_pager1)
    DecoratorViewPager viewPager1;
    @InjectView(R.id.m_line)
    LinearLayout mLine;

    /**
     * initView reads the injected views, so it runs after super.onCreate.
     */
    @Override
    protected void onCreate(Bundle mb) {
        super.onCreate(mb);
        StatusBarUtil.setLightMode(MyOrderActivity.this);
        initView();
    }

    private int mColor = -1;
    /**
     * Its length, 4, sets both the number of fragments and the offscreen page limit below.
     */
    String[] titles = new String[]{"全部订单", "待付款", "待出行", "待评价"};

    private void setViewPagerContent() {
        dynamicFragmentPagerAdapter = new DynamicFragmentPagerAdapter(getSupportFragmentManager(),
                createFragments(titles.length));
        viewPager1.setAdapter(dynamicFragmentPagerAdapter);
        // Selects the starting tab from the intent; an extra of 2 opens the third tab. This
        // happens before the indicator is bound.
        viewPager1.setCurrentItem(index);
        // With a limit equal to the page count, every tab stays built once it has been created, so
        // switching tabs does not recreate fragments.
        viewPager1.setOffscreenPageLimit(titles.length);
        dynamicPagerIndicator.setViewPager(viewPager1);
    }

    DynamicFragmentPagerAdapter dynamicFragmentPagerAdapter;

    /**
     * One fragment per position, in order, so list index i is tab i.
     */
    private List<Fragment> createFragments(int count) {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            fragments.add(create(i));
        }
        return fragments;
    }

    /**
     * The int is the tab position, handed to the fragment as the "index" argument. create(3), for
     * example, stores index 3.
     */
    public static OrderFragment create(int title) {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * StatusBarUtil receives the colour from mColor and an alpha of 0.
     */
    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColorForSwipeBack(MyOrderActivity.this, mColor, 0);
    }

    /**
     * An inner class so it can read the activity's titles for the tab labels.
     */
    public class DynamicFragmentPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> mFragments;

        public DynamicFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            mFragments = fragments;
        }

        /**
         * Because getItemPosition returns POSITION_NONE, notifyDataSetChanged makes the pager
         * treat all current pages as gone.
         */
        public void update(List<Fragment> data) {
            mFragments = data;
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Four titles mean position 4 or higher gets the empty label "".
            return (titles != null && position < titles.length) ? titles[position] : "";
        }

        @Override
        public int getCount() {
            return mFragments == null ? 0 : mFragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Marking every page as absent makes a data change rebuild all pages.
            return POSITION_NONE;
        }
    }

    /**
     * The tab to open first. It is 0 unless the starting intent carries an "index" extra, and it
     * is read only while the pager is being set up.
     */
    private int index = 0;

    private void initView() {
        // A missing extra falls back to 0, the first tab.
        index=getIntent().getIntExtra("index",0);
        // The heading text stays the same whichever tab index selects.
        title.setText("全部订单");
        setViewPagerContent();
    }

    /**
     * Called through the listener the injector attaches to m_return.
     */
    @OnClick(R.id.m_return)
    public void onClick() {
        finish();
    }
}
