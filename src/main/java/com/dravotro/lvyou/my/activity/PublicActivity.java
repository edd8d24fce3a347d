/*
 * Shows three PublicFragment pages under a tab indicator and owns one ImageWatcherHelper built
 * with a GlideSimpleLoader. initView creates the helper, stores it in both the static iwHelper and
 * the private mIwHelper, sets the heading and then builds the pager. A back press goes first to
 * the image helper, then to VideoViewManager, and the screen closes only if neither of them
 * consumes it. onResume and onDestroy keep the static pointing at the helper of the instance that
 * is in use.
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

import com.dueeeke.videoplayer.player.VideoViewManager;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.jaeger.library.StatusBarUtil;
import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.my.fragment.PublicFragment;
import com.dravotro.lvyou.view.DecoratorViewPager;
import com.dravotro.lvyou.view.GlideSimpleLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的发布
 */
@AhView(R.layout.activity_public)
public class PublicActivity extends BaseActivity {

    /**
     * Assigned by PublicActivity$$ViewInjector, so these fields are not private.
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
     * initView uses the injected views and creates the helper, so it runs after super.onCreate.
     */
    @Override
    protected void onCreate(Bundle mb) {
        super.onCreate(mb);
        StatusBarUtil.setLightMode(PublicActivity.this);
        initView();
    }

    /**
     * Three labels; the length sets the fragment count, and getPageTitle reads them.
     */
    String[] titles = new String[]{"旅游攻略", "图文", "视频"};
    /**
     * Status bar colour handed to StatusBarUtil in setStatusBar.
     */
    private int mColor = -1;


    /**
     * The adapter goes on the pager before the indicator is attached.
     */
    private void setViewPagerContent() {
        dynamicFragmentPagerAdapter = new DynamicFragmentPagerAdapter(getSupportFragmentManager(),
                createFragments(titles.length));
        viewPager1.setAdapter(dynamicFragmentPagerAdapter);
        // 3 equals titles.length, so all three pages stay built once they have been created.
        viewPager1.setOffscreenPageLimit(3);
        dynamicCollectIndicator.setViewPager(viewPager1);
    }

    DynamicFragmentPagerAdapter dynamicFragmentPagerAdapter;

    /**
     * Fragments are added in position order, and a count of 0 gives an empty list.
     */
    private List<Fragment> createFragments(int count) {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            fragments.add(create(i));
        }
        return fragments;
    }

    /**
     * The int is a tab position stored as the "index" argument. create(1), for example, stores
     * index 1.
     */
    public static PublicFragment create(int title) {
        PublicFragment fragment = new PublicFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Unlike the other two screens shown, this one calls setColorNoTranslucent and passes no
     * alpha.
     */
    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColorNoTranslucent(PublicActivity.this, mColor);
    }

    /**
     * An inner class so getPageTitle can read the activity's titles.
     */
    public class DynamicFragmentPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> mFragments;

        public DynamicFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            mFragments = fragments;
        }

        /**
         * Combined with POSITION_NONE, notifyDataSetChanged makes the pager rebuild every page.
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
            // With three titles, position 3 gets the empty label "".
            return (titles != null && position < titles.length) ? titles[position] : "";
        }

        @Override
        public int getCount() {
            return mFragments == null ? 0 : mFragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Every page is reported as absent, so any data change rebuilds all pages.
            return POSITION_NONE;
        }
    }

    /**
     * The field is static so this screen's fragments can reach it; initView and onResume point it
     * at this screen's helper, and onDestroy clears it if it is still this screen's.
     */
    public static ImageWatcherHelper iwHelper;

    /**
     * The helper this instance created. Only initView assigns it, so onBackPressed and onDestroy
     * can rely on it even when the static points at another screen's helper.
     */
    private ImageWatcherHelper mIwHelper;

    private void initView() {
        // The helper is created before the pager is built, so iwHelper is already set when the
        // pages are added.
        iwHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader());
        mIwHelper = iwHelper;
        title.setText("我的发布");
        setViewPagerContent();
    }

    @OnClick(R.id.m_return)
    public void onClick() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // && short-circuits: if the image helper consumes the press, VideoViewManager is never
        // asked. The screen closes only when both return false. mIwHelper is used instead of
        // iwHelper because the static may hold another instance's helper.
        if (!mIwHelper.handleBackPressed() && !VideoViewManager.instance().onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reclaims the static when this screen comes back to the front, in case another
        // PublicActivity instance replaced it while this one was in the background.
        iwHelper = mIwHelper;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The identity check stops a destroyed instance from clearing a newer one's helper. For
        // example, if instance B ran initView after instance A, A's onDestroy leaves B's helper in
        // place.
        if (iwHelper == mIwHelper) {
            iwHelper = null;
        }
    }
}
