/*
 * Shows a hotel room type's details as a title and three vertical lists, all taken from extras of
 * the launching Intent. onCreate calls initView, which reads the title and three comma-joined
 * strings and sets the title. It then runs setJing, seta and setb in turn. Each one parses its own
 * string into its own list and attaches an adapter through the matching showSeckill method. The
 * pairs are mFoodLists with mList, mFoodLista with mList1, and mFoodListb with mList2. The return
 * button finishes the activity.
 */
package com.dravotro.lvyou.home.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.gala.adapter.RecycleHolder;
import com.dravotro.lvyou.gala.adapter.RecyclerBaseAdapter;
import com.dravotro.lvyou.gala.adapter.ZhyRecycleView;

import java.util.ArrayList;
import java.util.List;

@AhView(R.layout.activity_hotel_type_details)
public class HotelTypeDetailsActivity extends BaseActivity {

    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.m_list)
    ZhyRecycleView mList;
    @InjectView(R.id.m_list1)
    ZhyRecycleView mList1;
    @InjectView(R.id.m_list2)
    ZhyRecycleView mList2;

    /**
     * Rows for mList, filled once by setJing and read by position in the adapter's convert.
     */
    private List<String> mFoodLists = new ArrayList<>();
    private RecyclerBaseAdapter<String> mFoodAdapter =null;
    private List<String> mFoodLista = new ArrayList<>();
    private RecyclerBaseAdapter<String> mFoodAdaptera =null;
    private List<String> mFoodListb = new ArrayList<>();
    private RecyclerBaseAdapter<String> mFoodAdapterb =null;


    /**
     * -1 has every bit set, which as an ARGB int is opaque white; setStatusBar uses it.
     */
    private int mColor = -1;
    String kefang="";
    String peitao="";
    String canyin="";
    String titles;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        initView();
    }

    /**
     * Expects kefang to be non-null and to begin with a separator. For example ",A,B" loses its
     * first character to become "A,B", splits into "A" and "B", and both go into mFoodLists. A
     * value of exactly "," means no items, and mList then gets no adapter.
     */
    private void setJing(){
        if (!kefang.equals(",")){
            // Needs at least one character, since substring(1, length) on an empty string throws.
            // split drops trailing empty pieces, so ",A,B," still gives just "A" and "B".
            kefang =kefang.substring(1,kefang.length());
            String[]spNo = (null != kefang ? kefang.split(",") : null);
            for (int i = 0; i < spNo.length; i++) {
                mFoodLists.add(spNo[i]);
            }
            showSeckill();
        }
    }
    /**
     * Same steps as setJing, applied to peitao, filling mFoodLista and showing it in mList1.
     */
    private void seta(){
        if (!peitao.equals(",")){
            peitao =peitao.substring(1,peitao.length());
            String[]spNo = (null != peitao ? peitao.split(",") : null);
            for (int i = 0; i < spNo.length; i++) {
                mFoodLista.add(spNo[i]);
            }
            showSeckill1();
        }
    }
    /**
     * Same steps as setJing, applied to canyin, filling mFoodListb and showing it in mList2.
     */
    private void setb(){
        if (!canyin.equals(",")){
            canyin =canyin.substring(1,canyin.length());
            String[]spNo = (null != canyin ? canyin.split(",") : null);
            for (int i = 0; i < spNo.length; i++) {
                mFoodListb.add(spNo[i]);
            }
            showSeckill2();
        }
    }
    /**
     * Reads the extras under the keys "title", "kefang", "peitao" and "canyin". It sets the title
     * before the three lists are built.
     */
    private void initView() {
        titles = getIntent().getStringExtra("title");
        kefang = getIntent().getStringExtra("kefang");
        peitao = getIntent().getStringExtra("peitao");
        canyin = getIntent().getStringExtra("canyin");
        Log.e("123","AAAA"+kefang+"BBBB"+peitao+"CCC"+canyin);
        title.setText(titles);
        setJing();
        seta();
        setb();

    }
    /**
     * Gives mList a vertical layout and a new adapter over mFoodLists using item_kefang_b rows.
     * Item clicks do nothing.
     */
    private void showSeckill() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mList.setLayoutManager(linearLayoutManager);
        mFoodAdapter = new RecyclerBaseAdapter<String>(this, mList, mFoodLists, R.layout.item_kefang_b) {
            @Override
            protected void OnItemClick(RecycleHolder holder, String item, int pos) {

            }

            @Override
            public void convert(RecycleHolder helper, String item, final int pos) {
                // Takes the row text from mFoodLists by position and puts it in the m_names view.
                helper.setText(R.id.m_names,mFoodLists.get(pos));
            }
        };

        mList.setAdapter(mFoodAdapter);
    }
    private void showSeckill1() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mList1.setLayoutManager(linearLayoutManager);
        mFoodAdaptera = new RecyclerBaseAdapter<String>(this, mList1, mFoodLista, R.layout.item_kefang_b) {
            @Override
            protected void OnItemClick(RecycleHolder holder, String item, int pos) {

            }

            @Override
            public void convert(RecycleHolder helper, String item, final int pos) {
                helper.setText(R.id.m_names,mFoodLista.get(pos));
            }
        };

        mList1.setAdapter(mFoodAdaptera);
    }
    private void showSeckill2() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mList2.setLayoutManager(linearLayoutManager);
        mFoodAdapterb = new RecyclerBaseAdapter<String>(this, mList2, mFoodListb, R.layout.item_kefang_b) {
            @Override
            protected void OnItemClick(RecycleHolder holder, String item, int pos) {

            }

            @Override
            public void convert(RecycleHolder helper, String item, final int pos) {
                helper.setText(R.id.m_names,mFoodListb.get(pos));
            }
        };

        mList2.setAdapter(mFoodAdapterb);
    }
    /**
     * Colors the status bar with mColor at an alpha of 0.
     */
    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    /**
     * Bound to the return button by the injector; closes this screen.
     */
    @OnClick(R.id.m_return)
    public void onClick() {
        finish();
    }
}
