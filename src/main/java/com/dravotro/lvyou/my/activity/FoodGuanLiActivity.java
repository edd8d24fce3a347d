/*
 * Shows a food store's management page and lets the owner replace the store icon. Each onResume
 * posts the saved user id and token, fills in the icon, name and up to three tags, and keeps the
 * store id in shopId, which every navigation click passes on as the id extra. Tapping the icon
 * opens a popup to pick a gallery or camera image. The picker reports back under request code 188,
 * and the compressed file is uploaded to Qiniu with the token fetched once in initView. The
 * returned key, prefixed with the value of UserInfoUtils.getQiniu, is then posted with shopId, and
 * the page reloads. In each of the three requests a code of 500 clears the saved user data and
 * opens the login screen.
 */
package com.dravotro.lvyou.my.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import solnelor.com.asyhttp.AsyHttpClicenUtils;
import solnelor.com.asyhttp.ExceptionType;
import solnelor.com.asyhttp.IUpdateUI;
import solnelor.com.asyhttp.empty.LoadingAndRetryManager;

import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.zhouwei.library.CustomPopWindow;
import com.jaeger.library.StatusBarUtil;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.base.hint.AhTost;
import com.dravotro.lvyou.dingzhi.activity.LoginActivity;
import com.dravotro.lvyou.dingzhi.bean.BaseBean;
import com.dravotro.lvyou.dingzhi.bean.TokenBean;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.my.bean.FoodIndexBean;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.dravotro.lvyou.view.CreamStyle;
import com.dravotro.lvyou.view.GlideEngine;
import com.dravotro.lvyou.view.GlideRoundTransform;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@AhView(R.layout.activity_food_guan_li)
public class FoodGuanLiActivity extends BaseActivity {

