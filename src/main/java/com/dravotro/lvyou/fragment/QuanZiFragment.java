/*
 * Builds a tabbed feed screen: after inflation it posts a request for a tag list, adds a fixed
 * first tab with id 0, and fills a pager with one QuanIndexFragment per tag, using a
 * DynamicPagerIndicator as the tab strip. The selected tab index is kept in type, which the page
 * and tab listeners write and the click handler reads. Tab 0 shows fab, which opens one publishing
 * screen after a login check. Other tabs show fabc, which opens a two-choice menu whose screens
 * receive the current tab's name and id. The shared video player is released on tab change, pause
 * and destroy.
 */
package com.dravotro.lvyou.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import solnelor.com.asyhttp.AsyHttpClicenUtils;
import solnelor.com.asyhttp.ExceptionType;
import solnelor.com.asyhttp.IUpdateUI;
import solnelor.com.asyhttp.empty.LoadingAndRetryManager;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dueeeke.videoplayer.player.VideoViewManager;
import com.example.zhouwei.library.CustomPopWindow;
import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.hint.AhTost;
import com.dravotro.lvyou.dingzhi.activity.LoginActivity;
import com.dravotro.lvyou.dingzhi.bean.QuanTitleBean;
import com.dravotro.lvyou.dingzhi.fragment.QuanIndexFragment;
import com.dravotro.lvyou.home.activity.PublicGongActivity;
import com.dravotro.lvyou.home.activity.PublicVideoActivity;
import com.dravotro.lvyou.home.activity.TuWenActivity;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.dravotro.lvyou.view.DecoratorViewPager;
import com.dravotro.lvyou.view.DialogMenuUtils;
import com.dravotro.lvyou.view.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 朋友圈
 */
public class QuanZiFragment extends Fragment {
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    ImageView mRight;
    @InjectView(R.id.dynamic_pager_indicator)
    DynamicPagerIndicator dynamicPagerIndicator;
    @InjectView(R.id.view_pager1)
    DecoratorViewPager viewPager1;
    @InjectView(R.id.m_line)
    LinearLayout mLine;
    @InjectView(R.id.fab)
    ImageView fab;
    @InjectView(R.id.fabc)
    ImageView fabc;
    private Intent mIntent;
    private int mColor = -1;
    private static CustomPopWindow codePopWindow;
    /**
     * Tags in tab order: entry i matches pager page i and the value held in type, with the fixed
     * tab at index 0.
     */
    private List<QuanTitleBean.DataBean> mQuanList = new ArrayList<>();


