/*
 * Photo-wall screen that loads the images for the type, status and id passed in the intent and
 * shows them three per row. It also lets the user mark images for deletion in an edit mode, and
 * add one image from the gallery or camera. Adding runs as a chain of callbacks: onActivityResult
 * records the picked file, getToken fetches an upload token, qiNiuUpload stores the file with the
 * Qiniu library, upIcon registers the resulting URL, and getDate reloads the list. isBianJi
 * decides whether check marks are drawn, and isTrue decides whether a tap toggles a mark or opens
 * the full-screen viewer. Every server reply treats code "200" as success, while "500" clears
 * stored user info and opens the login screen.
 */
package com.dravotro.lvyou.my.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import solnelor.com.asyhttp.AsyHttpClicenUtils;
import solnelor.com.asyhttp.ExceptionType;
import solnelor.com.asyhttp.IUpdateUI;
import solnelor.com.asyhttp.ProgressUtils;
import solnelor.com.asyhttp.empty.LoadingAndRetryManager;

import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.zhouwei.library.CustomPopWindow;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.jaeger.library.StatusBarUtil;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.base.hint.AhTost;
import com.dravotro.lvyou.dingzhi.activity.LoginActivity;
import com.dravotro.lvyou.dingzhi.bean.BaseBean;
import com.dravotro.lvyou.dingzhi.bean.TokenBean;
import com.dravotro.lvyou.gala.adapter.RecycleHolder;
import com.dravotro.lvyou.gala.adapter.RecyclerBaseAdapter;
import com.dravotro.lvyou.gala.adapter.ZhyRecycleView;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.my.bean.MingPhotoQiangBean;
import com.dravotro.lvyou.utils.ImageUtils;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.dravotro.lvyou.view.CreamStyle;
import com.dravotro.lvyou.view.DialogUtils;
import com.dravotro.lvyou.view.GlideEngine;
import com.dravotro.lvyou.view.GlideRoundTransform;
import com.dravotro.lvyou.view.GlideSimpleLoader;
import com.dravotro.lvyou.view.GridItemDecoration;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import io.reactivex.annotations.NonNull;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@AhView(R.layout.activity_ming_pian_shop)
public class MingPianShopActivity extends BaseActivity {

    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.m_seckill_list)
    ZhyRecycleView mSeckillList;
    @InjectView(R.id.m_photo)
    LinearLayout mPhoto;
    @InjectView(R.id.m_determine)
    ImageView mDetermine;
    @InjectView(R.id.m_line)
    LinearLayout mLine;
    private ImageWatcherHelper iwHelper;
    private Intent mIntent;
    ProgressUtils pu;
    /**
     * Status-bar colour applied in setStatusBar.
     */
    private int mColor = Color.WHITE;
    //编辑状态
    private boolean isBianJi = false;
    /**
     * Static so the anonymous click listeners in obtPopWindow can dismiss the popup that was just
     * shown; each call replaces it.
     */
    private static CustomPopWindow codePopWindow;
    //是否可以点击   状态
    private boolean isTrue = false;
    /**
     * Comma-prefixed list of marked ids built in onClick and read by cancle.
     */
    private String zixunId = "";
    //图片墙集合
    List<Uri> dataList = new ArrayList<>();
    /**
     * Backs the adapter by reference; each item's type doubles as its mark, 0 for unmarked and 1
     * for marked.
     */
    List<MingPhotoQiangBean.DataBean> result = new ArrayList<>();       // 数据
    private RecyclerBaseAdapter<MingPhotoQiangBean.DataBean> mPubuAdapter = null;
    /**
     * Picker result; passed back to the picker as the current selection and read at index 0 for
     * the upload.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Compressed file path of the picked image, set in onActivityResult and read by qiNiuUpload.
     */
    private String path ="";
    Bitmap bitmap = null;
    /**
     * Upload token from getToken, consumed by qiNiuUpload.
     */
    private String token;
    /**
     * These three intent extras are sent with the load, insert and delete requests.
     */
    private String type ="";
    private String status ="";
    private String id ="";
    private int themeId;
    @InjectView(R.id.m_line1)
    LinearLayout mLine1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the activity is being recreated, so the picker cache is cleared
        // only on a fresh start.
        if (savedInstanceState == null) {
            clearCache();
        }
        StatusBarUtil.setLightMode(this);
        initView();
    }

    @Override
    protected void setStatusBar() {
        // White colour with alpha 0.
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    private void initView() {
        // getStringExtra returns null for a missing extra, and the value is forwarded to the
        // requests unchanged.
        type = getIntent().getStringExtra("type");
        status = getIntent().getStringExtra("status");
        id = getIntent().getStringExtra("id");
        title.setText("照片墙");
        mRight.setVisibility(View.VISIBLE);
        mRight.setText("编辑");
        mRight.setTextColor(0xff20e6ba);
        themeId = R.style.picture_QQ_style;
        pu = new ProgressUtils();
        iwHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader());
        // First load; the adapter is created when this reply arrives.
        getDate();
    }

    @OnClick({R.id.m_return, R.id.m_right, R.id.m_determine})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_return:
                // Leaves edit mode instead of closing, the same as the Back key in onKeyDown;
                // notifying the adapter hides the check marks again.
                if (isBianJi) {
                    isBianJi = false;
                    isTrue = false;
                    mRight.setText("编辑");
                    if (mPubuAdapter != null) {
                        mPubuAdapter.notifyDataSetChanged();
                    }
                } else {
                    finish();
                }
                break;
            case R.id.m_right:
                //编辑操作  或者  删除操作
                if (!isBianJi) {
                    // Entering edit mode; the adapter redraws so each item shows its mark.
                    isBianJi = true;
                    isTrue = true;
                    mRight.setText("删除");
                    if (mPubuAdapter != null) {
                        mPubuAdapter.notifyDataSetChanged();
                    }
                } else {
                    //删除操作  判断是否有 有的话 提示删除  点击确定 请求删除接口
                    zixunId = "";
                    // Collects marked ids with a leading comma, e.g. ids 5 and 9 marked gives
                    // ",5,9", and cancle strips the first character to send "5,9".
                    for (int i = 0; i < result.size(); i++) {
                        if (result.get(i).getType() == 1) {
                            zixunId = zixunId + "," + result.get(i).getId();
                        }
                    }
                    // The dialog appears even when nothing is marked; the empty check runs only
                    // when the user confirms, so cancle is reached only with at least one id.
                    new DialogUtils(this, "", "确定要删除所选图片", "", "取消", "确定") {
                        @Override
                        public void doClickRight() {
                            if (zixunId.equals("")) {
                                BaseActivity.toast(MingPianShopActivity.this, "请先选择要删除的图片");
                            } else {
                                //发送请求
                                cancle();
                            }
                        }

                        @Override
                        public void doClickLeft() {

                        }
                    };
                }
                break;
            case R.id.m_determine:
                // Opens the gallery/camera/cancel sheet at the bottom of mPhoto.
                obtPopWindow(mPhoto);
                break;
        }
    }

    private void cancle() {
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, BaseBean.class, mLine,
                false, new IUpdateUI<BaseBean>() {
                    @Override
                    public void update(BaseBean bean, LoadingAndRetryManager loadingAndRetryManager) {
                        // On success the list is reloaded from the server, so marks come back from
                        // the new data, and edit mode is left.
                        if (bean.getCode().equals("200")) {
                            AhTost.toast(MingPianShopActivity.this, bean.getMsg());
                            getDate();
                            mRight.setText("编辑");
                            isBianJi = false;
                            isTrue = false;
                        } else {
                            // Code "500" logs the user out and opens login; the message is shown
                            // in both error branches.
                            if ((bean.getCode() + "").equals("500")) {
                                UserInfoUtils.clearAll(MingPianShopActivity.this);
                                mIntent = new Intent(MingPianShopActivity.this, LoginActivity.class);
                                startActivity(mIntent);
                            }
                            AhTost.toast(MingPianShopActivity.this, bean.getMsg());
                        }
                    }

                    @Override
                    public void sendFail(ExceptionType type, LoadingAndRetryManager loadingAndRetryManager) {
                    }
                }).post("https://api.travel.example/api/card/card_img_delete", W_RequestParams.delectQiangPhotoList(
                UserInfoUtils.getId(MingPianShopActivity.this),
                UserInfoUtils.getUserToken(this),
                zixunId.substring(1, zixunId.length()),
                type,
                status
        ), false);
    }

    /**
     * 相册
     */
    private void toPhoto() {
        // Gallery pick of a single image with compression on, so the result carries a compressed
        // path; request code 188 is matched in onActivityResult.
        PictureSelector.create(MingPianShopActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(themeId)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(false)
                .isCamera(false)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)
                .hideBottomControls(true)
                .isGif(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(false)
                .isDragFrame(false)
                .previewEggs(false)
                .cropCompressQuality(90)
                .minimumCompressSize(100)
                .recordVideoSecond(10000)       //设置视频时长
                .selectionMedia(selectList)
                .forResult(188);
    }

    /**
     * 照相
     */
    private void toCrame() {
        // Camera capture with the same one-image limit and compression; request code 909 is
        // matched in onActivityResult.
        PictureSelector.create(MingPianShopActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(themeId)
                .setPictureStyle(CreamStyle.setPictureStyle(MingPianShopActivity.this))
                .setPictureCropStyle(CreamStyle.CreamStyle(MingPianShopActivity.this))
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .enableCrop(false)
                .compress(true)
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)
                .hideBottomControls(true)
                .isGif(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(true)
                .previewEggs(false)
                .cropCompressQuality(90)
                .minimumCompressSize(100)
                .selectionMedia(selectList)
                .forResult(909);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns another result code, so nothing is uploaded.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择
                    if (selectList.size() != 0) {
                        selectList.clear();
                        selectList.addAll(PictureSelector.obtainMultipleResult(data));
                    } else {
                        selectList = PictureSelector.obtainMultipleResult(data);
                    }
                    break;
                case 909:
                    // 拍照结果回调
                    if (selectList.size() != 0) {
                        selectList.clear();
                        selectList.addAll(PictureSelector.obtainMultipleResult(data));
                    } else {
                        selectList = PictureSelector.obtainMultipleResult(data);
                    }
                    break;
            }
            //上传七牛oss
            path = selectList.get(0).getCompressPath();
            getToken();
        }
    }

    /**
     * 获取七牛云上传token
     */
    private void getToken() {
        AsyHttpClicenUtils.getNewInstance(mLine1).asyHttpClicenUtils(this, TokenBean.class, mLine1,
                false, new IUpdateUI<TokenBean>() {
                    @Override
                    public void update(TokenBean bean, LoadingAndRetryManager loadingAndRetryManager) {
                        // The token is stored before qiNiuUpload runs, which reads it from the
                        // field.
                        if (bean.getCode().equals("200")) {
                            token = bean.getQNtoken();
                            //上传到七牛云
                            qiNiuUpload();
                        } else {
                            if ((bean.getCode() + "").equals("500")) {
                                UserInfoUtils.clearAll(MingPianShopActivity.this);
                                mIntent = new Intent(MingPianShopActivity.this, LoginActivity.class);
                                startActivity(mIntent);
                            }
                            AhTost.toast(MingPianShopActivity.this, bean.getMsg());
                        }
                    }

                    @Override
                    public void sendFail(ExceptionType type, LoadingAndRetryManager loadingAndRetryManager) {
                    }
                }).post("https://api.travel.example/api/safe/uploadToken", W_RequestParams.myPerson(
                UserInfoUtils.getId(this),
                UserInfoUtils.getUserToken(this)), false);
    }

    /**
     * 转二进制
     */
    public byte[] getBytesFromBitmap(Bitmap bitmap) {
        // Encodes the bitmap as PNG at quality 100 and returns the bytes.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        return output.toByteArray();
    }

    /**
     * 调用七牛云
     */
    private void qiNiuUpload() {
        // The progress dialog shown here is dismissed either on upload failure below or in
        // upIcon's callbacks.
        pu.showDialog(this);
        UploadManager uploadManager = new UploadManager();
        // The storage key is "shop/" plus the current millis plus the file extension, e.g. time
        // 123 and path ".../a.jpg" give "shop/123.jpg".
        String photoname = String.valueOf(System.currentTimeMillis());
        String exName = path.substring(path.lastIndexOf("."));
        String photoPath = "shop/" + photoname + exName;//路径和图片名字
        // The final null is the upload options argument.
        uploadManager.put(path, photoPath, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                if (info.isOK()) {
                    // The public image URL is the stored prefix from UserInfoUtils joined to the
                    // returned key, and that URL is sent to the server.
                    upIcon(UserInfoUtils.getQiniu(MingPianShopActivity.this) + key);
                } else {
                    Log.e("123", "错误L::::" + info.error);
                    toast(MingPianShopActivity.this, "上传失败");
                    pu.dismissDialog();
                }
            }
        }, null);
    }

    private void upIcon(final String img) {
        //请求网络
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, BaseBean.class, mLine,
                false, new IUpdateUI<BaseBean>() {
                    @Override
                    public void update(BaseBean bean, LoadingAndRetryManager loadingAndRetryManager) {
                        // Success dismisses the dialog, empties selectList so the next pick
                        // replaces it, and reloads the wall.
                        if (bean.getCode().equals("200")) {
                            pu.dismissDialog();
                            AhTost.toast(MingPianShopActivity.this, bean.getMsg());
                            selectList.clear();
                            getDate();
                        } else {
                            if ((bean.getCode() + "").equals("500")) {
                                UserInfoUtils.clearAll(MingPianShopActivity.this);
                                mIntent = new Intent(MingPianShopActivity.this, LoginActivity.class);
                                startActivity(mIntent);
                            }
                            pu.dismissDialog();
                            AhTost.toast(MingPianShopActivity.this, bean.getMsg());
                        }
                    }

                    @Override
                    public void sendFail(ExceptionType type, LoadingAndRetryManager loadingAndRetryManager) {
                        // Network failure also dismisses the dialog started in qiNiuUpload.
                        pu.dismissDialog();
                        toast(MingPianShopActivity.this, "上传失败");
                    }
                }).post("https://api.travel.example/api/card/card_img_insert", W_RequestParams.addQIANGShopPhoto(
                UserInfoUtils.getId(this),
                UserInfoUtils.getUserToken(this),
                type,
                img,
                id,
                status
        ), true);
    }

    private void getDate() {
        //请求网络
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, MingPhotoQiangBean.class, mLine,
                false, new IUpdateUI<MingPhotoQiangBean>() {
                    @Override
                    public void update(MingPhotoQiangBean bean, LoadingAndRetryManager loadingAndRetryManager) {
                        // Besides success, the other path is an error toast with logout on "500";
                        // the loading view is left as it is then.
                        if (bean.getCode().equals("200")) {
                            // result is cleared before the null check. A "200" reply with null
                            // data therefore leaves an empty list, and the adapter is notified
                            // below.
                            result.clear();
                            List<MingPhotoQiangBean.DataBean> beanList = bean.getData();
                            if (beanList != null) {
                                result.addAll(beanList);
                                // dataList is rebuilt only when data is present, keeping it
                                // aligned with result by index.
                                dataList.clear();
                                // An exception ends the loop early, keeping the URIs added before
                                // it.
                                try {
                                    for (int i = 0; i < result.size(); i++) {
                                        dataList.add(ImageUtils.getUriFromPath(result.get(i).getImage()));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The first successful load builds the adapter; later loads only
                                // notify, because the adapter already holds this same result list.
                                if (mPubuAdapter != null) {
                                    mPubuAdapter.notifyDataSetChanged();
                                } else {
                                    showSeckill();
                                }
                            } else if (mPubuAdapter != null) {
                                mPubuAdapter.notifyDataSetChanged();
                            }
                            // Shown after both the data and the null-data branches.
                            loadingAndRetryManager.showContent();
                        } else {
                            if ((bean.getCode() + "").equals("500")) {
                                UserInfoUtils.clearAll(MingPianShopActivity.this);
                                mIntent = new Intent(MingPianShopActivity.this, LoginActivity.class);
                                startActivity(mIntent);
                            }
                            AhTost.toast(MingPianShopActivity.this, bean.getMsg());
                        }
                    }

                    @Override
                    public void sendFail(ExceptionType type, LoadingAndRetryManager loadingAndRetryManager) {
                        // A failed request switches the loading area to its empty state.
                        loadingAndRetryManager.showEmpty();
                    }
                }).post("https://api.travel.example/api/card/card_img_show", W_RequestParams.shopMingIndexList(
                UserInfoUtils.getId(this),
                UserInfoUtils.getUserToken(this),
                type,
                status,
                id
        ), false, false);
    }

    //照片墙列表展示
    private void showSeckill() {
        ((SimpleItemAnimator) mSeckillList.getItemAnimator()).setSupportsChangeAnimations(false);
        // Three columns, matching the first GridItemDecoration argument.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mSeckillList.setLayoutManager(layoutManager);
        mSeckillList.addItemDecoration(new GridItemDecoration(3, 20, true));
        // The adapter keeps result by reference, so later clear/addAll plus a notify is enough to
        // refresh it.
        mPubuAdapter = new RecyclerBaseAdapter<MingPhotoQiangBean.DataBean>(this, mSeckillList, result,
                R.layout.item_shop_photo_list) {
            @Override
            public void convert(RecycleHolder helper, MingPhotoQiangBean.DataBean data, int position) {
                // Centre crop with rounded corners, a colour placeholder while loading, and disk
                // caching of both source and result.
                RequestOptions options = new RequestOptions()
                        .optionalCenterCrop()
                        .placeholder(R.color.app_color_9b)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new GlideRoundTransform(4, 0));
                Glide.with(MingPianShopActivity.this)
                        .load(data.getImage())
                        .apply(options)
                        .into((ImageView) helper.getView(R.id.m_image));
                // Check marks show only in edit mode.
                if (isBianJi) {
                    helper.getView(R.id.m_sel).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.m_sel).setVisibility(View.GONE);
                }
                // type 0 draws the empty mark; any other value draws the filled one.
                if (data.getType() == 0) {
                    helper.getView(R.id.m_sel).setBackgroundResource(R.drawable.sel_no);
                } else {
                    helper.getView(R.id.m_sel).setBackgroundResource(R.drawable.sel_yes);
                }
            }

            @Override
            protected void OnItemClick(RecycleHolder helper, MingPhotoQiangBean.DataBean data, int position) {
                // In edit mode a tap flips the mark between 0 and 1 and redraws every item so the
                // icons match.
                if (isTrue) {
                    if (data.getType() == 0) {
                        data.setType(1);
                        mPubuAdapter.notifyItemRangeChanged(0, result.size());
                    } else {
                        data.setType(0);
                        mPubuAdapter.notifyItemRangeChanged(0, result.size());
                    }
                } else {
                    // Outside edit mode the tap opens the viewer at the same index in dataList.
                    iwHelper.show(dataList, position);
                }
            }
        };
        mSeckillList.setAdapter(mPubuAdapter);
    }

    private void clearCache() {
        // 清空图片缓存，包括裁剪、压缩后的图片 注意:必须要在上传完成后调用 必须要获取权限
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(this);
        } else {
            PermissionChecker.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * 授权
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // Only one permission is requested, so this normally runs once: granted deletes
                // the image cache, denied shows a toast.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofImage());
                    } else {
                        Toast.makeText(this, getString(R.string.picture_jurisdiction),
                                Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    //确定对号 弹出窗口
    private void obtPopWindow(View mLine) {
        // The parameter hides the field of the same name; the popup is anchored at the bottom of
        // whichever view is passed.
        View contentView = LayoutInflater.from(this).inflate(R.layout.item_popupwindows, null);
        // Full-width sheet that dims the background to 0.7 while open.
        codePopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f)//控制亮度
                .size(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(mLine, Gravity.BOTTOM, 0, 0);

        TextView Photo, camera, cancel;
        Photo = contentView.findViewById(R.id.item_popupwindows_Photo);
        camera = contentView.findViewById(R.id.item_popupwindows_camera);
        cancel = contentView.findViewById(R.id.item_popupwindows_cancel);
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each option dismisses the popup before starting its action.
                codePopWindow.dissmiss();
                //去照相
                toCrame();
            }
        });
        Photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                codePopWindow.dissmiss();
                //去相册
                toPhoto();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                codePopWindow.dissmiss();
            }
        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key behaves like the return button and is consumed by returning true.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (isBianJi) {
                isBianJi = false;
                isTrue = false;
                mRight.setText("编辑");
                if (mPubuAdapter != null) {
                    mPubuAdapter.notifyDataSetChanged();
                }
            } else {
                finish();
            }
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            event.getAction();
        }
        // Other keys go to the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
