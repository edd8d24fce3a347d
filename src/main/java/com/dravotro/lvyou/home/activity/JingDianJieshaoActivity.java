/*
 * Shows a three-page tabbed screen for one item whose id, name and type come from the launching
 * Intent. The type chooses the tab titles, and every page is a JingJieShaoFragment that gets its
 * index, id and type as arguments. onCreate reads the extras, creates an ImageWatcherHelper and
 * publishes it in the static iwHelper, then sets the title and builds the pager. onResume
 * publishes the helper again, onDestroy withdraws it only while it is still this instance's, and
 * back presses go to the helper first.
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
import androidx.viewpager.widget.PagerAdapter;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.jaeger.library.StatusBarUtil;
import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.home.fragment.JingJieShaoFragment;
import com.dravotro.lvyou.view.DecoratorViewPager;
import com.dravotro.lvyou.view.EmptyHeardView;
import com.dravotro.lvyou.view.GlideSimpleLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 景点界面
 */
@AhView(R.layout.activity_jing_dian_jieshao)
public class JingDianJieshaoActivity extends BaseActivity {
    @InjectView(R.id.m_return)
    ImageView mReturn;
    /**
     * Static so the pager fragments can reach it; it is set on every onCreate and onResume, so it
     * refers to the instance of this screen in the foreground.
     */
    public static ImageWatcherHelper iwHelper;
    /**
     * The helper this instance created, kept apart from the static so onDestroy can tell whether
     * iwHelper still points at it.
     */
    private ImageWatcherHelper ownHelper;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.dynamic_pager_jieshao)
    DynamicPagerIndicator dynamicPagerJieshao;
    @InjectView(R.id.view_pager1)
    DecoratorViewPager viewPager1;
    DynamicFragmentPagerAdapter dynamicFragmentPagerAdapter;
    @InjectView(R.id.m_line)
    LinearLayout mLine;
    private EmptyHeardView emptyView;
    private int mColor = Color.WHITE;
    /**
     * Placeholder titles only; each branch in onCreate replaces them.
     */
    String[] titles = {"景点介绍", "景点相册", "全部评论"};

    String[] titlea = {};
    private String id = "";
    private String type = "";
    private String name = "";
    /**
     * Page to show first, 0 when the Intent has no "index" extra.
     */
    private int index = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The "type" extra must be present, because a null type would make type.equals below throw
        // a NullPointerException.
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        type = getIntent().getStringExtra("type");
        index = getIntent().getIntExtra("index", 0);
        // "1" and "2" choose their own title sets, and any other value, including an empty string,
        // gets the third set; the third tab is the same in all three.
        if (type.equals("1")) {
            titles = new String[]{"景点介绍", "景点相册", "全部评论"};
        } else if (type.equals("2")) {
            titles = new String[]{"酒店介绍", "酒店相册", "全部评论"};
        } else {
            titles = new String[]{"跟团介绍", "跟团相册", "全部评论"};
        }
        // 初始化 ImageWatcher，传入当前的 Activity
        ownHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader());
        // Published statically so the pager's fragments can reach the helper of the screen on top.
        iwHelper = ownHelper;

        StatusBarUtil.setLightMode(this);//状态栏字体变黑色
        initView();
        setViewPagerContent();
    }

    private void setViewPagerContent() {
        // All three title sets have three entries, so the pager always gets three fragments.
        dynamicFragmentPagerAdapter = new DynamicFragmentPagerAdapter(getSupportFragmentManager(), createFragments(titles.length));
        viewPager1.setAdapter(dynamicFragmentPagerAdapter);
        viewPager1.setCurrentItem(index);
        // A limit of 3 keeps every page of a three-page pager alive, so switching tabs does not
        // rebuild the fragments.
        viewPager1.setOffscreenPageLimit(3);
        // The indicator is bound after the adapter is set, so it can read tab labels from
        // getPageTitle.
        dynamicPagerJieshao.setViewPager(viewPager1);
    }

    private List<Fragment> createFragments(int num) {
        List<Fragment> result = new ArrayList<>();
        for (int i = 0; i < num; i++) {
            result.add(create(i, id, type));
        }
        return result;
    }

    /**
     * The values are passed as arguments rather than constructor parameters because the
     * FragmentManager recreates fragments with the no-argument constructor and restores only their
     * argument Bundle.
     */
    public static JingJieShaoFragment create(int index, String id, String type) {
        JingJieShaoFragment fragment = new JingJieShaoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putString("id", id);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 沉浸
     */
    @Override
    protected void setStatusBar() {
        // Colors the status bar with mColor (white) at alpha 0.
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    private void initView() {
        title.setText(name);


    }


    @OnClick(R.id.m_return)
    public void onClick() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Takes the static back when this screen returns to the front, for example after another
        // instance of it was on top and replaced iwHelper.
        iwHelper = ownHelper;
    }

    @Override
    protected void onDestroy() {
        // Clears the static only if it is still this instance's helper, so destroying an older
        // instance does not wipe the helper of a newer one.
        if (iwHelper == ownHelper) {
            iwHelper = null;
        }
        super.onDestroy();
    }

    /**
     * An inner class, so getPageTitle reads the outer activity's titles array directly.
     */
    public class DynamicFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;

        public DynamicFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.mFragments = fragments;
        }

        /**
         * Along with getItemPosition returning POSITION_NONE, notifyDataSetChanged makes the pager
         * drop its current pages and ask getItem again.
         */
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
            // A position past the end of titles, such as 3 with three titles, gets an empty label
            // instead of an ArrayIndexOutOfBoundsException.
            if (titles != null) {
                if (position < titles.length) {
                    return titles[position];
                }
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
            // POSITION_NONE marks every page as gone on each data change, which forces the pager
            // to rebuild its pages after update.
            return PagerAdapter.POSITION_NONE;
        }

    }

    @Override
    public void onBackPressed() {
        // handleBackPressed returns true when the image watcher used the press, for example to
        // close an open image; only otherwise does the activity handle back.
        if (!ownHelper.handleBackPressed()) {
            super.onBackPressed();
        }
    }
}
