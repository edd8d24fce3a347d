/*
 * Shows a fixed three-row list in a fragment. onCreateView inflates the layout and binds mRecy.
 * getDate then fills mBannerList with placeholder labels, and showSeckill attaches an adapter that
 * draws each row with one remote image and its label. mRecy is bound only between
 * ButterKnife.inject in onCreateView and ButterKnife.reset in onDestroyView, so any code that
 * touches it must run inside that window.
 */
package com.dravotro.lvyou.my.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.adapter.CommonAdapter;
import com.dravotro.lvyou.view.GlideRoundTransform;
import com.dravotro.lvyou.view.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CollectFragment extends Fragment {
    private Intent mIntent;
    private int mFragmentIndex;
    @InjectView(R.id.m_recy)
    ListView mRecy;

    private List<String> mBannerList = new ArrayList<>();
    private CommonAdapter<String> mBannerAdapter = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null; a missing "index" key yields 0. The value is stored but
        // never read anywhere else in this class.
        mFragmentIndex = getArguments().getInt("index");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_collect, container, false);

        // Must run before getDate, because showSeckill calls mRecy.setAdapter and mRecy is null
        // until it is bound.
        ButterKnife.inject(this, view);

        getDate();

        return view;
    }

    private void getDate() {
        // Clearing first keeps the list at exactly three entries when the view is recreated, so
        // the labels end in 0, 1, 2 rather than repeating to six rows.
        mBannerList.clear();
        for (int i = 0; i < 3; i++) {
            mBannerList.add("浅海圣剑"+i);
        }
        showSeckill();
    }

    private void showSeckill() {
        mBannerAdapter = new CommonAdapter<String>(getActivity(), mBannerList, R.layout.item_follow_list) {
            @Override
            public void convert(ViewHolder viewHolder, String s, int i) {

                RequestOptions options = new RequestOptions()
                        .optionalCenterCrop()
                        .placeholder(R.drawable.default_banner)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);

                options = options.transform(new GlideRoundTransform(5, 0));

                Glide.with(getActivity())
                        .load("https://c-ssl.duitang.com/uploads/item/201909/17/20190917231620_NAhBR.thumb.300_300_c.jpeg")
                        .apply(options)
                        .into((ImageView) viewHolder.getView(R.id.m_image));
                // The label is read from the list by position, which is the same element passed in
                // as s.
                viewHolder.setText(R.id.m_price, mBannerList.get(i));
            }
        };
        mRecy.setAdapter(mBannerAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }
}
