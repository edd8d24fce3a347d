/*
 * Lets a user publish a video post: they enter a title and content, pick or record one video, and
 * on submit the video is uploaded to Qiniu storage and its resulting URL is posted to the server.
 * onCreate starts fetching the Qiniu upload token, builds a four-column media grid whose add tile
 * opens a gallery-or-camera chooser, and watches global layout to float a topic label above the
 * soft keyboard. The chosen media returns through onActivityResult, which stores its local path in
 * uploadPath. Submitting in onClick checks title, content and uploadPath, shows a progress popup,
 * then runs qiNiuUpload, whose success calls getDate to publish and close the screen. The token,
 * uploadPath and the progress popup form shared state that this chain reads in that order.
 */
package com.dravotro.lvyou.home.activity;

import android.Manifest;
import android.app.ActionBar;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import solnelor.com.asyhttp.AsyHttpClicenUtils;
import solnelor.com.asyhttp.ExceptionType;
import solnelor.com.asyhttp.IUpdateUI;
import solnelor.com.asyhttp.ProgressUtils;
import solnelor.com.asyhttp.empty.LoadingAndRetryManager;

import butterknife.InjectView;
import butterknife.OnClick;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.daimajia.numberprogressbar.OnProgressBarListener;
import com.example.zhouwei.library.CustomPopWindow;
import com.jaeger.library.StatusBarUtil;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.base.hint.AhTost;
import com.dravotro.lvyou.dingzhi.activity.LoginActivity;
import com.dravotro.lvyou.dingzhi.bean.BaseBean;
import com.dravotro.lvyou.dingzhi.bean.TokenBean;
import com.dravotro.lvyou.home.adapter.GridImageAdapter;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.utils.FullyGridLayoutManager;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.dravotro.lvyou.view.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.qiniu.android.utils.AsyncRun;

import io.reactivex.annotations.NonNull;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 发布视频
 */
