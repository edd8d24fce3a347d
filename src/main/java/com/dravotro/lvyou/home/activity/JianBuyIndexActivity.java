/*
 * Shows a titled screen with a back button and a two-tab pager, with one JianBuyFragment per entry
 * in titles. onCreate sets light status-bar mode and then calls initView, which sets the header
 * text and builds the pager. initView uses title, viewPager1 and dynamicCollectIndicator directly,
 * so those views must already be bound when it runs. The inner adapter reads its labels from the
 * activity's titles array, so the tab count and the tab labels both follow that one array.
 */
package com.dravotro.lvyou.home.activity;

import android.graphics.Color;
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
import com.dravotro.lvyou.my.fragment.JianBuyFragment;
import com.dravotro.lvyou.view.DecoratorViewPager;

import java.util.ArrayList;
import java.util.List;

/*
已捡宝贝页面
 */
@AhView(R.layout.activity_jian_buy_index)
public class JianBuyIndexActivity extends BaseActivity {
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
    DynamicFragmentPagerAdapter dynamicFragmentPagerAdapter;
    @InjectView(R.id.m_line)
    LinearLayout mLine;
    /**
     * Read by setStatusBar as the status-bar color.
     */
    private int mColor = Color.WHITE;
    /**
     * Its length sets how many fragments are created and its entries give the tab labels, so
     * changing it changes both.
     */
    String[] titles = {"实物商品","门店码券"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        initView();
    }

    private void setViewPagerContent() {
        // createFragments(2) yields fragments for indexes 0 and 1, one per title.
        dynamicFragmentPagerAdapter = new JianBuyIndexActivity.DynamicFragmentPagerAdapter(getSupportFragmentManager(), createFragments(titles.length));
        viewPager1.setAdapter(dynamicFragmentPagerAdapter);
        // With only two pages, a limit of 3 keeps both fragments alive once they are created.
        viewPager1.setOffscreenPageLimit(3);
        // The indicator is attached after the adapter is set, so it can read the page count and
        // titles from the pager.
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
     * The page index travels in the fragment arguments under "index", so each fragment can tell
     * which tab it serves.
     */
    public static JianBuyFragment create(int index) {
        JianBuyFragment fragment = new JianBuyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setStatusBar() {
        // Colors the status bar with mColor, which is white, without translucency.
        StatusBarUtil.setColorNoTranslucent(this, mColor);
    }

    private void initView() {
        title.setText("已捡宝贝");
        setViewPagerContent();
    }

    @OnClick(R.id.m_return)
    public void onClick() {
        finish();
    }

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
            // A position past the end of titles gets an empty label, so a third fragment would
            // show "".
            if (titles != null && position < titles.length) {
                return titles[position];
            }
            return "";
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages instead of throwing.
            return mFragments == null ? 0 : mFragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as removed after
            // notifyDataSetChanged, so update rebuilds all pages instead of keeping the old
            // fragments.
            return POSITION_NONE;
        }
    }
}
