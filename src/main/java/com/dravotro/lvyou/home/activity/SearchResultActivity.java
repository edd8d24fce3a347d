/*
 * Shows search results as swipeable pages, one per category label, under a tab indicator. onCreate
 * sets light status-bar mode and reaches setViewPagerContent. That method builds one
 * SearchFragment per entry in titles, each given its position as an "index" argument, wraps them
 * in the inner adapter and attaches the indicator to the pager. The adapter reads the outer titles
 * array for tab labels, so the fragment list and titles must stay the same length and order. The
 * return button closes the screen; the cancel button does nothing.
 */
package com.dravotro.lvyou.home.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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
import com.dravotro.lvyou.home.fragment.SearchFragment;
import com.dravotro.lvyou.view.DecoratorViewPager;

import java.util.ArrayList;
import java.util.List;

@AhView(R.layout.activity_search_result)
public class SearchResultActivity extends BaseActivity {


    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.m_seek_edt)
    EditText mSeekEdt;
    @InjectView(R.id.act_course_suosu)
    LinearLayout actCourseSuosu;
    @InjectView(R.id.m_cancle)
    TextView mCancle;
    DynamicFragmentPagerAdapter dynamicFragmentPagerAdapter;
    @InjectView(R.id.dynamic_pager_indicator)
    DynamicPagerIndicator dynamicPagerIndicator;
    @InjectView(R.id.view_pager1)
    DecoratorViewPager viewPager1;
    @InjectView(R.id.m_line)
    LinearLayout mLine;
    /**
     * Status-bar colour handed to StatusBarUtil in setStatusBar.
     */
    private int mColor = Color.WHITE;
    /**
     * Five labels give five pages; page order follows array order, and the adapter looks up each
     * page's label by the same position.
     */
    String[] titles = {"景点", "酒店", "美食", "攻略", "跟团游"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        // initView uses viewPager1 and dynamicPagerIndicator, so both must already be bound when
        // this runs.
        initView();

    }

    private void initView() {
        setViewPagerContent();
    }

    private void setViewPagerContent() {
        // titles.length is 5, so fragments with index 0 to 4 are created, matching the labels one
        // to one.
        dynamicFragmentPagerAdapter = new DynamicFragmentPagerAdapter(getSupportFragmentManager(), createFragments(titles.length));
        viewPager1.setAdapter(dynamicFragmentPagerAdapter);
        // Up to three pages on each side of the current one stay alive. From the middle page 2,
        // all four others fit within three. From page 0, pages 1 to 3 are kept and page 4 is not.
        viewPager1.setOffscreenPageLimit(3);
        // Done after setAdapter so the pager already has its adapter when the indicator is
        // attached.
        dynamicPagerIndicator.setViewPager(viewPager1);
    }

    private List<Fragment> createFragments(int size) {
        final List<Fragment> fragments = new ArrayList<>();
        // One fragment per position; size comes from titles.length, so an extra label yields an
        // extra page.
        for (int i = 0; i < size; i++) {
            SearchFragment scenicFragment = create(i);
            fragments.add(scenicFragment);
        }
        return fragments;
    }

    /**
     * The position stored under "index" is the only thing that distinguishes the fragments from
     * one another.
     */
    public static SearchFragment create(int index) {
        SearchFragment fragment = new SearchFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setStatusBar() {
        // Uses the white mColor, with 0 passed as StatusBarUtil's alpha argument.
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    @OnClick({R.id.m_return, R.id.m_cancle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_return:
                finish();
                break;
            // Cancel is listed as a click target but has no action here.
            case R.id.m_cancle:
                break;
        }
    }

    /**
     * Inner (non-static) so getPageTitle can read the activity's titles array.
     */
    public class DynamicFragmentPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> mFragments;

        public DynamicFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.mFragments = fragments;
        }


        /**
         * Replaces the list and notifies. Because getItemPosition returns POSITION_NONE, the pager
         * treats every existing page as gone.
         */
        public void update(List<Fragment> fragments) {
            this.mFragments = fragments;
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            // Positions beyond the list throw, so getCount must stay tied to mFragments.
            return mFragments.get(position);
        }



        @Override
        public CharSequence getPageTitle(int position) {
            if (titles != null) {
                // A position past the labels yields an empty title. A sixth fragment at position 5
                // gets "" because titles has 5 entries.
                return position < titles.length ? titles[position] : "";
            }
            return "";
        }

        @Override
        public int getCount() {
            // A null list gives zero pages instead of an exception.
            return mFragments == null ? 0 : mFragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE tells the pager to drop and rebuild its pages on every
            // notifyDataSetChanged, which update relies on.
            return PagerAdapter.POSITION_NONE;
        }
    }
}