@AhView(R.layout.activity_public_video)
public class PublicVideoActivity extends BaseActivity implements OnProgressBarListener, View.OnClickListener {

    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.m_seek_edt)
    EditText mSeekEdt;
    @InjectView(R.id.m_seek_content)
    EditText mSeekContent;
    @InjectView(R.id.m_line)
    LinearLayout mLine;
    @InjectView(R.id.m_add_zhu)
    TextView mAddZhu;
    @InjectView(R.id.m_edt)
    TextView mEdt;
    @InjectView(R.id.m_no)
    LinearLayout mNo;
    @InjectView(R.id.m_lin1)
    LinearLayout mLin1;
    @InjectView(R.id.m_lin2)
    LinearLayout mLin2;
    /**
     * Static, so these popup references are shared by every instance of this activity rather than
     * owned by one.
     */
    private static  CustomPopWindow codePopWindow;
    private static  CustomPopWindow wenjianPopWindow;
    private Intent mIntent;
    private int mColor = Color.WHITE;
    private List<String> upList = new ArrayList<>();
    private String uploadPath = "";
    /**
     * extraId comes from the launching intent's "id" extra and type from its "type" extra; both
     * are read in initView.
     */
    private String extraId = "",id = "" ,type ="";
    private TextView topicLabel;
    /**
     * Remembers the previous keyboard state so the popup is closed only on a shown-to-hidden
     * transition.
     */
    private boolean mIsSoftKeyBoardShowing = false;
    File uploadFile = null;
    @InjectView(R.id.recycler)
    RecyclerView recycler;
    private int themeId;
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter adapter;
    /**
     * Evaluated once when the activity is constructed; onActivityResult uses it to choose which
     * path of the picked media to upload.
     */
    boolean isAndroidQ = SdkVersionUtils.checkedAndroid_Q();
    private NumberProgressBar progressBar;
    ProgressUtils progressUtils;
    /**
     * Qiniu upload token filled asynchronously by getToken and passed to UploadManager.put in
     * qiNiuUpload.
     */
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // savedInstanceState is null only on a fresh start, so cache clearing and its permission
        // prompt do not repeat when the activity is recreated.
        if (savedInstanceState == null) {
            clearCache();
        }
        StatusBarUtil.setLightMode(this);
        initView();
        // Registered on the decor view for the window's lifetime; every layout pass re-checks
        // whether the keyboard is up.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardOnGlobalChangeListener());
        themeId = R.style.picture_QQ_style;
        // Four columns, vertical, not reversed.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(3);
        recycler.setAdapter(adapter);
        // Tapping a grid item previews it according to its MIME type. Videos open the external
        // video player, and any type other than video or audio opens the image previewer starting
        // at the tapped position over the whole list.
        adapter.setOnItemClickListener((position, v) -> {
            List<LocalMedia> selectList = adapter.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                switch (mimeType) {
                    case PictureConfig.TYPE_VIDEO:
                        PictureSelector.create(PublicVideoActivity.this)
                                .themeStyle(R.style.picture_default_style)
                                .externalPictureVideo(media.getPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        PictureSelector.create(PublicVideoActivity.this)
                                .externalPictureAudio(media.getPath().startsWith("content://") ? media.getAndroidQToPath() : media.getPath());
                        break;
                    default:
                        PictureSelector.create(PublicVideoActivity.this)
                                .themeStyle(R.style.picture_default_style)
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .isNotPreviewDownload(true)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                        break;
                }
            }
        });
    }

    //          输入法弹出框
    private void showKeyboardTopPopupWindow(int w, int h) {
        // When the popup is already visible, only its position is changed; otherwise a fresh view
        // is inflated below and labelled "# " followed by the type extra.
        if (mSoftKeyboardTopPopupWindow != null && mSoftKeyboardTopPopupWindow.isShowing()) {
            updateKeyboardTopPopupWindow(w, h);
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.item_pop_video, null);
        topicLabel = view.findViewById(R.id.m_add_zhu);
        topicLabel.setText("# " + type);
        mSoftKeyboardTopPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mSoftKeyboardTopPopupWindow.setTouchable(true);
        mSoftKeyboardTopPopupWindow.setOutsideTouchable(false);
        // Built as focusable, then switched to non-focusable so focus stays with the page's
        // EditText while the label floats over the keyboard.
        mSoftKeyboardTopPopupWindow.setFocusable(false);
        mSoftKeyboardTopPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // Gravity.BOTTOM with a y offset of h, the keyboard height, puts the popup's bottom edge h
        // pixels above the screen bottom, just on top of the keyboard.
        mSoftKeyboardTopPopupWindow.showAtLocation(mLine, Gravity.BOTTOM, w, h);
    }

    private void updateKeyboardTopPopupWindow(int w, int h) {
        if (mSoftKeyboardTopPopupWindow != null && mSoftKeyboardTopPopupWindow.isShowing()) {
            // Keeps the current width and height and moves the popup only.
            mSoftKeyboardTopPopupWindow.update(w, h, mSoftKeyboardTopPopupWindow.getWidth(), mSoftKeyboardTopPopupWindow.getHeight());
        }

    }

    /**
     * Non-null only while a keyboard-top popup exists; closePopupWindow resets it to null so the
     * next show inflates anew.
     */
    private PopupWindow mSoftKeyboardTopPopupWindow;

    private void closePopupWindow() {
        if (mSoftKeyboardTopPopupWindow != null && mSoftKeyboardTopPopupWindow.isShowing()) {
            mSoftKeyboardTopPopupWindow.dismiss();
            mSoftKeyboardTopPopupWindow = null;
        }
    }

    //          键盘监听
    private class KeyboardOnGlobalChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            int screenHeight = getScreenHeight();//屏幕高度
            int keyHeight = screenHeight - r.bottom;//键盘高度

            boolean preShowing = mIsSoftKeyBoardShowing;
            // The absolute value lets a negative difference also be compared by size. While the
            // keyboard stays up, each layout pass calls show again, which takes the update path.
            if (Math.abs(keyHeight) > screenHeight / 5) {
                mIsSoftKeyBoardShowing = true;//超过屏幕五分之一则表示弹出了输入法
                showKeyboardTopPopupWindow(getScreenWidth() / 2, keyHeight);
            } else {
                // Closing happens only when the keyboard was showing on the previous pass.
                if (preShowing) {
                    closePopupWindow();
                }
                mIsSoftKeyBoardShowing = false;
            }
        }

        private int getScreenHeight() {
            return ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getHeight();
        }

        private int getScreenWidth() {
            return ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        }

    }

    private void initView() {
        // Both extras are read before the topic label is set, and the token request starts here so
        // it can finish before the user submits.
        type = getIntent().getStringExtra("type");
        extraId = getIntent().getStringExtra("id");
        mAddZhu.setText("# " + type);
        getToken();
    }

    /**
     * The adapter calls this when its add tile is tapped, opening the gallery-or-camera chooser.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            obtPopWindow();
        }
    };

    //      弹出框调起选择
    private void obtPopWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.item_popupwindows, null);
        // The chooser is stored in the static codePopWindow and anchored to the bottom of the
        // grid. Each of its three buttons dismisses it before acting.
        codePopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)//此属性设置背景透明度
                .size(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(recycler, Gravity.BOTTOM, 0, 0);
        TextView textPhoto = contentView.findViewById(R.id.item_popupwindows_Photo);
        TextView textCamera = contentView.findViewById(R.id.item_popupwindows_camera);
        TextView textCancel = contentView.findViewById(R.id.item_popupwindows_cancel);
        textCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                codePopWindow.dissmiss();
                toCrame();
            }
        });
        textPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                codePopWindow.dissmiss();
                toPhoto();
            }
        });
        textCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                codePopWindow.dissmiss();
            }
        });
    }

    private void toPhoto() {
        // Gallery limited to videos with exactly one pick and no camera tile. The result returns
        // to onActivityResult under CHOOSE_REQUEST, with the current selectList passed in as
        // preselected.
        PictureSelector.create(PublicVideoActivity.this)
                .openGallery(PictureMimeType.ofVideo())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(themeId)
                .isUseCustomCamera(true)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(false)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(false)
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
                .minimumCompressSize(100)
                .videoQuality(0)
                .selectionMedia(selectList)// 是否传入已选图片
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void toCrame() {
        // Records a video with the camera in single-selection mode, with compression on and
        // videoQuality 1. It uses the same CHOOSE_REQUEST code, so camera and gallery results
        // share one handler.
        PictureSelector.create(PublicVideoActivity.this)
                .openCamera(PictureMimeType.ofVideo())
                .theme(themeId)
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .previewVideo(true)
                .isCamera(false)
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
                .minimumCompressSize(100)
                .videoQuality(1)
                .videoMaxSecond(10000)
                .selectionMedia(selectList)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void wjPopWindow() {
        // Must run before qiNiuUpload because it assigns progressBar, which updateStatus writes to
        // as upload progress arrives.
        View contentView = LayoutInflater.from(this).inflate(R.layout.item_wenjian_upload, null);
        // The progress popup cannot be dismissed by an outside touch, so it stays up until upload
        // progress reaches the maximum or the upload or publishing ends.
        wenjianPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableOutsideTouchableDissmiss(false)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)//此属性设置背景透明度
                .size(RelativeLayout.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(recycler, Gravity.CENTER, 0, 0);
        progressBar = contentView.findViewById(R.id.number_progress_bar);
    }

    @Override
    public void onProgressChange(int current, int max) {
        // An exact equality test, so the popup is dismissed only when the bar reports current
        // equal to its maximum; earlier reports leave it open.
        if (current == max) {
            wenjianPopWindow.dissmiss();
        }
    }

    private void qiNiuUpload() {
        // The object key is a fixed prefix, the current epoch millis and ".mp4". For example,
        // millis 12345 gives "lvyouvideo/12345.mp4", so two uploads in the same millisecond would
        // share a key.
        String key = "lvyouvideo/" + String.valueOf(System.currentTimeMillis()) + ".mp4";
        Configuration config = new Configuration.Builder()
                .useHttps(true)               // 是否使用https上传域名
                .zone(FixedZone.zone0)        //选择区域
                .build();
        UploadManager uploadManager = new UploadManager(config, 3);
        UpProgressHandler handler = new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                //进度条（0-1）
                updateStatus(percent);
            }
        };

        // Only the progress handler is supplied; the other upload options are left null or false.
        UploadOptions uploadOptions = new UploadOptions(null, null, false, handler, null);
        // Uploads the local file at uploadPath under the key with the fetched token. On success,
        // the public URL is built by prefixing the Qiniu domain stored by UserInfoUtils to the key
        // and handed to getDate. On failure, the progress popup is closed and a toast is shown.
        uploadManager.put(uploadPath, key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo respInfo, JSONObject response) {
                if (respInfo.isOK()) {
                    getDate(UserInfoUtils.getQiniu(PublicVideoActivity.this) + key);
                } else {
                    Log.e("123", "AAA" + respInfo.error + "respInfo" + "uploadFile" + (uploadFile == null ? 0 : uploadFile.length()));
                    wenjianPopWindow.dissmiss();
                    AhTost.toast(PublicVideoActivity.this, "视频上传失败");
                }
            }
        }, uploadOptions);
    }

    private void getToken() {
        // Posts the stored user id and user token and stores the returned Qiniu token on code
        // "200". Code "500" clears all saved user info and opens LoginActivity, and every non-200
        // code also toasts the server message. A network failure leaves token unchanged.
        AsyHttpClicenUtils.getNewInstance(mLin2).asyHttpClicenUtils(PublicVideoActivity.this, TokenBean.class, mLin2, false, new IUpdateUI<TokenBean>() {
            @Override
            public void update(TokenBean bean, LoadingAndRetryManager mLoadingAndRetryManager) {
                if (bean.getCode().equals("200")) {
                    token = bean.getQNtoken();
                    Log.e("123", "AAAA" + bean.getQNtoken());
                } else {
                    //重新登录
                    if ((bean.getCode() + "").equals("500")) {
                        UserInfoUtils.clearAll(PublicVideoActivity.this);
                        mIntent = new Intent(PublicVideoActivity.this, LoginActivity.class);
                        startActivity(mIntent);
                    }
                    AhTost.toast(PublicVideoActivity.this, bean.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager mLoadingAndRetryManager) {
            }
        }).post("https://api.travel.example/api/safe/uploadToken", W_RequestParams.myPerson(UserInfoUtils.getId(this), UserInfoUtils.getUserToken(this)), false);
    }

    private void updateStatus(double percentage) {
        // The Qiniu progress callback is marshalled to the main thread before the view is touched.
        // percentage runs from 0 to 1 and is truncated, so 0.374 becomes 37.
        AsyncRun.runInMain(new Runnable() {
            @Override
            public void run() {
                int pro = (int) (percentage * 100);
                progressBar.setProgress(pro);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with CHOOSE_REQUEST is handled, and the gallery and camera pickers both
        // land here.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first picked item is uploaded. On Android Q the sandbox copy path
                    // is used, since getPath there may be a content URI the uploader cannot read
                    // as a file.
                    if (isAndroidQ) {
                        uploadPath = selectList.get(0).getAndroidQToPath();
                    } else {
                        uploadPath = selectList.get(0).getPath();
                    }
                    // The grid shows the returned list, replacing what the adapter held.
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    private void getDate(String path) {
        // Publishes the post with the title, extraId, the uploaded video URL and the content, plus
        // the user id and user token. On "200" it toasts, closes the progress popup and finishes.
        // Any other code closes the popup and toasts while the screen stays open for another try.
        // A network failure closes the popup and shows the empty state managed for mLin1.
        AsyHttpClicenUtils.getNewInstance(mLin1).asyHttpClicenUtils(PublicVideoActivity.this, BaseBean.class, mLin1, false, new IUpdateUI<BaseBean>() {
            @Override
            public void update(BaseBean bean, LoadingAndRetryManager mLoadingAndRetryManager) {
                if (bean.getCode().equals("200")) {
                    AhTost.toast(PublicVideoActivity.this, bean.getMsg());
                    wenjianPopWindow.dissmiss();
                    finish();
                } else {
                    wenjianPopWindow.dissmiss();
                    AhTost.toast(PublicVideoActivity.this, bean.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager mLoadingAndRetryManager) {
                wenjianPopWindow.dissmiss();
                mLoadingAndRetryManager.showEmpty();
            }
        }).post("https://api.travel.example/api/FriendsCircle/addFriendsCircle", W_RequestParams.publicQuan(mSeekEdt.getText().toString(), extraId, "", path, mSeekContent.getText().toString(), "2", UserInfoUtils.getId(this), UserInfoUtils.getUserToken(this)), false, false);
    }

    @Override
    protected void setStatusBar() {
        // Colors the status bar for swipe-back with mColor, white, at alpha 0.
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    @Override
    @OnClick({R.id.m_return, R.id.m_right})
    public void onClick(View view) {
        // The return view finishes the screen. The right view validates title, then content, then
        // uploadPath, toasting the first that is empty, and only then starts the upload.
        switch (view.getId()) {
            case R.id.m_return:
                finish();
                break;
            case R.id.m_right:
                if(mSeekEdt.getText().toString().equals("")){
                    toast(this,"请输入标题");
                }else if(mSeekContent.getText().toString().equals("")){
                    toast(this,"请输入内容");
                }else if(uploadPath.equals("")){
                    toast(this,"请上传视频");
                }else{
                    // The popup is shown before the upload starts so progressBar exists when the
                    // first progress callback arrives.
                    wjPopWindow();
                    qiNiuUpload();
                }
                break;
        }
    }

    /**
     * 清除缓存
     */
    private void clearCache() {
        // 清空图片缓存，必须要获取权限
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // With write permission granted, every picture-cache directory is deleted at once.
            // Otherwise the permission is requested with code 1, which onRequestPermissionsResult
            // handles.
            PictureFileUtils.deleteAllCacheDirFile(this);
        } else {
            PermissionChecker.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 1, each granted entry deletes only the image cache directory and each
        // denied entry shows a toast. With the single permission requested, at most one of these
        // happens.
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
}