    /**
     * Replaced by a new adapter on every successful load.
     */
    DynamicFragmentPagerAdapter dynamicFragmentPagerAdapter;
    /**
     * Index into mQuanList of the selected tab; starts at 0, the fixed first tab.
     */
    private int type=0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the host activity window's dim-behind amount to zero, which affects the whole
        // window and not only this fragment.
        getActivity().getWindow().setDimAmount(0f);
    }

    private void getDate() {
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(getActivity(), QuanTitleBean.class, mLine, false, new IUpdateUI<QuanTitleBean>() {
            @Override
            public void update(QuanTitleBean bean, LoadingAndRetryManager loadingAndRetryManager) {
                // The reply can arrive after the fragment is detached or after reset has nulled
                // viewPager1, so views are touched only when both are still present.
                if (getActivity() == null || viewPager1 == null) {
                    return;
                }
                // Only code "200" rebuilds the tabs; any other code shows the server message as a
                // toast and keeps the existing tabs.
                if (bean.getCode().equals("200")){
                    // Clearing first makes a repeated load replace the tabs instead of appending
                    // to them.
                    mQuanList.clear();
                    List<QuanTitleBean.DataBean> list = bean.getData();
                    // The fixed tab with id 0 goes in at position 0, shifting server tags by one:
                    // tags A, B become [fixed, A, B], so page 2 is B.
                    QuanTitleBean.DataBean bean1 = new QuanTitleBean.DataBean();
                    bean1.setData_name("旅游攻略");
                    bean1.setId(0);
                    list.add(0,bean1);
                    mQuanList.addAll(list);
                    setViewPagerContent();
                    loadingAndRetryManager.showContent();
                }else {
                    AhTost.toast(getActivity(),bean.getMsg());
                }

            }

            // Failures are ignored here, and the tabs stay as they were.
            @Override
            public void sendFail(ExceptionType e, LoadingAndRetryManager loadingAndRetryManager) {

            }
        }).post("http://api.travel.example/api/FriendsCircle/getTagList", W_RequestParams.quanTitle(),false,false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quan_zi, container, false);
        // Injection must come before getDate, because the request uses mLine and the callback uses
        // the pager and indicator.
        ButterKnife.inject(this,view);
        getDate();
        return view;
    }

    private void setViewPagerContent() {
        // Each load builds fresh fragments and a new adapter, and the indicator is then re-bound
        // so its tabs read titles from that adapter.
        dynamicFragmentPagerAdapter = new DynamicFragmentPagerAdapter(getFragmentManager(), createFragments(mQuanList.size()));
        viewPager1.setAdapter(dynamicFragmentPagerAdapter);
        // A limit equal to the tab count keeps every created page alive; with 4 tabs, all 4 stay
        // in memory while switching.
        viewPager1.setOffscreenPageLimit(mQuanList.size());
        dynamicPagerIndicator.setViewPager(viewPager1);
        dynamicPagerIndicator.setOnOutPageChangeListener(new DynamicPagerIndicator.OnOutPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Releasing first stops any video from the page being left.
                VideoViewManager.instance().releaseVideoPlayer();

                // The new position becomes the index that fabc's menu uses to pick the tab name
                // and id.
                type=position;
                if (type==0){
                    fab.setVisibility(View.VISIBLE);
                    fabc.setVisibility(View.GONE);
                }else {
                    fab.setVisibility(View.GONE);
                    fabc.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        dynamicPagerIndicator.setOnItemTabClickListener(new DynamicPagerIndicator.OnItemTabClickListener() {
            @Override
            public void onItemTabClick(int index) {
                // Tab clicks repeat the page-selection logic, so type and button visibility stay
                // in step whether the user swipes or taps.
                VideoViewManager.instance().releaseVideoPlayer();

                type=index;
                if (type==0){
                    fab.setVisibility(View.VISIBLE);
                    fabc.setVisibility(View.GONE);
                }else {
                    fab.setVisibility(View.GONE);
                    fabc.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Creates one fragment per mQuanList entry in list order; callers pass the list's own size.
     */
    private List<Fragment> createFragments(int size) {
        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            fragmentList.add(create(mQuanList.get(i).getId()));
        }
        return fragmentList;
    }

    /**
     * Stores the tag id, not the page position, under the "index" argument; the fixed first tab
     * gets 0.
     */
    public static QuanIndexFragment create(int index) {
        QuanIndexFragment fragment = new QuanIndexFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected fields, so a late request callback sees viewPager1 as null and
        // returns early.
        ButterKnife.reset(this);
    }


    /**
     * Pages come from the held fragment list, while titles are read by position from the outer
     * mQuanList.
     */
    public class DynamicFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;

        public DynamicFragmentPagerAdapter(FragmentManager fm, List<Fragment> pages) {
            super(fm);
            this.mFragments = pages;
        }

        public void update(List<Fragment> pages) {
            this.mFragments = pages;
            notifyDataSetChanged();
        }

        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        /**
         * FragmentPagerAdapter tags each fragment by this id and, if the FragmentManager already
         * holds a fragment under that tag, reuses it instead of calling getItem.
         */
        public long getItemId(int position) {
            return position;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions beyond mQuanList get an empty title.
            if (mQuanList != null && position < mQuanList.size()) {
                return mQuanList.get(position).getData_name();
            } else return "";
        }

        public int getCount() {
            // A null list counts as zero pages.
            return mFragments == null ? 0 : mFragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as removed on notifyDataSetChanged,
            // so update rebuilds all visible pages.
            return PagerAdapter.POSITION_NONE;
        }

    }

    boolean isZhan = false;

    @OnClick({R.id.fab, R.id.fabc})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.fab:
                // An empty user id counts as not logged in: the DialogUtils built here opens
                // LoginActivity from its right button, and its left button does nothing.
                if (UserInfoUtils.getId(getActivity()).equals("")){
                    new DialogUtils(getActivity(),"登录","你还没有登录","","取消","登录"){
                        @Override
                        public void doClickRight() {
                            mIntent=new Intent(getActivity(), LoginActivity.class);
                            startActivity(mIntent);
                        }

                        @Override
                        public void doClickLeft() {

                        }
                    };
                }else {
                    mIntent = new Intent(getActivity(), PublicGongActivity.class);
                    startActivity(mIntent);
                }
                break;

            case R.id.fabc:
                // Left choice opens PublicVideoActivity and right choice opens TuWenActivity; each
                // applies the same login check first.
                new DialogMenuUtils(getActivity()) {
                    @Override
                    public void doClickLeft() {
                        if (UserInfoUtils.getId(getActivity()).equals("")){
                            new DialogUtils(getActivity(),"登录","你还没有登录","","取消","登录"){
                                @Override
                                public void doClickRight() {
                                    mIntent=new Intent(getActivity(), LoginActivity.class);
                                    startActivity(mIntent);
                                }

                                @Override
                                public void doClickLeft() {

                                }
                            };
                        }else {
                            mIntent = new Intent(getActivity(), PublicVideoActivity.class);
                            // type must index an existing tag; the id is sent as a string, so tag
                            // id 7 becomes "7".
                            mIntent.putExtra("type",mQuanList.get(type).getData_name());
                            mIntent.putExtra("id",mQuanList.get(type).getId()+"");
                            startActivity(mIntent);
                        }
                    }

                    @Override
                    public void doClickRight() {
                        if (UserInfoUtils.getId(getActivity()).equals("")){
                            new DialogUtils(getActivity(),"登录","你还没有登录","","取消","登录"){
                                @Override
                                public void doClickRight() {
                                    mIntent=new Intent(getActivity(), LoginActivity.class);
                                    startActivity(mIntent);
                                }

                                @Override
                                public void doClickLeft() {

                                }
                            };
                        }else {
                            mIntent = new Intent(getActivity(), TuWenActivity.class);
                            mIntent.putExtra("type",mQuanList.get(type).getData_name());
                            mIntent.putExtra("id",mQuanList.get(type).getId()+"");
                            startActivity(mIntent);
                        }
                    }

                    @Override
                    public void doClickDisListener() {
                        // Dismissing the menu restores fabc's normal icon.
                        fabc.setImageResource(R.drawable.fayouquan);

                    }
                };

                // Swaps fabc to its collapsed icon while the menu is open; the dismiss callback
                // switches it back.
                fabc.setImageResource(R.drawable.fayouquan_shouqi);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops video playback when the fragment is no longer in the foreground.
        VideoViewManager.instance().releaseVideoPlayer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player again on destroy, covering paths that never paused.
        VideoViewManager.instance().releaseVideoPlayer();

    }
}
