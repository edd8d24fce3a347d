/*
 * Hosts a two-page register/login screen: a ViewPager filled with one LoginFragment per title,
 * plus a DynamicPagerIndicator tied to that pager. onCreate builds the adapter from the fragments
 * made by create, then attaches the adapter and then links the indicator. The adapter takes its
 * page titles from the outer titles array, so the order of titles decides both the tab labels and
 * each fragment's "index" argument.
 */
package com.dravotro.lvyou.dingzhi.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.InjectView;

import com.jaeger.library.StatusBarUtil;
import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.my.fragment.LoginFragment;
import com.dravotro.lvyou.view.DecoratorViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录注册
 */
@AhView(R.layout.activity_login)
public class LoginActivity extends BaseActivity {

    @InjectView(R.id.dynamic_login_indicator)
    DynamicPagerIndicator dynamicLoginIndicator;
    @InjectView(R.id.view_pager1)
    DecoratorViewPager viewPager1;
    DynamicFragmentPagerAdapter dynamicFragmentPagerAdapter;
    private Intent mIntent;
    private int mColor = Color.WHITE;
    /**
     * Index 0 is "注册" and index 1 is "登录"; the length of this array sets how many fragments are
     * built.
     */
    String[] titles = {"注册", "登录"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setViewPagerContent();
    }

    private void setViewPagerContent() {
        // Builds one fragment per entry in titles, which gives two pages: register at 0 and login
        // at 1.
        dynamicFragmentPagerAdapter = new DynamicFragmentPagerAdapter(getSupportFragmentManager(), createFragments(titles.length));
        viewPager1.setAdapter(dynamicFragmentPagerAdapter);
        // Keeps up to two pages on each side of the current one, so neither page is destroyed
        // while the user swipes between them.
        viewPager1.setOffscreenPageLimit(2);
        // The indicator is linked only after the pager has its adapter.
        dynamicLoginIndicator.setViewPager(viewPager1);
    }

    private List<Fragment> createFragments(int length) {
        List<Fragment> list = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            list.add(create(i));
        }
        return list;
    }

    @Override
    protected void setStatusBar() {
        // Makes the status bar translucent, with 0 as the alpha and no view offset.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    /**
     * Inner class rather than static, so it can read titles from the activity.
     */
    public class DynamicFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;

        public DynamicFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.mFragments = fragments;
        }

        /**
         * Swaps in a new fragment list and tells the pager to refresh.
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
            // Any position without a title, for example 2 when there are two titles, gets an empty
            // label.
            if (titles != null && position < titles.length) {
                return titles[position];
            } else {
                return "";
            }
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return mFragments == null ? 0 : mFragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Reports every item as changed, so notifyDataSetChanged after update makes the pager
            // rebuild its pages.
            return PagerAdapter.POSITION_NONE;
        }
    }

    /**
     * Stores the position under "index" in the arguments, so fragment 0 gets index 0 (register)
     * and fragment 1 gets index 1 (login).
     */
    public static LoginFragment create(int position) {
        LoginFragment fragment = new LoginFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", position);
        fragment.setArguments(bundle);
        return fragment;
    }
}
