/*
 * Shows a shop's photo album as a three-column grid, lets the user mark photos and delete them,
 * and adds one photo at a time from the gallery or the camera. Every resume reloads the album from
 * the server into result, which the grid shows, and dataList, which holds URIs for the full-screen
 * viewer. The first load with data builds the adapter, and later loads only refresh it. Adding a
 * photo runs: picker result, then upload-token request, then Qiniu upload, then posting the stored
 * URL, then a reload. Any server code "500" clears the saved user data and opens the login screen.
 */
package com.dravotro.lvyou.my.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import solnelor.com.asyhttp.AsyHttpClicenUtils;
import solnelor.com.asyhttp.ExceptionType;
import solnelor.com.asyhttp.IUpdateUI;
import solnelor.com.asyhttp.ProgressUtils;
import solnelor.com.asyhttp.empty.LoadingAndRetryManager;

import butterknife.InjectView;
import butterknife.OnClick;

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
import com.dravotro.lvyou.imageload.ImageLoad;
import com.dravotro.lvyou.my.bean.FoodShopPhotoBean;
import com.dravotro.lvyou.utils.ImageUtils;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.dravotro.lvyou.view.CreamStyle;
import com.dravotro.lvyou.view.DialogUtils;
import com.dravotro.lvyou.view.GlideEngine;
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

@AhView(R.layout.activity_dian_photo)
public class DianPhotoActivity extends BaseActivity {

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
    /**
     * Reused for each jump to the login screen.
     */
    private Intent mIntent;
    @InjectView(R.id.m_line)
    LinearLayout mLine;
    /**
     * Progress dialog for the add-photo chain. qiNiuUpload opens it; a Qiniu failure or any
     * outcome of upIcon closes it.
     */
    ProgressUtils pu;
    @InjectView(R.id.m_line1)
    LinearLayout mLine1;
    private int mColor = 0xffffffff;
    /**
     * isBianJi makes the per-item selection marker visible. isTrue makes a tap toggle selection
     * instead of opening the viewer. Both are set together on entering edit mode and cleared
     * together after a successful delete.
     */
    private boolean isBianJi = false;
    private boolean isTrue = false;
    /**
     * Holds the most recently built popup, so its item listeners can dismiss it.
     */
    private static CustomPopWindow codePopWindow;
    /**
     * Shop id, taken from the "id" extra in initView. It is sent when loading the album and when
     * adding a photo.
     */
    private String mId = "";
    /**
     * Comma-prefixed list of marked ids. For example, marked ids 4 and 8 give ",4,8", and cancle
     * sends "4,8".
     */
    private String zixunId = "";

    /**
     * Built from result in the same order, so the viewer opens at the position of the tapped grid
     * cell.
     */
    List<Uri> dataList = new ArrayList<>();
    /**
     * The adapter holds this very list. getDate clears and refills it in place, so
     * notifyDataSetChanged is enough to show new data.
     */
    List<FoodShopPhotoBean.DataBean> result = new ArrayList<>();
    /**
     * Null until the first load that returns data; showSeckill creates it once.
     */
    private RecyclerBaseAdapter<FoodShopPhotoBean.DataBean> mPubuAdapter = null;

    /**
     * Full-screen image viewer; onBackPressed lets it consume the back key while it is open.
     */
    private ImageWatcherHelper iwHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The picture cache is cleared only on a fresh start, not when the activity is restored
        // from saved state.
        if (savedInstanceState == null) {
            clearCache();
        }
        StatusBarUtil.setLightMode(this);

