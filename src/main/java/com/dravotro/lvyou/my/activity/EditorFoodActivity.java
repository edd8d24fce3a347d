/*
 * Lets the user create or edit a food entry with one picture and a name. The intent supplies an
 * id, an entry id fid ("-1" means new) and, when editing, the current image URL and name; initView
 * fills the form and starts fetching an upload token. A picture comes from the gallery or camera
 * picker, opened from a bottom popup, and its compressed path is kept in path. Saving uploads a
 * newly picked picture with the Qiniu UploadManager, then posts its URL and the name to the insert
 * or update endpoint, keeping a progress dialog open until a callback closes it.
 */
package com.dravotro.lvyou.my.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.jaeger.library.StatusBarUtil;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.base.hint.AhTost;
import com.dravotro.lvyou.dingzhi.activity.LoginActivity;
import com.dravotro.lvyou.dingzhi.bean.BaseBean;
import com.dravotro.lvyou.dingzhi.bean.TokenBean;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.dravotro.lvyou.view.CreamStyle;
import com.dravotro.lvyou.view.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@AhView(R.layout.activity_editor_food)
public class EditorFoodActivity extends BaseActivity {
    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.m_photo)
    ImageView mPhoto;
    @InjectView(R.id.m_name)
    EditText mName;
    @InjectView(R.id.m_line)
    LinearLayout mLine;


    /**
     * Static, so the listeners built in obtPopWindow dismiss whichever popup was created last.
     */
    private static CustomPopWindow codePopWindow;

    private Intent mIntent;
    private int mColor = -1;
    private int themeId;
    /**
     * Progress dialog shown by onClick before a save; the upload and HTTP callbacks of the save
     * chain close it.
     */
    ProgressUtils pu;
    /**
     * Picker selection buffer. It is passed to the picker as preselected media and emptied after
     * each result.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private String text = "";
    /**
     * Compressed local path of the picked picture; an empty value means no new picture has been
     * chosen on this screen.
     */
    private String path = "";
    private String mId = "";
    /**
     * Entry id from the intent: "-1" selects add mode, and any other value selects edit mode.
     */
    private String fID = "";
    /**
     * Existing image URL, reused as it is when an entry is edited without picking a new picture.
     */
    private String img;
    private String titles;
    Bitmap bitmap = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on a fresh start, not when the activity is recreated from saved state, so the
        // picker cache is not cleared again then.
        if (savedInstanceState == null) {
            clearCache();
        }
        StatusBarUtil.setLightMode(this);

        initView();
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    private void initView() {
        // The extras are read as strings, and fID is later compared with equals, so the intent has
        // to carry "fid".
        mId = getIntent().getStringExtra("id");
        fID = getIntent().getStringExtra("fid");
        img = getIntent().getStringExtra("img");
        titles = getIntent().getStringExtra("title");
        title.setText("编辑美食");
        mRight.setVisibility(View.VISIBLE);
        mRight.setText("保存");
        // An ARGB int with full alpha, so the save label is opaque.
        mRight.setTextColor(0xFF20E6BA);
        themeId = R.style.picture_QQ_style;


        // The token arrives asynchronously, and qiNiuUpload reads the token field, so an upload
        // depends on this request having succeeded first.
        getToken();


        // Edit mode shows the stored image and name so the user can keep or replace them.
        if (!fID.equals("-1")) {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(this).load(img).apply(options).into(mPhoto);
            mName.setText(titles);
        }

        // Created at the end of initView, which runs in onCreate, so it exists before any click
        // reaches onClick.
        pu = new ProgressUtils();

    }

    @OnClick({R.id.m_return, R.id.m_right, R.id.m_photo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_return:
                finish();
                break;
            case R.id.m_right:
                // Add mode needs both a new picture and a name before anything is sent.
                if (fID.equals("-1")) {
                    if (path.equals("")) {
                        toast(this, "请添加美食图片");
                        return;
                    }
                    if (mName.getText().toString().equals("")) {
                        toast(this, "请输入美食名称");
                        return;
                    }
                    pu.showDialog(this);
                    qiNiuUpload();

                } else {
                    // Edit mode needs only a name. With no new picture, the old img URL goes
                    // straight to the update request; otherwise the new picture is uploaded first.
                    if (mName.getText().toString().equals("")) {
                        toast(this, "请输入美食名称");
                        return;
                    }
                    if (path.equals("")) {
                        Log.e("AAA", "AAA" + img);
                        pu.showDialog(this);
                        bianFood(img);
                    } else {
                        pu.showDialog(this);
                        qiNiuUpload();
                    }

                }
                break;
            case R.id.m_photo:
                // Opens the bottom popup that leads to toPhoto or toCrame.
                obtPopWindow(mPhoto);
                break;
        }
    }

    /**
     * Opens the gallery for exactly one image, with a square 1:1 crop and compression; the result
     * comes back to onActivityResult under request code 188.
     */
    private void toPhoto() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(themeId)
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)
                .imageSpanCount(3)// 每行显示个数
                .selectionMode(1)// 多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)//动画
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                .isGif(true)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .previewEggs(false)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .cropCompressQuality(90)// 裁剪压缩质量 默认90 int
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .recordVideoSecond(10000)//视频秒数录制 默认60s int
                .selectionMedia(selectList)// 是否传入已选图片
                .forResult(188);
    }

    /**
     * Same single-image, square-crop setup as toPhoto, but from the camera with the cream picture
     * and crop styles; it returns under request code 909.
     */
    private void toCrame() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(themeId)
                .setPictureStyle(CreamStyle.setPictureStyle(this))
                .setPictureCropStyle(CreamStyle.CreamStyle(this))
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .selectionMode(2)// 多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                .isGif(true)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .previewEggs(false)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .cropCompressQuality(90)// 裁剪压缩质量 默认90 int
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .selectionMedia(selectList)// 是否传入已选图片
                .forResult(909);
    }

    /**
     * 得到压缩图片的地址和图片地址
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns another result code and leaves path and the preview
        // untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                case 909:
                    // Both codes store the picker output in selectList. The list is cleared and
                    // refilled when it already holds items, and replaced by the returned list when
                    // it is empty.
                    if (selectList.size() != 0) {
                        selectList.clear();
                        selectList.addAll(PictureSelector.obtainMultipleResult(data));
                    } else {
                        selectList = PictureSelector.obtainMultipleResult(data);
                    }
                    break;
            }

            // Only the first item's compressed path is used, since both pickers request
            // compression and a single image.
            path = selectList.get(0).getCompressPath();
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(this).load(path).apply(options).into(mPhoto);
            // Emptied so that the next picker opens with nothing preselected through
            // selectionMedia(selectList).
            selectList.clear();
        }
    }


    /**
     * 上传到七牛云的方法
     */
    private void qiNiuUpload() {
        //上传到七牛
        UploadManager uploadManager = new UploadManager();

        // The current time makes each key distinct; for example, 123456 ms gives
        // "food/123456.jpg".
        long timeMillis = System.currentTimeMillis();
        String key = "food/" + String.valueOf(timeMillis) + ".jpg";//唯一key

        // put uploads asynchronously and reports through complete; no upload options are passed.
        uploadManager.put(path, key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    // The public URL is the prefix from UserInfoUtils.getQiniu followed by the
                    // key. Add mode inserts a new entry with it, and edit mode updates the
                    // existing entry with it.
                    if (fID.equals("-1")) {

                        upIcon(UserInfoUtils.getQiniu(EditorFoodActivity.this) + key);
                    } else {
                        bianFood(UserInfoUtils.getQiniu(EditorFoodActivity.this) + key);
                    }
                } else {
                    Log.e("123", "错误L::::" + info.error);
                    toast(EditorFoodActivity.this, "上传失败");
                    // No request follows a failed upload, so the dialog opened in onClick is
                    // closed here.
                    pu.dismissDialog();
                }
            }
        }, null);
    }

    /**
     * Posts a new entry to the insert endpoint with the user's id and token, mId, the typed name
     * and the uploaded image URL s.
     */
    private void upIcon(String s) {
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, BaseBean.class, mLine, false, new IUpdateUI<BaseBean>() {
            // On a network failure, sendFail closes the progress dialog opened by onClick and
            // shows a toast.
            @Override
            public void sendFail(ExceptionType e, LoadingAndRetryManager loadingAndRetryManager) {
                pu.dismissDialog();
                AhTost.toast(EditorFoodActivity.this, "上传失败");
            }

            @Override
            public void update(BaseBean baseBean, LoadingAndRetryManager loadingAndRetryManager) {
                // Code "200" closes the dialog, shows the server message and finishes the screen.
                if (baseBean.getCode().equals("200")) {
                    pu.dismissDialog();
                    AhTost.toast(EditorFoodActivity.this, baseBean.getMsg());
                    finish();
                } else {
                    // Code "500" clears the stored user data and opens LoginActivity. The message
                    // toast and dialog dismissal below run for every non-200 code.
                    if ((baseBean.getCode() + "").equals("500")) {
                        UserInfoUtils.clearAll(EditorFoodActivity.this);
                        mIntent = new Intent(EditorFoodActivity.this, LoginActivity.class);
                        startActivity(mIntent);
                    }
                    AhTost.toast(EditorFoodActivity.this, baseBean.getMsg());
                    pu.dismissDialog();
                }
            }
        }).post("https://api.tourapp.example/api/food_manage/food_insert", W_RequestParams.addMeiShi(UserInfoUtils.getId(this)
                , UserInfoUtils.getUserToken(this), mId, mName.getText().toString(), s), true);
    }

    /**
     * Same request flow as upIcon, but posts to the update endpoint with fID instead of mId, so it
     * changes the existing entry; s is either the old img URL or a freshly uploaded one.
     */
    private void bianFood(String s) {
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, BaseBean.class, mLine, false, new IUpdateUI<BaseBean>() {
            @Override
            public void sendFail(ExceptionType e, LoadingAndRetryManager loadingAndRetryManager) {
                pu.dismissDialog();
                AhTost.toast(EditorFoodActivity.this, "上传失败");
            }

            @Override
            public void update(BaseBean baseBean, LoadingAndRetryManager loadingAndRetryManager) {
                if (baseBean.getCode().equals("200")) {
                    pu.dismissDialog();
                    AhTost.toast(EditorFoodActivity.this, baseBean.getMsg());
                    finish();
                } else {
                    if ((baseBean.getCode() + "").equals("500")) {
                        UserInfoUtils.clearAll(EditorFoodActivity.this);
                        mIntent = new Intent(EditorFoodActivity.this, LoginActivity.class);
                        startActivity(mIntent);
                    }
                    AhTost.toast(EditorFoodActivity.this, baseBean.getMsg());
                    pu.dismissDialog();
                }
            }
        }).post("https://api.tourapp.example/api/food_manage/food_update", W_RequestParams.alterMeiShi(UserInfoUtils.getId(this)
                , UserInfoUtils.getUserToken(this), fID, mName.getText().toString(), s), false);
    }

    /**
     * 生成弹窗，在底部弹窗
     */
    private void obtPopWindow(ImageView view) {
        // Inflated with no parent because the popup hosts it; the builder gives it full width and
        // content height, dims the background and anchors it at the bottom.
        View conentView = LayoutInflater.from(this).inflate(R.layout.item_popupwindows, null);
        //处理popWindow显示内容

        codePopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(conentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);

        TextView Photo = conentView.findViewById(R.id.item_popupwindows_Photo);
        TextView camera = conentView.findViewById(R.id.item_popupwindows_camera);
        TextView cancel = conentView.findViewById(R.id.item_popupwindows_cancel);
        // Each picker option dismisses the popup before launching its picker, and cancel only
        // dismisses it.
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                codePopWindow.dissmiss();
                toCrame();
            }
        });
        Photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                codePopWindow.dissmiss();
                toPhoto();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                codePopWindow.dissmiss();
            }
        });
    }

    private String token;

    /**
     * Requests the upload token with the user's id and user token; on "200", the token field is
     * set for qiNiuUpload.
     */
    private void getToken() {
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, TokenBean.class, mLine, false, new IUpdateUI<TokenBean>() {
            // A failed request does nothing, so token keeps its previous value.
            @Override
            public void sendFail(ExceptionType e, LoadingAndRetryManager loadingAndRetryManager) {

            }

            @Override
            public void update(TokenBean tokenBean, LoadingAndRetryManager loadingAndRetryManager) {
                if (tokenBean.getCode().equals("200")) {
                    token = tokenBean.getQNtoken();
                } else {
                    // A "500" code clears the stored session and opens login, as the save requests
                    // do.
                    if ((tokenBean.getCode() + "").equals("500")) {
                        UserInfoUtils.clearAll(EditorFoodActivity.this);
                        mIntent = new Intent(EditorFoodActivity.this, LoginActivity.class);
                        startActivity(mIntent);
                    }
                    AhTost.toast(EditorFoodActivity.this, tokenBean.getMsg());
                }
            }
        }).post("https://api.tourapp.example/api/safe/uploadToken", W_RequestParams.myPerson(UserInfoUtils.getId(this)
                , UserInfoUtils.getUserToken(this)), false);
    }

    /**
     * If storage write permission is already granted, deletes all of the picker's cache. Otherwise
     * it asks for the permission under request code 1, which onRequestPermissionsResult answers.
     */
    private void clearCache() {
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(this);
        } else {
            PermissionChecker.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // Each returned result is checked: a granted one deletes only the picker's image
                // cache, and a refused one shows the permission toast.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofImage());
                    } else {
                        Toast.makeText(this, getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }
}
