/*
 * Shows a horizontal row of six cards, each with the same remote picture drawn rounded and a
 * numbered label. onCreate reads the index from the fragment's arguments. onCreateView binds
 * mSeckillList and calls getDate, which refills mBannerList and passes control to showSeckill to
 * set up the layout manager and adapter.
 */
package com.dravotro.lvyou.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.gala.adapter.RecycleHolder;
import com.dravotro.lvyou.gala.adapter.RecyclerBaseAdapter;
import com.dravotro.lvyou.gala.adapter.ZhyRecycleView;
import com.dravotro.lvyou.view.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class HomeClassfilyFragment extends Fragment {
    @InjectView(R.id.m_seckill_list)
    ZhyRecycleView mSeckillList;
    private List<String> mBannerList = new ArrayList<>();
    private RecyclerBaseAdapter<String> mBannerAdapter = null;
    private int mFragmentIndex;

    public HomeClassfilyFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with an arguments Bundle, since getArguments() returns null
        // otherwise and this line throws; a Bundle without the index key gives 0.
        mFragmentIndex = getArguments().getInt("index");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_classfily, container, false);
        // Must run before getDate, whose showSeckill call uses the bound mSeckillList.
        ButterKnife.inject(this, view);
        getDate();
        return view;
    }

    private void getDate() {
        // Labels are suffixed 0 to 5. The field survives view recreation, so it is cleared first.
        mBannerList.clear();
        for (int i = 0; i < 6; i++) {
            mBannerList.add("浅海圣剑" + i);
        }
        showSeckill();
    }
    private void showSeckill()
    {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        // Cards scroll sideways in one row instead of the default vertical list.
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mSeckillList.setLayoutManager(mLayoutManager);
        mBannerAdapter =new RecyclerBaseAdapter<String>(getActivity(),mSeckillList,mBannerList,R.layout.item_home_play) {
            @Override
            public void convert(RecycleHolder holder, String s, int position) {
                RequestOptions options = new RequestOptions()
                        .optionalCenterCrop()
                        .placeholder(R.drawable.default_banner)
                        .transform(new GlideRoundTransform(5, 0))
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                // Every card loads the same fixed URL, so only the label tells the items apart.
                Glide.with(getActivity()).load("http://img.zcool.cn/community/01fd2756e142716ac72531cbf8bbbf.jpg").apply(options).into((ImageView) holder.getView(R.id.m_image));
                // The label is read from mBannerList by position, not from the s argument;
                // position 3 shows 浅海圣剑3.
                holder.setText(R.id.m_price,mBannerList.get(position));
            }

            @Override
            protected void OnItemClick(RecycleHolder holder, String s, int position) {

            }
        };
        mSeckillList.setAdapter(mBannerAdapter);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls mSeckillList; mBannerList keeps its labels until the next getDate clears and
        // refills it.
        ButterKnife.reset(this);
    }
}
