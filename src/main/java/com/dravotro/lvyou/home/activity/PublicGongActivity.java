/*
 * Screen for writing a guide in a rich text editor with a separate title field. On creation it
 * asks the server for an upload token and starts watching layout changes to detect the soft
 * keyboard. While the keyboard is up, a popup sits above it whose button opens a gallery picker.
 * Picked images are uploaded one at a time on a background thread, and each stored key is inserted
 * into the editor as an image. The shared fields selectList, upList, picNum and flag carry that
 * upload chain between onActivityResult and the upload callbacks. The right-hand button turns the
 * editor content into JSON and passes it, with the title, to JingIndexActivity.
 */
package com.dravotro.lvyou.home.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import solnelor.com.asyhttp.AsyHttpClicenUtils;
import solnelor.com.asyhttp.ExceptionType;
import solnelor.com.asyhttp.IUpdateUI;
import solnelor.com.asyhttp.JsonUtil;
import solnelor.com.asyhttp.ProgressUtils;
import solnelor.com.asyhttp.empty.LoadingAndRetryManager;

import butterknife.InjectView;
import butterknife.OnClick;

import com.example.zhouwei.library.CustomPopWindow;
import com.jaeger.library.StatusBarUtil;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.base.hint.AhTost;
import com.dravotro.lvyou.dingzhi.activity.LoginActivity;
import com.dravotro.lvyou.dingzhi.bean.TokenBean;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.dravotro.lvyou.utils.WHelperUtil;
import com.dravotro.lvyou.view.GlideEngine;
import com.dravotro.lvyou.view.ResizeLinearLayout;
import com.dravotro.lvyou.view.WRichTextEditor;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@AhView(R.layout.activity_public_gong)
public class PublicGongActivity extends BaseActivity {


    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.m_seek_edt)
    EditText mSeekEdt;
    @InjectView(R.id.et_new_content)
    WRichTextEditor etNewContent;
    @InjectView(R.id.m_line)
    LinearLayout mLine;
    @InjectView(R.id.m_res)
    ResizeLinearLayout mRes;
    @InjectView(R.id.m_view)
    View mView;
    private int themeId;
    /**
     * Holds the picker's last result; toPhoto passes it back as the preselected media, and it is
     * cleared when an image insert completes or the upload chain ends.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Queue of local file paths waiting for upload, read by index picNum; emptied once the chain
     * ends or fails.
     */
    private List<String> upList = new ArrayList<>();
    private Intent mIntent;
    private String text = "";
    private String keys = "";
    private UploadManager uploadManager;
    ProgressUtils pu;
    /**
     * Set only when the token request answers code "200", and used by every upload; it stays unset
     * if that request fails or has not returned yet.
     */
    private String token;
    private LinearLayout mLin;
    private String path = "";
    private static CustomPopWindow codePopWindow;
    private int mColor = -1;
    private PopupWindow mSoftKeyboardTopPopupWindow;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Caches are cleared only on a fresh start, so a recreated instance keeps the picker's
        // cropped and compressed files.
        if (savedInstanceState == null) {
            clearCache();
        }
        StatusBarUtil.setLightMode(this);
        initView();
    }

    private void initView() {
        title.setText("写攻略");
        themeId = R.style.picture_QQ_style;
        // The listener runs on every layout pass of the decor view, which is how the keyboard
        // popup follows the keyboard opening and closing.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new PublicGongActivity.KeyboardOnGlobalChangeListener());
        pu = new ProgressUtils();
        uploadManager = new UploadManager();
        getToken();
    }

    private void getToken() {

        // Code "200" stores the upload token. Code "500" clears the stored user data and opens the
        // login screen, and the server message is still toasted. Any other code only toasts.
        // sendFail does nothing, so the token stays unset.
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(PublicGongActivity.this, TokenBean.class, mLine, false, new IUpdateUI<TokenBean>() {
            @Override
            public void update(TokenBean bean, LoadingAndRetryManager loadingAndRetryManager) {
                if (bean.getCode().equals("200")) {
                    token = bean.getQNtoken();
                } else {
                    if (("" + bean.getCode()).equals("500")) {
                        UserInfoUtils.clearAll(PublicGongActivity.this);
                        mIntent = new Intent(PublicGongActivity.this, LoginActivity.class);
                        startActivity(mIntent);
                    }
                    AhTost.toast(PublicGongActivity.this, bean.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager loadingAndRetryManager) {

            }
        }).post("https://api.travelapp.example/api/safe/uploadToken", W_RequestParams.myPerson(UserInfoUtils.getId(this), UserInfoUtils.getUserToken(this)), false);
    }
    /**
     * Called on every layout pass while the keyboard is up, so it repositions a popup that is
     * already showing and builds a new one only when none is shown. width is used as the x offset
     * and bottom as the y offset from the bottom edge, which places the popup just above the
     * keyboard.
     */
    private void showKeyboardTopPopupWindow(int width, int bottom) {
        if (mSoftKeyboardTopPopupWindow != null && mSoftKeyboardTopPopupWindow.isShowing()) {
            // 更新popup window的显示位置
            updateKeyboardTopPopupWindow(width, bottom);
        } else {
            // 创建一个popup window
            View mQuickReplyTopMenuView = getLayoutInflater().inflate(
                    R.layout.item_pop_ping, null);
            // The photo button first hides the keyboard, then opens the gallery picker.
            mLin = mQuickReplyTopMenuView.findViewById(R.id.m_go_photo);

            mLin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WHelperUtil.TimerHideKeyboard(etNewContent);
                    toPhoto();

                }
            });
            // 设置宽高
            mSoftKeyboardTopPopupWindow = new PopupWindow(
                    mQuickReplyTopMenuView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // 设置window可触摸
            mSoftKeyboardTopPopupWindow.setTouchable(true);
            // 设置window点击窗口外能否取消
            mSoftKeyboardTopPopupWindow.setOutsideTouchable(false);
            // 设置window能否获取焦点（获取焦点后退键不能用）
            mSoftKeyboardTopPopupWindow.setFocusable(false);
            // Lets the popup keep working with the input method even though it is not focusable.
            mSoftKeyboardTopPopupWindow
                    .setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

            mSoftKeyboardTopPopupWindow.showAtLocation(mLine, Gravity.BOTTOM,
                    width, bottom);
        }
    }
    /**
     * 更新popup window的显示位置
     *
     * @param width
     */
    private void updateKeyboardTopPopupWindow(int width, int bottom) {
        // Only a showing popup is moved; its current size is kept.
        if (mSoftKeyboardTopPopupWindow != null
                && mSoftKeyboardTopPopupWindow.isShowing()) {
            mSoftKeyboardTopPopupWindow.update(width, bottom,
                    mSoftKeyboardTopPopupWindow.getWidth(),
                    mSoftKeyboardTopPopupWindow.getHeight());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
    /**
     * 关闭popup window
     */
    private void closePopupWindow() {
        if (mSoftKeyboardTopPopupWindow != null
                && mSoftKeyboardTopPopupWindow.isShowing()) {
            mSoftKeyboardTopPopupWindow.dismiss();
            // Dropping the reference makes the next showKeyboardTopPopupWindow inflate a fresh
            // popup instead of updating a dismissed one.
            mSoftKeyboardTopPopupWindow = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
    /**
     * State from the previous layout pass, so the popup is closed only when the keyboard goes from
     * shown to hidden.
     */
    private boolean mIsSoftKeyBoardShowing = false;
    private class KeyboardOnGlobalChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            Window window = getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(
                    r); // 获取当前界面可视部分

            int screenHeight = getScreenHeight();

            // 此处就是用来获取键盘高度的， 大于屏幕高度1/5时可以认为是键盘弹出了而不是手动拉伸了 bar
            int keyboardHeight = screenHeight - r.bottom;

            boolean tmpIsShowing = mIsSoftKeyBoardShowing;

            // The threshold is one fifth of the display height: 400 when the height is 2000. So
            // 800 counts as a keyboard, while a 120-pixel bar does not. Math.abs also lets a
            // negative difference count when the visible bottom is beyond the reported display
            // height.
            if (Math.abs(keyboardHeight) > screenHeight / 5) {
                mIsSoftKeyBoardShowing = true;
                showKeyboardTopPopupWindow(getScreenWidth() / 2, keyboardHeight);
            } else {
                if (tmpIsShowing)
                    closePopupWindow();
                mIsSoftKeyBoardShowing = false;
            }
        }

        //获取屏幕原始宽度
        private int getScreenWidth() {
            // Both helpers read the size of the default display, not the visible frame, so
            // keyboardHeight measures what the visible area has lost.
            @SuppressWarnings("static-access")
            WindowManager windowManager = (WindowManager) getSystemService(PublicGongActivity.this.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            return display.getWidth();
        }

        //获取屏幕原始高度
        private int getScreenHeight() {
            @SuppressWarnings("static-access")
            WindowManager windowManager = (WindowManager) getSystemService(PublicGongActivity.this.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            return display.getHeight();
        }
    }

    private void toPhoto() {
        // Gallery of images only, with one to three picks in multiple-selection mode, compression
        // on and no camera entry. The current selectList is preselected, and the result arrives in
        // onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())//外部传入图片加载引擎，必传项
                .theme(themeId)
                .maxSelectNum(3)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(false) // 是否可播放音频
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
                .forResult(188);
    }

    /**
     * The observable emits the stored base address from UserInfoUtils.getQiniu joined with the
     * upload key, working on the io scheduler. The observer then inserts that address as an image
     * on the main thread and reopens the keyboard on the editor. Any exception in the emitter
     * reaches onError, which toasts the message.
     */
    private void insertImagesSync(final String data) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    etNewContent.measure(0, 0);
                    emitter.onNext(UserInfoUtils.getQiniu(PublicGongActivity.this)+data);
                    emitter.onComplete();

                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String imagePath) {
                etNewContent.insertImage(imagePath);
                WHelperUtil.showInputMethodForQuery(PublicGongActivity.this, etNewContent);
            }


            @Override
            public void onError(Throwable e) {
                toast(PublicGongActivity.this, "图片插入失败:" + e.getMessage());
            }

            @Override
            public void onComplete() {
                // Runs after each successful insert, so the picker opens with nothing preselected
                // next time.
                selectList.clear();
            }
        });
    }

    public byte[] getBytesFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return stream.toByteArray();
    }

    /**
     * Turns the editor's block list into a JSON string. If serialization throws, the empty string
     * it started with is returned.
     */
    private String getEditData() {
        List<WRichTextEditor.EditData> editList = etNewContent.buildEditData();
        String content = "";
        try {
            content = JsonUtil.toJsonString(editList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content.toString();
    }

    @OnClick({R.id.m_return, R.id.m_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_return:
                finish();
                break;
            case R.id.m_right:
                // An editor with no blocks only shows a toast and stays on this screen. Otherwise
                // the JSON and the title text go to JingIndexActivity, and this screen finishes so
                // Back does not return to it.
                if (etNewContent.buildEditData().size() < 1) {
                    toast(PublicGongActivity.this, "请输入攻略内容");
                } else {
                    Log.e("123", "AA" + getEditData());
                    mIntent = new Intent(this, JingIndexActivity.class);
                    mIntent.putExtra("json", getEditData());
                    mIntent.putExtra("title",mSeekEdt.getText().toString());
                    startActivity(mIntent);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    /**
     * Chooses which path accessor of LocalMedia is used for uploads.
     */
    boolean isAndroidQ = SdkVersionUtils.checkedAndroid_Q();
    /**
     * Index into upList of the image currently uploading; reset to 0 when the chain ends.
     */
    private int picNum = 0;
    /**
     * True while no upload chain is running; set false when a chain starts and true again on its
     * success or failure.
     */
    private boolean flag = true;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request that returns RESULT_OK reaches the path loop. Only CHOOSE_REQUEST refreshes
        // selectList, replacing its contents rather than adding to them.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    if (selectList.size() == 0) {
                        selectList = PictureSelector.obtainMultipleResult(data);
                    } else {
                        selectList.clear();
                        selectList.addAll(PictureSelector.obtainMultipleResult(data));
                    }
                    break;
            }
            // Paths are appended, not replaced. If a chain is already running, the new paths still
            // join upList, and the chain picks them up because it compares picNum with
            // upList.size() after each upload.
            for (int i = 0; i < selectList.size(); i++) {
                if (isAndroidQ) {
                    path = selectList.get(i).getAndroidQToPath();
                    upList.add(path);
                } else {
                    path = selectList.get(i).getPath();
                    upList.add(path);
                }
            }
            // Only an idle state starts a chain, from index picNum; otherwise the user is told an
            // upload is in progress.
            if (flag) {
                pu.showDialog(PublicGongActivity.this);
                getUpimg(upList.get(picNum), upList.size());
                flag = false;
            } else {
                Toast.makeText(PublicGongActivity.this, "正在上传，请稍后...", Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * Uploads one file on a new thread, then, from the completion handler, either starts the next
     * file or ends the chain. The key is "Method/", the current milliseconds and the file's
     * extension taken from its last dot: "/a/b.jpg" at 12345 ms gives "Method/12345.jpg". picSize
     * is passed along but not read.
     */
    public void getUpimg(String imagePath, int picSize) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                String key = "Method/" + String.valueOf(System.currentTimeMillis())
                        + imagePath.substring(imagePath.lastIndexOf("."));
                uploadManager.put(imagePath, key, token, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        // On success the key is inserted into the editor and picNum advances. If
                        // paths remain, the next one is uploaded; after the last, the queue,
                        // selection, index and flag are reset and the progress dialog closes.
                        if (info.isOK()) {
                            insertImagesSync(key);
                            picNum++;
                            if (picNum < upList.size()) {
                                getUpimg(upList.get(picNum), picSize);
                            } else {
                                upList.clear();
                                selectList.clear();
                                picNum = 0;
                                flag = true;
                                pu.dismissDialog();
                            }
                        } else {
                            // reset upload state so a later selection can be uploaded again
                            upList.clear();
                            selectList.clear();
                            picNum = 0;
                            flag = true;
                            pu.dismissDialog();
                            // The server's error text is shown after the state reset, so a new
                            // selection can start a fresh chain.
                            Toast.makeText(PublicGongActivity.this, "上传失败" + info.error, Toast.LENGTH_LONG).show();
                        }

                    }
                }, null);
            }
        }.start();
    }

    /**
     * 清空缓存包括裁剪、压缩、
     */
    private void clearCache() {
        // 清空图片缓存，包括裁剪、压缩后的图片 注意:必须要在上传完成后调用 必须要获取权限
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(this);
        } else {
            PermissionChecker.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Each granted result clears the image cache and each denied one shows a toast, so a
            // mixed result does both.
            case 1:
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        PictureFileUtils
                                .deleteCacheDirFile(this, PictureMimeType.ofImage());
                    } else {
                        Toast.makeText(this,
                                getString(R.string.picture_jurisdiction),
                                Toast.LENGTH_SHORT)
                                .show();
                    }
                }
                break;
        }
    }
}
