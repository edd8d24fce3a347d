/*
 * Shows a list of three fixed text rows, each with the same remote image, inside a fragment that
 * reads an index from its arguments. onCreate stores the index; onCreateView inflates the layout,
 * binds mRecy, then fills mBannerList and attaches a fresh adapter over it. The binding must come
 * before the data step, because showSeckill calls setAdapter on mRecy. onDestroyView resets the
 * binding, so mRecy is only usable between onCreateView and onDestroyView.
 */
package com.dravotro.lvyou.home.fragment;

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

public class SearchFragment extends Fragment {

    private int mFragmentIndex;

    private List<String> mBannerList = new ArrayList<>();
    private CommonAdapter<String> mBannerAdapter = null;
    @InjectView(R.id.m_recy)
    ListView mRecy;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Arguments must be set before the fragment is created; a missing "index" key gives
        // getInt's default of 0.
        mFragmentIndex = arguments.getInt("index");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        // Must run before getDate, since showSeckill dereferences mRecy.
        ButterKnife.inject(this, view);
        getDate();
        return view;
    }
    private void getDate() {
        // Clearing keeps the list at exactly three entries when the view is recreated, instead of
        // growing to six, nine, and so on.
        mBannerList.clear();
        for (int i = 0; i < 3; i++) {
            mBannerList.add("浅海圣剑" + i);
        }
        showSeckill();
    }


    private void showSeckill() {
        // A new adapter is built on every view creation and reads mBannerList directly, so later
        // changes to that list need a notify call to appear.
        mBannerAdapter = new CommonAdapter<String>(getActivity(), mBannerList, R.layout.item_search_list) {
            @Override
            public void convert(ViewHolder holder, String s, int position) {
                RequestOptions options = new RequestOptions().optionalCenterCrop()
                        .placeholder(R.drawable.default_banner).diskCacheStrategy(DiskCacheStrategy.ALL);
                GlideRoundTransform glideRoundTransform = new GlideRoundTransform(5, 0);
                options = options.transform(glideRoundTransform);
                Glide.with(getActivity()).load("https://c-ssl.duitang.com/uploads/item/201909/17/20190917231620_NAhBR.thumb.300_300_c.jpeg").apply(options).into((ImageView) holder.getView(R.id.m_image));
                // The row text is looked up by position in mBannerList, which holds the same
                // values the adapter was built with.
                holder.setText(R.id.m_price,mBannerList.get(position));
            }
        };
        mRecy.setAdapter(mBannerAdapter);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears mRecy so the fragment does not keep the destroyed view.
        ButterKnife.reset(this);
    }
}
