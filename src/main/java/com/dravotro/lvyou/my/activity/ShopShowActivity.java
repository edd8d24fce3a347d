/*
 * Shows two three-column image grids for one shop, its food covers and its shop photos, each fed
 * by its own request keyed by the shop id from the launching intent. onCreate builds the adapters
 * over two lists kept in fields. Every onResume refills those lists from the server and notifies
 * the adapters, so returning from the food or photo screen shows the latest images. Both requests
 * share one refusal path, which handles a "500" reply by logging the user out.
 */
package com.dravotro.lvyou.my.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import solnelor.com.asyhttp.AsyHttpClicenUtils;
import solnelor.com.asyhttp.ExceptionType;
import solnelor.com.asyhttp.IUpdateUI;
import solnelor.com.asyhttp.empty.LoadingAndRetryManager;

import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jaeger.library.StatusBarUtil;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.base.hint.AhTost;
import com.dravotro.lvyou.dingzhi.activity.LoginActivity;
import com.dravotro.lvyou.gala.adapter.RecycleHolder;
import com.dravotro.lvyou.gala.adapter.RecyclerBaseAdapter;
import com.dravotro.lvyou.gala.adapter.ZhyRecycleView;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.http.W_Url;
import com.dravotro.lvyou.my.bean.FoodIndexListBean;
import com.dravotro.lvyou.my.bean.FoodShopPhotoBean;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.dravotro.lvyou.view.GlideRoundTransform;
import com.dravotro.lvyou.view.GridItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * The showcase of the shop given by the "id" extra (opened from FoodGuanLiActivity): the pictures of
 * its foods and its shop photos, each heading opening the screen that manages them.
 */
@AhView(R.layout.activity_shop_show)
public class ShopShowActivity extends BaseActivity {
    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.m_food)
    TextView mFood;
    @InjectView(R.id.m_food_list)
    ZhyRecycleView mFoodList;
    @InjectView(R.id.m_photo)
    TextView mPhoto;
    @InjectView(R.id.m_photo_list)
    ZhyRecycleView mPhotoList;
    @InjectView(R.id.m_line)
    LinearLayout mLine;
    private int mColor = Color.WHITE;
    private Intent mIntent;
    /**
     * Copied from the "id" extra in onCreate. getStringExtra yields null when the extra is
     * missing, and both requests are then built with that null.
     */
    private String mId = "";
    /**
     * Image URLs the grids display; each reply clears and refills its list before notifying the
     * adapter.
     */
    private List<String> mFoodImages = new ArrayList<>();
    private List<String> mPhotoImages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        title.setText("店铺展示");
        mId = getIntent().getStringExtra("id");
        // The adapters must exist before onResume's requests run, because their callbacks call
        // getAdapter() on these grids.
        showGrid(mFoodList, mFoodImages);
        showGrid(mPhotoList, mPhotoImages);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first show and again on each return, so both grids reload every time.
        getFoods();
        getPhotos();
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    private void showGrid(ZhyRecycleView list, List<String> images) {
        // Three images per row. The decoration is added each time this runs, so showGrid must run
        // only once per list or the spacing would stack.
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.addItemDecoration(new GridItemDecoration(3, 20, true));
        list.setNestedScrollingEnabled(false);
        list.setAdapter(new RecyclerBaseAdapter<String>(this, list, images, R.layout.item_shop_photo_list) {
            @Override
            public void convert(RecycleHolder holder, String image, int position) {
                // Each cell is center-cropped and rounded by GlideRoundTransform and shows a solid
                // color while loading; DiskCacheStrategy.ALL keeps both the source and the
                // transformed image on disk.
                RequestOptions options = new RequestOptions()
                        .optionalCenterCrop()
                        .placeholder(R.color.app_color_9b)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new GlideRoundTransform(4, 0));
                Glide.with(ShopShowActivity.this).load(image).apply(options).into((ImageView) holder.getView(R.id.m_image));
            }

            // Empty, so tapping an image does nothing; only the headings navigate.
            @Override
            protected void OnItemClick(RecycleHolder holder, String image, int position) {
            }
        });
    }

    /** Shows the refusal; "500" also clears the user and opens login. */
    private void refused(String code, String msg) {
        // Callers append "" to the code, so it is never null here.
        if (code.equals("500")) {
            // The activity stays open beneath the login screen, and the message is shown in both
            // cases.
            UserInfoUtils.clearAll(this);
            mIntent = new Intent(this, LoginActivity.class);
            startActivity(mIntent);
        }
        AhTost.toast(this, msg);
    }

    private void getFoods() {
        // Posts the user's id, token and mId, and a "200" reply replaces the food list. For two
        // foods with covers a and b, the list becomes [a, b] whatever it held before.
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, FoodIndexListBean.class, mLine, false, new IUpdateUI<FoodIndexListBean>() {
            @Override
            public void update(FoodIndexListBean result, LoadingAndRetryManager manager) {
                if (result.getCode().equals("200")) {
                    // Clearing first keeps repeated onResume calls from appending the same covers
                    // twice.
                    mFoodImages.clear();
                    for (FoodIndexListBean.DataBean food : result.getData()) {
                        mFoodImages.add(food.getFood_cover());
                    }
                    mFoodList.getAdapter().notifyDataSetChanged();
                } else {
                    refused(result.getCode() + "", result.getMsg());
                }
            }

            // A failed request leaves the previous images on screen.
            @Override
            public void sendFail(ExceptionType type, LoadingAndRetryManager manager) {
            }
        }).post(W_Url.URL_FOOD_MEISHI_LIST, W_RequestParams.foodIndexList(UserInfoUtils.getId(this), UserInfoUtils.getUserToken(this), mId), false);
    }

    private void getPhotos() {
        // Sends the same parameters as getFoods to the photo URL; each photo's img_path becomes
        // one grid cell.
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, FoodShopPhotoBean.class, mLine, false, new IUpdateUI<FoodShopPhotoBean>() {
            @Override
            public void update(FoodShopPhotoBean result, LoadingAndRetryManager manager) {
                if (result.getCode().equals("200")) {
                    mPhotoImages.clear();
                    for (FoodShopPhotoBean.DataBean photo : result.getData()) {
                        mPhotoImages.add(photo.getImg_path());
                    }
                    mPhotoList.getAdapter().notifyDataSetChanged();
                } else {
                    refused(result.getCode() + "", result.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType type, LoadingAndRetryManager manager) {
            }
        }).post(W_Url.URL_FOOD_PHOTO_LIST, W_RequestParams.foodIndexList(UserInfoUtils.getId(this), UserInfoUtils.getUserToken(this), mId), false);
    }

    @OnClick({R.id.m_return, R.id.m_food, R.id.m_photo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_return:
                finish();
                break;
            case R.id.m_food:
                // Opens the food management screen with the same shop id and type "2".
                mIntent = new Intent(this, FoodShowActivity.class);
                mIntent.putExtra("id", mId);
                mIntent.putExtra("type", "2");
                startActivity(mIntent);
                break;
            case R.id.m_photo:
                // Opens the shop photo screen for the same id; onResume reloads the grid on
                // return.
                mIntent = new Intent(this, DianPhotoActivity.class);
                mIntent.putExtra("id", mId);
                startActivity(mIntent);
                break;
        }
    }
}
