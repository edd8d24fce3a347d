/*
 * Shows a travel agency's tours on three pages. After BaseActivity injects the views, onCreate
 * reads the "id" extra and gives the pager an adapter that builds one LvSheFragment per title,
 * passing its position and that id as arguments. It then keeps every page loaded and links the
 * indicator to the pager. The titles array fixes both the page count and the tab labels, so one
 * more entry means one more tab.
 */
package com.dravotro.lvyou.dingzhi.activity;

import android.os.Bundle;
import android.widget.ImageView;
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
import com.dravotro.lvyou.dingzhi.fragment.LvSheFragment;
import com.dravotro.lvyou.view.DecoratorViewPager;

/**
 * A travel agency's group tours in three LvSheFragment tabs, one per sort order (tab index 0, 1, 2
 * asks for orderBy "0", "2", "1"). The agency is the "id" extra; DingZhiFragment gives none.
 */
@AhView(R.layout.activity_lv_she)
public class LvSheActivity extends BaseActivity {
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
    /**
     * -1 is the int value of opaque white (0xFFFFFFFF), so setStatusBar colours the bar white.
     */
    private int mColor = -1;
    /**
     * Position i in the pager gets titles[i] as its label and i as the fragment's "index"
     * argument, so the array order fixes which tab gets which index.
     */
    private String[] titles = new String[]{"综合", "销量", "价格"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        title.setText("旅社");
        // Null when the caller passes no "id" extra; it is stored in every fragment's arguments as
        // it is.
        String id = getIntent().getStringExtra("id");
        viewPager1.setAdapter(new LvShePagerAdapter(getSupportFragmentManager(), id));
        // A limit of 3 with three pages keeps every page the user has opened alive, so switching
        // tabs does not rebuild them.
        viewPager1.setOffscreenPageLimit(titles.length);
        // The adapter is set first, so the pager handed over already has its pages and titles.
        dynamicPagerIndicator.setViewPager(viewPager1);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    @OnClick(R.id.m_return)
    public void onClick() {
        finish();
    }

    private class LvShePagerAdapter extends FragmentPagerAdapter {
        private final String id;

        LvShePagerAdapter(FragmentManager fm, String id) {
            super(fm);
            this.id = id;
        }

        @Override
        public Fragment getItem(int position) {
            LvSheFragment fragment = new LvSheFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("index", position);
            bundle.putString("id", id);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The pager only asks for positions from 0 to getCount() - 1, so the index stays
            // inside titles.
            return titles[position];
        }

        @Override
        public int getCount() {
            return titles.length;
        }
    }
}