    /**
     * Status bar color; setStatusBar passes it to StatusBarUtil.setColorForSwipeBack with a status
     * bar alpha of 0.
     */
    private int mColor = 0xFF00A2FF;

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.m_shop_img)
    ImageView mShopImg;
    @InjectView(R.id.m_shop_title)
    TextView mShopTitle;
    @InjectView(R.id.m_collect_num)
    TextView mCollectNum;
    @InjectView(R.id.m_details_biao1)
    TextView mDetailsBiao1;
    @InjectView(R.id.m_details_biao2)
    TextView mDetailsBiao2;
    @InjectView(R.id.m_details_biao3)
    TextView mDetailsBiao3;
    @InjectView(R.id.m_cha_index)
    LinearLayout mChaIndex;
    @InjectView(R.id.m_infor)
    LinearLayout mInfor;
    @InjectView(R.id.m_hotel)
    LinearLayout mHotel;
    @InjectView(R.id.m_feng)
    LinearLayout mFeng;
    @InjectView(R.id.m_lvxing)
    LinearLayout mLvxing;

    @InjectView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @InjectView(R.id.m_icon)
    FrameLayout mIcon;
    @InjectView(R.id.m_line)
    View mLine;


    /**
     * Store id from the last successful getDate. It stays empty until then, so a click before the
     * first load passes an empty id.
     */
    private String shopId = "";
    /**
     * Compressed image file from the last picker result; qiNiuUpload uploads this file and takes
     * the key's extension from it.
     */
    private String path = "";

    private Intent mIntent;

    /**
     * Static, so there is one shared reference. Each obtPopWindow call replaces it, and the option
     * listeners dismiss whichever popup it holds at that moment.
     */
    private static CustomPopWindow codePopWindow;

    /**
     * Current picker selection. It is passed to both pickers as the preselected media, replaced by
     * the picker result and cleared after the icon update succeeds.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Picker theme resource, set in initView before either picker can be opened.
     */
    private int themeId;

    /**
     * Upload token from getToken. It is null until that request succeeds, and qiNiuUpload passes
     * whatever it holds at the time.
     */
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The picker cache is cleared only on a fresh start, not when the activity is rebuilt from
        // saved state.
        if (savedInstanceState == null) {
            clearCache();
        }
        initView();
    }

    private void initView() {
        title.setText("美食管理");
        themeId = R.style.picture_QQ_style;

        // The upload token is fetched once per creation, while the store data reloads on every
        // onResume.
        getToken();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here covers the first show and every return from the screens opened in onClick
        // or from the picker, so changes made there appear.
        getDate();
    }

    private void getDate() {
        // The request is tied to refreshLayout, and W_RequestParams.myPerson builds its body from
        // the saved user id and token; the parsed FoodIndexBean arrives in update.
        AsyHttpClicenUtils.getNewInstance(refreshLayout).asyHttpClicenUtils(this, FoodIndexBean.class, refreshLayout, false, new IUpdateUI<FoodIndexBean>() {
            @Override
            public void update(FoodIndexBean result, LoadingAndRetryManager manager) {
                // Only code 200 fills the page. Any other code shows the server message, and 500
                // also logs the user out first.
                if (result.getCode().equals("200")) {

                    // An empty icon string skips loading, so mShopImg keeps its current image.
                    // Otherwise the image is center cropped, shows the shop_list placeholder, is
                    // cached on disk and goes through GlideRoundTransform.
                    if (!result.getData().getFood_store_icon().equals("")) {
                        RequestOptions options = new RequestOptions()
                                .optionalCenterCrop()
                                .placeholder(R.drawable.shop_list)
                                .diskCacheStrategy(DiskCacheStrategy.ALL);
                        // 请求个圆角
                        RequestOptions myOptions = options.transform(new GlideRoundTransform(5, 0));

                        // Glide is bound to this activity, so the load follows the activity's
                        // lifecycle.
                        Glide.with(FoodGuanLiActivity.this)
                                .load(result.getData().getFood_store_icon())
                                .apply(myOptions)
                                .into(mShopImg);
                    }

                    // Appending an empty string turns the id into text for the intent extras and
                    // for the icon update.
                    shopId = result.getData().getFood_store_id() + "";

                    // With no tags the tag views are left as they were. Otherwise the second and
                    // third views are made visible and then hidden again as needed. For example, 1
                    // tag shows only the first view, 2 tags show two, and 4 tags [a, b, c, d] show
                    // a, b and c, with d dropped.
                    if (result.getData().getFood_tag().size() != 0) {
                        mDetailsBiao2.setVisibility(View.VISIBLE);
                        mDetailsBiao3.setVisibility(View.VISIBLE);
                        if (result.getData().getFood_tag().size() == 1) {
                            mDetailsBiao1.setText(result.getData().getFood_tag().get(0));
                            mDetailsBiao2.setVisibility(View.GONE);
                            mDetailsBiao3.setVisibility(View.GONE);
                        } else if (result.getData().getFood_tag().size() == 2) {
                            mDetailsBiao1.setText(result.getData().getFood_tag().get(0));
                            mDetailsBiao2.setText(result.getData().getFood_tag().get(1));
                            mDetailsBiao3.setVisibility(View.GONE);
                        } else if (result.getData().getFood_tag().size() > 2) {
                            mDetailsBiao1.setText(result.getData().getFood_tag().get(0));
                            mDetailsBiao2.setText(result.getData().getFood_tag().get(1));
                            mDetailsBiao3.setText(result.getData().getFood_tag().get(2));
                        }
                    }
                    mShopTitle.setText(result.getData().getFood_store_name() + "");


                } else {
                    // The code is turned into text before the comparison. On 500 the saved user
                    // data is cleared and LoginActivity is started, and the message is still shown
                    // afterwards.
                    if ((result.getCode() + "").equals("500")) {
                        UserInfoUtils.clearAll(FoodGuanLiActivity.this);
                        mIntent = new Intent(FoodGuanLiActivity.this, LoginActivity.class);
                        startActivity(mIntent);
                    }
                    AhTost.toast(FoodGuanLiActivity.this, result.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager manager) {

            }
        }).post("https://api.travel.example/api/food/foodManage", W_RequestParams.myPerson(UserInfoUtils.getId(this), UserInfoUtils.getUserToken(this)), false);
    }

    //头像修改
    private void obtPopWindow() {

        // Inflated without a parent, since the popup provides its own window. The builder makes it
        // full width and content height, dims the background and shows it at the bottom of the
        // window that holds mFeng.
        View contentView = LayoutInflater.from(this).inflate(R.layout.item_popupwindows, null);

        codePopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)//显示的布局，还可以通过设置一个View
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7F)//控制亮度
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(mFeng, Gravity.BOTTOM, 0, 0);
        // The option views are looked up after the popup is shown. Camera and gallery dismiss the
        // popup before opening their picker, and cancel only dismisses it.
        TextView item_popupwindows_Photo = contentView.findViewById(R.id.item_popupwindows_Photo);
        TextView item_popupwindows_camera = contentView.findViewById(R.id.item_popupwindows_camera);
        TextView item_popupwindows_cancel = contentView.findViewById(R.id.item_popupwindows_cancel);

        item_popupwindows_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                codePopWindow.dissmiss();
                toCrame();
            }
        });
        item_popupwindows_Photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                codePopWindow.dissmiss();
                toPhoto();
            }
        });
        item_popupwindows_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                codePopWindow.dissmiss();
            }
        });


    }

    //照片
    private void toPhoto() {
        // Opens the gallery for one image, cropped to 1:1 and compressed. The result returns to
        // onActivityResult under code 188, the same code the camera uses, so both pickers share
        // one handler.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(themeId)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(3)// 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(true)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(false)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(true)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示 true or false
                .isGif(true)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .previewEggs(false)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                .cropCompressQuality(90)// 裁剪压缩质量 默认90 int
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .recordVideoSecond(10000)//视频秒数录制 int
                .selectionMedia(list)// 是否传入已选图片 List<LocalMedia> list
                .forResult(188);
    }

    //拍照
    private void toCrame() {
        // Opens the camera for one photo with the same 1:1 crop and compression as the gallery,
        // styled through the two CreamStyle styles, and reports back under the same code 188.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(themeId)
                .setPictureStyle(CreamStyle.setPictureStyle(this))// 动态自定义相册主题
                .setPictureCropStyle(CreamStyle.CreamStyle(this))// 动态自定义相册主题
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .enableCrop(true)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示 true or false
                .isGif(true)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .previewEggs(false)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                .cropCompressQuality(90)// 裁剪压缩质量 默认90 int
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .selectionMedia(list)// 是否传入已选图片 List<LocalMedia> list
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick comes back with another result code and is ignored, which leaves list
        // and path unchanged.
        if (resultCode == RESULT_OK) {
            // 图片、视频、音频选择结果回调
            switch (requestCode) {
                case 188:
                    // The picker result replaces list, so the next picker opens with this image
                    // preselected unless the icon update succeeds.
                    list = PictureSelector.obtainMultipleResult(data);
                    // Only the first entry is used because both pickers allow one image, and the
                    // compressed path is taken because both enable compression.
                    path = list.get(0).getCompressPath();
                    //调用修改头像
                    qiNiuUpload();
                    break;
            }
        }
    }


    private void qiNiuUpload() {
        UploadManager uploadManager = new UploadManager();
        // The object key is the current time in milliseconds plus the file's extension, placed
        // under a fixed folder. For path /pics/a.b.jpg at 1234567890123 ms, lastIndexOf finds the
        // last dot, so the key becomes foodHead/1234567890123.jpg.
        String key = String.valueOf(System.currentTimeMillis());
        String docName = path.substring(path.lastIndexOf("."));
        //如果指定了七牛的这个key，就用返回的这个key名，如果没有指定，就用就用自己指定的key名
        String finalKey = "foodHead" + "/" + key + docName;
        // Uploads the file at path under that key with token. complete receives the stored key,
        // and on success it is prefixed with UserInfoUtils.getQiniu to form the icon address for
        // upIcon; a failure only shows a toast.
        uploadManager.put(path, finalKey, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    upIcon(UserInfoUtils.getQiniu(FoodGuanLiActivity.this) + key);
                } else {
                    toast(FoodGuanLiActivity.this, "上传失败");
                }
            }
        }, null);
    }

    /**
     * Saves the new icon address for shopId, so it relies on getDate having set shopId. The
     * request is tied to mLine and handles codes 200 and 500 the same way getDate does.
     */
    private void upIcon(String avatar) {
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, BaseBean.class, mLine, false, new IUpdateUI<BaseBean>() {
            @Override
            public void update(BaseBean result, LoadingAndRetryManager manager) {
                if (result.getCode().equals("200")) {
                    AhTost.toast(FoodGuanLiActivity.this, result.getMsg());
                    // Emptying list stops the next picker from preselecting the uploaded image,
                    // and getDate reloads the page so the new icon shows.
                    list.clear();
                    getDate();
                } else {
                    if ((result.getCode() + "").equals("500")) {
                        UserInfoUtils.clearAll(FoodGuanLiActivity.this);
                        mIntent = new Intent(FoodGuanLiActivity.this, LoginActivity.class);
                        startActivity(mIntent);
                    }
                    AhTost.toast(FoodGuanLiActivity.this, result.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager manager) {

            }
        }).post("https://api.travel.example/api/food_manage/edit_food_icon", W_RequestParams.foodHead(UserInfoUtils.getId(this), UserInfoUtils.getUserToken(this), avatar, shopId), false);
    }

    //点击事件
    @OnClick({R.id.m_return, R.id.m_icon, R.id.m_cha_index, R.id.m_infor,R.id.m_hotel, R.id.m_feng, R.id.m_lvxing})
    public void onClick(View view) {
        // The view id picks the action. m_cha_index and m_infor both open ShopInforActivity,
        // m_hotel and m_feng both open ShopShowActivity, and m_lvxing opens FoodShowActivity with
        // type 2; each of these gets shopId as id. m_icon starts the icon change and m_return
        // closes the page.
        switch (view.getId()) {
            case R.id.m_return:
                finish();
                break;
            case R.id.m_icon://头像
                obtPopWindow();
                break;
            case R.id.m_cha_index://管理查看
                mIntent = new Intent(this, ShopInforActivity.class);
                mIntent.putExtra("id", shopId);
                startActivity(mIntent);
                break;
            case R.id.m_infor://基本信息
                mIntent = new Intent(this, ShopInforActivity.class);
                mIntent.putExtra("id", shopId);
                startActivity(mIntent);
                break;
            case R.id.m_hotel://美食展示
                mIntent = new Intent(this, ShopShowActivity.class);
                mIntent.putExtra("id", shopId);
                startActivity(mIntent);
                break;
            case R.id.m_feng://庭院风采
                mIntent = new Intent(this, ShopShowActivity.class);
                mIntent.putExtra("id", shopId);
                startActivity(mIntent);
                break;
            case R.id.m_lvxing://旅行路线
                mIntent = new Intent(this, FoodShowActivity.class);
                mIntent.putExtra("id", shopId);
                mIntent.putExtra("type", "2");
                startActivity(mIntent);
                break;
        }
    }

    /**
     * Asks the server for an upload token with the same user parameters as getDate and keeps it in
     * token for qiNiuUpload; the request is tied to mLine.
     */
    private void getToken() {
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, TokenBean.class, mLine, false, new IUpdateUI<TokenBean>() {
            @Override
            public void update(TokenBean result, LoadingAndRetryManager manager) {
                if (result.getCode().equals("200")) {
                    // Only success replaces token. On failure it keeps its previous value, which
                    // is null on first creation.
                    token = result.getQNtoken();
                } else {
                    if ((result.getCode() + "").equals("500")) {
                        UserInfoUtils.clearAll(FoodGuanLiActivity.this);
                        mIntent = new Intent(FoodGuanLiActivity.this, LoginActivity.class);
                        startActivity(mIntent);
                    }
                    AhTost.toast(FoodGuanLiActivity.this, result.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager manager) {

            }
        }).post("https://api.travel.example/api/safe/uploadToken", W_RequestParams.myPerson(UserInfoUtils.getId(this), UserInfoUtils.getUserToken(this)), false);
    }

    //清除缓存
    private void clearCache() {
        // 清空图片缓存，包括裁剪、压缩后的图片 注意:必须要在上传完成后调用 必须要获取权限
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // If storage permission is already granted, all picker cache folders are deleted now.
            // Otherwise the request below uses code 1, and onRequestPermissionsResult does the
            // clearing.
            PictureFileUtils.deleteAllCacheDirFile(this);
        } else {
            PermissionChecker.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The superclass is called first. Only request code 1, the one sent from clearCache, is
        // handled here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // Each grant result is checked. A grant deletes only the image cache folder, which
                // is narrower than the full clear in clearCache, and a denial shows the picker
                // permission message. Only one permission is requested, so the loop runs at most
                // once.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        // 清空图片缓存，包括裁剪、压缩后的图片 注意:必须要在上传完成后调用 必须要获取权限
                        PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofImage());
                    } else {
                        Toast.makeText(this, getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }
}