        initView();
    }

    /*权限申请*/
    private void clearCache() {
        // If storage permission is already granted, every picture cache directory is deleted.
        // Otherwise the permission is requested with code 1, and onRequestPermissionsResult clears
        // the image cache once it is granted.
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(this);
        } else {
            PermissionChecker.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only code 1 from clearCache is handled. Each entry in grantResults either clears the
        // image cache or shows the permission-denied toast.
        if (requestCode == 1) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofImage());
                } else {
                    Toast.makeText(this, getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because the album reloads on every resume, the grid also refreshes after the user
        // returns from the picker or the camera.
        getDate();

    }

    // 获取店铺相册
    private void getDate() {
        // Posts the user id, token and shop id. The manager tied to mLine shows the content on
        // code "200" and the empty state on a network failure.
        AsyHttpClicenUtils.getNewInstance(mLine)
                .asyHttpClicenUtils(this, FoodShopPhotoBean.class, mLine, false, new IUpdateUI<FoodShopPhotoBean>() {
                    @Override
                    public void update(FoodShopPhotoBean bean, LoadingAndRetryManager manager) {
                        if (bean.getCode().equals("200")) {
                            // Cleared before the null check, so a 200 reply with no data leaves
                            // the grid empty.
                            result.clear();
                            List<FoodShopPhotoBean.DataBean> data = bean.getData();
                            // A null data list empties both lists and refreshes an existing grid
                            // without creating one.
                            if (data == null) {
                                Log.e("123", "AAA");
                                dataList.clear();
                                if (mPubuAdapter != null) {
                                    mPubuAdapter.notifyDataSetChanged();
                                }
                            } else {
                                result.addAll(data);

                                dataList.clear();

                                // If a path fails to convert, the loop stops there and keeps the
                                // URIs added so far; the grid is still refreshed below.
                                try {
                                    for (int i = 0; i < result.size(); i++) {
                                        dataList.add(ImageUtils.getUriFromPath(result.get(i).getImg_path()));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The first load with data builds the grid; later loads only
                                // refresh it.
                                if (mPubuAdapter != null) {
                                    mPubuAdapter.notifyDataSetChanged();
                                } else {
                                    showSeckill();
                                }
                            }

                            manager.showContent();
                        } else {
                            // Code "500" clears the stored user data and opens the login screen.
                            // The message is still shown as a toast, and this activity stays open.
                            if ((bean.getCode() + "").equals("500")) {
                                UserInfoUtils.clearAll(DianPhotoActivity.this);
                                mIntent = new Intent(DianPhotoActivity.this, LoginActivity.class);
                                startActivity(mIntent);
                            }

                            AhTost.toast(DianPhotoActivity.this, bean.getMsg());

                        }
                    }

                    @Override
                    public void sendFail(ExceptionType type, LoadingAndRetryManager manager) {
                        // On a network failure the empty state is shown, and both lists keep their
                        // earlier contents.
                        manager.showEmpty();
                    }
                }).post("https://api.travelapp.example/api/food_manage/store_img_show", W_RequestParams.foodIndexList(UserInfoUtils.getId(DianPhotoActivity.this),
                UserInfoUtils.getUserToken(DianPhotoActivity.this),
                mId), false, false);
    }

    private void showSeckill() {
        // Three columns. The decoration is added only here, and showSeckill runs only while the
        // adapter is null, so decorations do not pile up across reloads.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mSeckillList.setLayoutManager(manager);
        mSeckillList.addItemDecoration(new GridItemDecoration(3, 20, true));
        mPubuAdapter = new RecyclerBaseAdapter<FoodShopPhotoBean.DataBean>(this, mSeckillList, result, R.layout.item_shop_photo_list) {
            @Override
            public void convert(RecycleHolder holder, FoodShopPhotoBean.DataBean dataBean, int position) {

                ImageLoad.loadImgDefaultRoundB(DianPhotoActivity.this, ((ImageView) holder.getView(R.id.m_image)), dataBean.getImg_path(), R.color.result_view);
                // The selection marker shows only in edit mode. Its drawable follows type: 0 means
                // not marked, and any other value means marked.
                if (isBianJi) {
                    holder.getView(R.id.m_sel).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.m_sel).setVisibility(View.GONE);
                }

                if (dataBean.getType() == 0) {
                    holder.getView(R.id.m_sel).setBackgroundResource(R.drawable.sel_no);
                } else {
                    holder.getView(R.id.m_sel).setBackgroundResource(R.drawable.sel_yes);
                }

            }

            @Override
            protected void OnItemClick(RecycleHolder holder, FoodShopPhotoBean.DataBean dataBean, int position) {
                // In edit mode a tap flips type between 0 and 1 and redraws the whole grid.
                // Outside edit mode the tap opens the viewer on dataList at that position.
                if (isTrue) {
                    if (dataBean.getType() == 0) {
                        dataBean.setType(1);
                        mPubuAdapter.notifyDataSetChanged();
                    } else {
                        dataBean.setType(0);
                        mPubuAdapter.notifyDataSetChanged();
                    }

                } else {

                    iwHelper.show(dataList, position);

                }
            }
        };

        mSeckillList.setAdapter(mPubuAdapter);
    }

    @Override
    protected void setStatusBar() {
        // Colours the status bar with mColor, which is opaque white.
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    private void initView() {
        // getStringExtra returns null if the extra is missing, and that null replaces the ""
        // default.
        mId = getIntent().getStringExtra("id");
        title.setText("店铺相册");
        mRight.setVisibility(View.VISIBLE);
        mRight.setText("编辑");
        mRight.setTextColor(0xff20e6ba);


        // This theme is used by both picker builders, toPhoto and toCrame.
        themeId = R.style.picture_QQ_style;
        pu = new ProgressUtils();

        iwHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader());
    }

    @OnClick({R.id.m_return, R.id.m_right, R.id.m_determine})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_return:
                finish();
                break;
            case R.id.m_right:
                // The first tap enters edit mode, relabels the button and redraws the marks. The
                // second tap collects the marked ids and asks for confirmation.
                if (!isBianJi) {
                    isBianJi = true;
                    isTrue = true;
                    mRight.setText("删除");
                    // The grid exists only after a successful load has built it.
                    if (mPubuAdapter != null) {
                        mPubuAdapter.notifyDataSetChanged();
                    }
                } else {

                    // Reset before each collection, so ids from an earlier attempt are not sent
                    // again.
                    zixunId = "";
                    // Only items with type 1 are collected, each prefixed by a comma. For example,
                    // marked ids 4 and 8 give ",4,8".
                    for (int i = 0; i < result.size(); i++) {
                        if (result.get(i).getType() == 1) {
                            zixunId = zixunId + "," + result.get(i).getId();
                        }
                    }

                    DialogUtils dialogUtils = new DialogUtils(DianPhotoActivity.this, "", "确定要删除所选图片", "", "取消", "确定") {
                        @Override
                        public void doClickRight() {

                            // Runs on confirm. With nothing marked it only shows a toast, so
                            // cancle runs only when zixunId holds a leading comma and at least one
                            // id.
                            if (zixunId.equals("")) {
                                BaseActivity.toast(DianPhotoActivity.this, "请先选择要删除的图片");
                            } else {
                                cancle();
                            }


                        }

                        // Cancelling leaves edit mode and the marks as they are.
                        @Override
                        public void doClickLeft() {
                        }
                    };


                }


                break;
            case R.id.m_determine:

                // The picker-choice popup is anchored to mPhoto at the bottom of the screen.
                obtPopWindow(mPhoto);

                break;

        }
    }

    //删除照片
    private void cancle() {

        // Sends the marked ids without their leading comma. On code "200" it reloads the album,
        // restores the "编辑" label and leaves edit mode.
        AsyHttpClicenUtils.getNewInstance(mLine)
                .asyHttpClicenUtils(this, BaseBean.class, mLine, false, new IUpdateUI<BaseBean>() {
                    @Override
                    public void update(BaseBean bean, LoadingAndRetryManager manager) {
                        if (bean.getCode().equals("200")) {

                            AhTost.toast(DianPhotoActivity.this, bean.getMsg());
                            getDate();
                            mRight.setText("编辑");
                            isBianJi = false;
                            isTrue = false;
                        } else {
                            if ((bean.getCode() + "").equals("500")) {
                                UserInfoUtils.clearAll(DianPhotoActivity.this);
                                mIntent = new Intent(DianPhotoActivity.this, LoginActivity.class);
                                startActivity(mIntent);
                            }

                            AhTost.toast(DianPhotoActivity.this, bean.getMsg());

                        }
                    }

                    @Override
                    public void sendFail(ExceptionType type, LoadingAndRetryManager manager) {

                    }
                }).post("https://api.travelapp.example/api/food_manage/store_delete_img", W_RequestParams.delectPhotoList(UserInfoUtils.getId(DianPhotoActivity.this),
                UserInfoUtils.getUserToken(DianPhotoActivity.this), zixunId.substring(1, zixunId.length())), false);
    }

    // 选择照片

    private void toPhoto() {

        // Opens the gallery for exactly one image, compressed and not cropped, with selectList as
        // the preselected media. The result comes back to onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(DianPhotoActivity.this)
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
                .recordVideoSecond(10000)
                .selectionMedia(selectList)
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }
    // 拍照

    private void toCrame() {

        // Opens the camera for one compressed, uncropped image. The result comes back under
        // REQUEST_CAMERA and is handled the same way as a gallery pick.
        PictureSelector.create(DianPhotoActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(themeId)
                .setPictureStyle(CreamStyle.setPictureStyle(this))// 动态自定义相册主题
                .setPictureCropStyle(CreamStyle.CreamStyle(this))// 动态自定义相册主题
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
                .openClickSound(false)
                .previewEggs(false)
                .cropCompressQuality(90)
                .minimumCompressSize(100)
                .selectionMedia(selectList)
                .forResult(PictureConfig.REQUEST_CAMERA);


    }

    /**
     * The picker's current result. It is passed back as the preselection on each picker launch and
     * cleared after a successful upload.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Compressed file path of the first picked image; qiNiuUpload uploads this file.
     */
    private String path = "";
    private int themeId;
    Bitmap bitmap = null;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK reply continues, so backing out of the picker or the camera starts no
        // upload.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Both cases replace the contents of selectList with the picker's returned
                    // list.
                    if (selectList.size() == 0 || selectList == null) {
                        selectList = PictureSelector.obtainMultipleResult(data);

                    } else {
                        selectList.clear();
                        selectList.addAll(PictureSelector.obtainMultipleResult(data));

                    }

                    break;   // 选择照片

                case PictureConfig.REQUEST_CAMERA:
                    if (selectList.size() == 0 || selectList == null) {
                        selectList = PictureSelector.obtainMultipleResult(data);

                    } else {
                        selectList.clear();
                        selectList.addAll(PictureSelector.obtainMultipleResult(data));

                    }
                    break; // 拍照


            }

            // Only the first item is used. Its compressed path exists because both builders set
            // compress(true). Fetching a token then starts the upload chain.
            path = selectList.get(0).getCompressPath();
            getToken();

        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes the image viewer if it is open. Only otherwise does it leave the
        // activity.
        if (!iwHelper.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * Encodes the bitmap as PNG. PNG is lossless, so the quality value 100 has no effect.
     */
    public byte[] getBytesFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        return outputStream.toByteArray();
    }

    //七牛上传
    private String token;

    private void qiNiuUpload() {
        pu.showDialog(DianPhotoActivity.this);
        UploadManager uploadManager = new UploadManager();

        // The key is built from the current time in milliseconds; for example, 123456 gives
        // "shop/123456.jpg". The extension is always .jpg, whatever the file's real format.
        String key = "shop/" + String.valueOf(System.currentTimeMillis()) + ".jpg";

        uploadManager.put(path, key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {

                // On success the stored URL is the user's saved Qiniu base followed by the key.
                // That URL is then registered with the shop through upIcon.
                if (info.isOK()) {

                    upIcon(UserInfoUtils.getQiniu(DianPhotoActivity.this) + key);

                } else {
                    Log.e("123", "错误L::::" + info.error);
                    toast(DianPhotoActivity.this, "上传失败");
                    pu.dismissDialog();
                }
            }
        }, null);
    }

    //提交店铺图片
    private void upIcon(String str) {

        // Posts the user id, token, shop id and full image URL. On code "200" it clears the
        // selection and reloads the album. Every reply and any network failure closes the progress
        // dialog.
        AsyHttpClicenUtils.getNewInstance(mLine)
                .asyHttpClicenUtils(this, BaseBean.class, mLine, false, new IUpdateUI<BaseBean>() {
                    @Override
                    public void update(BaseBean bean, LoadingAndRetryManager manager) {
                        if (bean.getCode().equals("200")) {
                            pu.dismissDialog();
                            AhTost.toast(DianPhotoActivity.this, bean.getMsg());

                            selectList.clear();
                            getDate();

                        } else {
                            if ((bean.getCode() + "").equals("500")) {
                                UserInfoUtils.clearAll(DianPhotoActivity.this);
                                mIntent = new Intent(DianPhotoActivity.this, LoginActivity.class);
                                startActivity(mIntent);
                            }
                            pu.dismissDialog();
                            AhTost.toast(DianPhotoActivity.this, bean.getMsg());

                        }
                    }

                    @Override
                    public void sendFail(ExceptionType type, LoadingAndRetryManager manager) {
                        pu.dismissDialog();
                    }
                }).post("https://api.travelapp.example/api/food_manage/store_upload_img",
                W_RequestParams.addShopPhoto(UserInfoUtils.getId(DianPhotoActivity.this),
                        UserInfoUtils.getUserToken(DianPhotoActivity.this),
                        mId,
                        str),
                true);
    }

    //选择弹出框
    private void obtPopWindow(View view) {

        // A new popup is inflated on each tap. Each option dismisses it before starting the
        // gallery picker or the camera.
        View inflate = LayoutInflater.from(this).inflate(R.layout.item_popupwindows, null);
        codePopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(inflate)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);

        TextView itemPopupwindowsPhoto = inflate.findViewById(R.id.item_popupwindows_Photo);
        TextView itemPopupwindowsCamera = inflate.findViewById(R.id.item_popupwindows_camera);

        TextView itemPopupwindowsCancel = inflate.findViewById(R.id.item_popupwindows_cancel);
        itemPopupwindowsCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                codePopWindow.dissmiss();
                toCrame();
            }
        });

        itemPopupwindowsPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                codePopWindow.dissmiss();
                toPhoto();
            }
        });

        itemPopupwindowsCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                codePopWindow.dissmiss();
            }
        });
    }

    private void getToken() {
        // Requests a Qiniu upload token, with mLine1 as its host view. On code "200" it stores the
        // token and starts the upload. Any other code ends the add-photo chain with a toast, and
        // the progress dialog has not yet been opened at this point.
        AsyHttpClicenUtils.getNewInstance(mLine1)
                .asyHttpClicenUtils(this, TokenBean.class, mLine1, false, new IUpdateUI<TokenBean>() {
                    @Override
                    public void update(TokenBean bean, LoadingAndRetryManager manager) {
                        if (bean.getCode().equals("200")) {

                            token = bean.getQNtoken();
                            qiNiuUpload();

                        } else {

                            if ((bean.getCode() + "").equals("500")) {
                                UserInfoUtils.clearAll(DianPhotoActivity.this);
                                mIntent = new Intent(DianPhotoActivity.this, LoginActivity.class);
                                startActivity(mIntent);
                            }
                            AhTost.toast(DianPhotoActivity.this, bean.getMsg());

                        }

                    }


                    @Override
                    public void sendFail(ExceptionType type, LoadingAndRetryManager manager) {


                    }
                }).post("https://api.travelapp.example/api/safe/uploadToken", W_RequestParams.myPerson(UserInfoUtils.getId(DianPhotoActivity.this),
                UserInfoUtils.getUserToken(DianPhotoActivity.this)), false);


    }

}
