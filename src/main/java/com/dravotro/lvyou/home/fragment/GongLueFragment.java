/*
 * Shows six fixed guide cards in a two-column staggered grid, each loading its picture with Glide
 * and showing a line of text. onCreateView inflates the layout and binds mSeckillList through
 * ButterKnife, then setDater refills the list field and showSeckill builds the layout manager,
 * decoration and adapter over it. The list outlives each view, but onDestroyView nulls the
 * RecyclerView reference, so the list setup can only run between binding and destruction of a
 * view.
 */
package com.dravotro.lvyou.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.gala.adapter.RecycleHolder;
import com.dravotro.lvyou.gala.adapter.RecyclerBaseAdapter;
import com.dravotro.lvyou.gala.adapter.ZhyRecycleView;
import com.dravotro.lvyou.home.activity.GongLueDetailsActivity;
import com.dravotro.lvyou.home.bean.MessageSystemBean;
import com.dravotro.lvyou.view.GridItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class GongLueFragment extends Fragment {
    @InjectView(R.id.m_seckill_list)
    ZhyRecycleView mSeckillList;
    /**
     * This field outlives the view, and each onCreateView refills it with the six samples.
     */
    private List<MessageSystemBean.DataBean> mPubuList = new ArrayList<>();
    /**
     * Stays null until showSeckill runs; every new view gets a freshly built adapter.
     */
    private RecyclerBaseAdapter<MessageSystemBean.DataBean> mPubuAdapter = null;
    /**
     * Kept public and without arguments because the framework recreates fragments through this
     * constructor.
     */
    public GongLueFragment() {

    }
    private MessageSystemBean.DataBean dateBean =new MessageSystemBean.DataBean();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gong_lue,container,false);
        // Binding must come before setDater, because showSeckill calls methods on mSeckillList and
        // would hit a null field otherwise.
        ButterKnife.inject(this,view);
        setDater();
        return view;
    }

    // Static sample entries; the time field carries the image URL
    private void setDater(){
        List<MessageSystemBean.DataBean> lis = new ArrayList<>();
        MessageSystemBean.DataBean dates = new MessageSystemBean.DataBean();
        dates.setContent("你已手握刀剑，那么就准备战斗。");
        dates.setTime("https://c-ssl.duitang.com/uploads/item/201902/16/20190216213131_lshyb.thumb.700_0.gif");
        lis.add(dates);
MessageSystemBean.DataBean datess = new MessageSystemBean.DataBean();
        datess.setContent("整个天空映在他的瞳孔里，这么看去，好像所有的雨点都是从天心的一点洒落，都会落入他的眼中。");
        datess.setTime("https://c-ssl.duitang.com/uploads/item/201806/02/20180602130825_nsitr.thumb.700_0.jpg");
        lis.add(datess);
        MessageSystemBean.DataBean datesss = new MessageSystemBean.DataBean();
        datesss.setContent("不，不是男主角，只是路人甲乙丙丁。");
        datesss.setTime("https://c-ssl.duitang.com/uploads/item/201509/26/20150926113928_mU5dC.thumb.700_0.jpeg");
        lis.add(datesss);
        MessageSystemBean.DataBean datessss = new MessageSystemBean.DataBean();
        datessss.setContent("果然时间才是最大的刺客，没人能逃过它的黑手。");
        datessss.setTime("https://c-ssl.duitang.com/uploads/item/201807/13/20180713121343_phmdn.thumb.700_0.gif");
        lis.add(datessss);

        MessageSystemBean.DataBean datesssss = new MessageSystemBean.DataBean();
        datesssss.setContent("我们这种人，生来就是要毁灭一些东西。前面是山，我们就爬山，前面是海，我们就渡海，前面是皇宫，我们就开炮!");
        datesssss.setTime("https://c-ssl.duitang.com/uploads/item/201310/19/20131019091703_KvQL2.thumb.700_0.jpeg");
        lis.add(datesssss);
        MessageSystemBean.DataBean d = new MessageSystemBean.DataBean();
        d.setContent("喜欢一个人那么久，那个人就和自己的过去捆在一起了，要是后悔以前喜欢过谁，不就是把自己以前的时间都否定了么?");
        d.setTime("https://c-ssl.duitang.com/uploads/item/201805/30/20180530210024_ptwxr.thumb.700_0.gif");
        lis.add(d);
        // The entries replace the contents of mPubuList. The adapter below is
        // built over this same list instance.
        mPubuList.clear();
        mPubuList.addAll(lis);
        showSeckill();
    }

    private void showSeckill() {
        // Two columns stacked vertically; each card takes its own height, so cards with longer
        // text need not line up across the columns.
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mSeckillList.setLayoutManager(mLayoutManager);
        // Its first argument is given the same 2 as the span count above.
        mSeckillList.addItemDecoration(new GridItemDecoration(2, 20, true));
        mPubuAdapter = new RecyclerBaseAdapter<MessageSystemBean.DataBean>(getActivity(), mSeckillList, mPubuList, R.layout.item_home_gong) {
            @Override
            public void convert(RecycleHolder holder, MessageSystemBean.DataBean finalDetailShowBean, int position) {
                // Center-crops when possible, shows default_banner until the load finishes, and
                // keeps both the source and the transformed image in the disk cache.
                RequestOptions options = new RequestOptions()
                        .optionalCenterCrop()
                        .placeholder(R.drawable.default_banner)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                // The picture URL is read from the time field, as the sample setup fills it, and
                // the request is tied to the host activity's lifecycle.
                Glide.with(getActivity()).load(finalDetailShowBean.getTime()).apply(options).into((ImageView) holder.getView(R.id.m_image));
                // The text is read from mPubuList by position rather than from the bean argument,
                // so it relies on positions indexing that same list; position 0 shows the first
                // sample's content.
                holder.setText(R.id.m_price, mPubuList.get(position).getContent());
            }

            @Override
            protected void OnItemClick(RecycleHolder holder, MessageSystemBean.DataBean finalDetailShowBean, int position) {
                // The intent carries no extras, so the detail screen opens the same way whichever
                // card was tapped.
                Intent intent =new Intent(getActivity(), GongLueDetailsActivity.class);
                startActivity(intent);
            }
        };

        mSeckillList.setAdapter(mPubuAdapter);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears mSeckillList so the destroyed view is not held; mPubuList keeps its six entries
        // until the next onCreateView replaces them.
        ButterKnife.reset(this);
    }
}
