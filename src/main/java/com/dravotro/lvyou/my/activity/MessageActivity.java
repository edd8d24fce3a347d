package com.dravotro.lvyou.my.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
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
import com.dravotro.lvyou.my.fragment.MessageFragment;
import com.dravotro.lvyou.view.DecoratorViewPager;

import java.util.ArrayList;
import java.util.List;

@AhView(R.layout.activity_message)
public class MessageActivity extends BaseActivity {
    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.dynamic_pager_message)
    DynamicPagerIndicator dynamicPagerMessage;
    @InjectView(R.id.view_pager1)
    DecoratorViewPager viewPager1;
    @InjectView(R.id.m_line)
    LinearLayout mLine;
    @InjectView(R.id.m_a)
    View mA;
    @InjectView(R.id.m_b)
    View mB;
    @InjectView(R.id.m_c)
    View mC;
    @InjectView(R.id.m_vise)
    LinearLayout mVise;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        initView();
    }

    private int mColor = -1;

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    String[] titles = {"订单通知", "系统消息", "互动消息"};

    String order_msg = "";
    String system_msg = "";
    String h_msg = "";

    private void initView() {
        title.setText("我的消息");
        order_msg = getIntent().getStringExtra("order_msg");
        system_msg = getIntent().getStringExtra("system_msg");
        h_msg = getIntent().getStringExtra("h_msg");

        if (order_msg.equals("0")) {
            mA.setVisibility(View.GONE);
        } else {
            mA.setVisibility(View.VISIBLE);
        }
        if (system_msg.equals("0")) {
            mB.setVisibility(View.GONE);
        } else {
            mB.setVisibility(View.VISIBLE);
        }
        if (h_msg.equals("0")) {
            mC.setVisibility(View.GONE);
        } else {
            mC.setVisibility(View.VISIBLE);
        }

        setViewPagerContent();
    }

    DynamicFragmentPagerAdapter dynamicFragmentPagerAdapter;

    private void setViewPagerContent() {
        dynamicFragmentPagerAdapter = new DynamicFragmentPagerAdapter(getSupportFragmentManager(), createFragments(titles.length));
        viewPager1.setAdapter(dynamicFragmentPagerAdapter);
        viewPager1.setOffscreenPageLimit(2);
        dynamicPagerMessage.setViewPager(viewPager1);
        dynamicPagerMessage.setOnOutPageChangeListener(new DynamicPagerIndicator.OnOutPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                if (i == 0) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mA.setVisibility(View.GONE);
                        }
                    }, 2000);
                } else if (i == 1) {
                    mB.setVisibility(View.GONE);
                } else if (i == 2) {
                    mC.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        dynamicPagerMessage.setOnItemTabClickListener(new DynamicPagerIndicator.OnItemTabClickListener() {
            @Override
            public void onItemTabClick(int i) {
                if (i == 0) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mA.setVisibility(View.GONE);
                        }
                    }, 2000);
                } else if (i == 1) {
                    mB.setVisibility(View.GONE);
                } else if (i == 2) {
                    mC.setVisibility(View.GONE);
                }
            }
        });
    }

    public class DynamicFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;

        public DynamicFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.mFragments = fragments;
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
            if (titles == null || position >= titles.length) return "";
            return titles[position];
        }

        @Override
        public int getCount() {
            return mFragments == null ? 0 : mFragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    private List<Fragment> createFragments(int size) {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            fragments.add(create(i));
        }
        return fragments;
    }

    public static MessageFragment create(int index) {
        MessageFragment fragmentInfo = new MessageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragmentInfo.setArguments(bundle);
        return fragmentInfo;
    }


    @OnClick(R.id.m_return)
    public void onClick() {
        finish();
    }
}
