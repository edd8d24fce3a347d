/*
 * Screen for composing a post that has a title, rich-text content with images and a topic label,
 * then submitting it. On creation it reads the topic label and id from the intent and fetches an
 * upload token. It also watches layout changes so it can show a popup with a photo button above
 * the soft keyboard. A picked image goes from the picker into onActivityResult, then to
 * qiNiuUpload, which uses the stored token; on success the returned key is prefixed with a stored
 * base address and inserted into the editor. Submitting checks the title and content, then posts
 * the title, topicId and editor JSON, and closes the screen when the server reports success.
 */
package com.dravotro.lvyou.home.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import solnelor.com.asyhttp.AsyHttpClicenUtils;
import solnelor.com.asyhttp.ExceptionType;
import solnelor.com.asyhttp.IUpdateUI;
import solnelor.com.asyhttp.JsonUtil;
import solnelor.com.asyhttp.empty.LoadingAndRetryManager;

import butterknife.InjectView;
import butterknife.OnClick;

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
import com.dravotro.lvyou.utils.WHelperUtil;
import com.dravotro.lvyou.view.GlideEngine;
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
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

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

@AhView(R.layout.activity_tu_wen)
public class TuWenActivity extends BaseActivity {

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

    @InjectView(R.id.m_view)
    View mView;
    @InjectView(R.id.m_scroll)
    ScrollView mScroll;
    @InjectView(R.id.m_line)
    LinearLayout mLine;

    /**
     * Reused for the redirect to LoginActivity when either request answers with code "500".
     */
    private Intent mIntent;
    /**
     * Points to the photo button inside the current popup; it is replaced each time the popup is
     * inflated again.
     */
    private LinearLayout mLin;
    private TextView popupTitle;
    @InjectView(R.id.m_add_zhu)
    TextView mAddZhu;
    /**
     * Set in initView and passed to the picker as its theme.
     */
    private int themeId;
    /**
     * Comes from the "type" intent extra and is shown as "# type" on the page label and on the
     * popup label.
     */
    private String type = "";
    private int mColor = -1;
    //选择的图片
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Stays null until getToken's response has code "200". qiNiuUpload uses whatever value it
     * holds at that moment.
     */
    private String token;
    private List<String> upList = new ArrayList<>();
    private PopupWindow mSoftKeyboardTopPopupWindow;
    /**
     * Keyboard state from the previous layout pass, so the popup is closed only when the keyboard
     * goes from shown to hidden.
     */
    private boolean mIsSoftKeyBoardShowing = false;
    //发布圈子topicId类型
    private String topicId = "";
    private String id = "";
    private String path = "";
    private int picNum = 0;
    private boolean flag = true;


    boolean isAndroidQ = SdkVersionUtils.checkedAndroid_Q();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh start rather than a recreation, so the picker cache is
        // cleared only then. clearCache may ask for the permission first, and its result is
        // handled in onRequestPermissionsResult.
        if (savedInstanceState == null) {
            // 清空图片缓存，包括裁剪、压缩后的图片 必须要获取权限
            clearCache();
        }
        StatusBarUtil.setLightMode(this);
        initView();
    }

    private void initView() {
        themeId = R.style.picture_QQ_style;
        type = this.getIntent().getStringExtra("type");
        // The "id" extra becomes the topic id sent with the post.
        topicId = this.getIntent().getStringExtra("id");
        mAddZhu.setText("# " + type);
        // The listener runs on every layout pass of the decor view, and showing or hiding the
        // keyboard triggers one.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardOnGlobalChangeListener());
        // The token is requested once per creation of this screen.
        getToken();
    }


    //七牛token获取
    private void getToken() {
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, TokenBean.class, mLine, false, new IUpdateUI<TokenBean>() {
            @Override
            public void update(TokenBean bean, LoadingAndRetryManager mLoadingAndRetryManager) {
                // Only "200" counts as success. "500" also clears the stored user data and opens
                // the login screen. Both failure cases toast the server message and leave this
                // activity open.
                if (!bean.getCode().equals("200")) {
                    if ((bean.getCode() + "").equals("500")) {
                        UserInfoUtils.clearAll(TuWenActivity.this);
                        mIntent = new Intent(TuWenActivity.this, LoginActivity.class);
                        startActivity(mIntent);
                    }
                    AhTost.toast(TuWenActivity.this, bean.getMsg());
                } else {
                    token = bean.getQNtoken();
                }
            }

            @Override
            public void sendFail(ExceptionType mExceptionType, LoadingAndRetryManager mLoadingAndRetryManager) {
            }
        }).post("https://api.travelapp.example/api/safe/uploadToken", W_RequestParams.myPerson(UserInfoUtils.getId(this), UserInfoUtils.getUserToken(this)), false);
    }


    /**
     * 显示输入窗口PopupWindow
     */
    private void showKeyboardTopPopupWindow(int x, int y) {
        // If the popup is already showing, it is only moved, so a second popup is never stacked on
        // top.
        if (mSoftKeyboardTopPopupWindow != null && mSoftKeyboardTopPopupWindow.isShowing()) {
            updateKeyboardTopPopupWindow(x, y);
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.item_pop_tuwen, null);
        mLin = view.findViewById(R.id.m_go_photo);
        popupTitle = view.findViewById(R.id.m_add_zhu);
        popupTitle.setText("# " + type);
        mLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //隐藏软键盘
                WHelperUtil.TimerHideKeyboard(etNewContent);
                //选择图片
                toPhoto();
            }
        });
        // The constructor sets focusable to true, but setFocusable(false) below overrides it, so
        // the popup does not take focus from the editor while the keyboard is up.
        mSoftKeyboardTopPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mSoftKeyboardTopPopupWindow.setTouchable(true);
        mSoftKeyboardTopPopupWindow.setOutsideTouchable(false);
        mSoftKeyboardTopPopupWindow.setFocusable(false);
        mSoftKeyboardTopPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // With Gravity.BOTTOM, y is an offset up from the bottom of the window. Passing the
        // keyboard height therefore places the popup just above the keyboard.
        mSoftKeyboardTopPopupWindow.showAtLocation(mLine, Gravity.BOTTOM, x, y);
    }

    private void updateKeyboardTopPopupWindow(int x, int y) {
        if (mSoftKeyboardTopPopupWindow != null && mSoftKeyboardTopPopupWindow.isShowing()) {
            // Moves the popup to the new offsets and keeps its current size.
            mSoftKeyboardTopPopupWindow.update(x, y, mSoftKeyboardTopPopupWindow.getWidth(), mSoftKeyboardTopPopupWindow.getHeight());
        }
    }

    /**
     * 关闭弹出窗
     */
    private void closePopupWindow() {
        if (mSoftKeyboardTopPopupWindow != null && mSoftKeyboardTopPopupWindow.isShowing()) {
            mSoftKeyboardTopPopupWindow.dismiss();
            // Nulling the field makes the next show inflate a new popup instead of reusing the
            // dismissed one.
            mSoftKeyboardTopPopupWindow = null;
        }
    }

    /**
     * Opens the gallery for exactly one image with compression on, so the result carries the
     * compressed path that qiNiuUpload reads. The result comes back through onActivityResult. The
     * current selectList is passed in as the preselected media.
     */
    private void toPhoto() {
        // 进入相册
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(themeId)// 主题样式
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(3)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// glide 加载宽高
                .withAspectRatio(1, 1)// 裁剪比例
                .hideBottomControls(true)// 是否隐藏uCrop工具栏
                .isGif(true)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(true)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .previewEggs(false)//预览图片时 是否增强左右滑动图片体验
                .cropCompressQuality(90)// 裁剪压缩质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .recordVideoSecond(10000)//录制视频秒数
                .selectionMedia(selectList)// 传入已选图片
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    /**
     * 同步插入图片
     */
    private void insertImagesSync(String data) {
        // The io thread only builds the final address from the stored base and the upload key. The
        // editor is then updated on the main thread.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                try {
                    emitter.onNext(UserInfoUtils.getQiniu(TuWenActivity.this) + data);
                    emitter.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast(TuWenActivity.this, "图片插入失败:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Clearing the selection after insertion means the next picker opens with
                        // nothing preselected.
                        selectList.clear();
                    }

                    @Override
                    public void onNext(String s) {
                        etNewContent.insertImage(s);
                    }

                });
    }

    /**
     * Encodes the bitmap as PNG, a lossless format, into a byte array and returns it.
     */
    public byte[] getBytesFromBitmap(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bytes = baos.toByteArray();
        return bytes;
    }

    private void qiNiuUpload(Intent intent) {
        // Any earlier selection is replaced by this picker result.
        selectList.clear();
        selectList.addAll(PictureSelector.obtainMultipleResult(intent));
        //压缩后的图片路径
        String path = selectList.get(0).getCompressPath();
        UploadManager uploadManager = new UploadManager();//将本地的图片上传到七牛云
        // The key is "Method/", then the current millis, then the extension taken from the last
        // dot of the path. For example, millis 12345 and ".../a.jpg" give "Method/12345.jpg".
        String key = "Method/" + String.valueOf(System.currentTimeMillis()) + path.substring(path.lastIndexOf("."));//图片在云端的唯一标示
        UploadOptions opt = new UploadOptions(null, null, false,
                new UpProgressHandler() {//用于设置上传进度
                    @Override
                    public void progress(String key, double percent) {
                    }
                }, null);
        // The completion handler reports the key under which the file was stored. Only on success
        // is that key passed on for insertion into the editor.
        uploadManager.put(path, key, token, new UpCompletionHandler() {//将图片上传到七牛等待回调
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                if (info.isOK()) {
                    Log.e("123", "" + key);
                    insertImagesSync(key);
                } else {
                    toast(TuWenActivity.this, "上传失败");
                }
            }
        }, opt);
    }

    @OnClick({R.id.m_return, R.id.m_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_return:
                this.finish();
                break;
            case R.id.m_right:
                // The checks run in order: an empty title first, then an editor with no entries,
                // and only then the submit request.
                if (mSeekEdt.getText().toString().equals("")) {
                    toast(TuWenActivity.this, "请输入标题");
                } else if (etNewContent.buildEditData().size() < 1) {
                    toast(TuWenActivity.this, "请输入攻略内容");
                } else {
                    //点击提交
                    getDate();
                }
                break;
        }
    }

    /**
     * List<EditData>转换成String
     */
    private String getEditData() {
        String buildEditHtml;
        // The editor's entry list is serialized to JSON. If serialization throws, an empty string
        // is sent as the content instead.
        List<WRichTextEditor.EditData> list = etNewContent.buildEditData();
        try {
            buildEditHtml = JsonUtil.toJsonString(list);
        } catch (Exception e) {
            e.printStackTrace();
            buildEditHtml = "";
        }
        return buildEditHtml.toString();
    }

    //发布攻略
    private void getDate() {
        // The post sends the title, topicId, editor JSON, two empty strings, "1", and the user's
        // id and token.
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, BaseBean.class, mLine, false, new IUpdateUI<BaseBean>() {
            @Override
            public void update(BaseBean bean, LoadingAndRetryManager mLoadingAndRetryManager) {
                if (!bean.getCode().equals("200")) {
                    if ((bean.getCode() + "").equals("500")) {
                        UserInfoUtils.clearAll(TuWenActivity.this);
                        mIntent = new Intent(TuWenActivity.this, LoginActivity.class);
                        startActivity(mIntent);
                    }
                    AhTost.toast(TuWenActivity.this, bean.getMsg());
                } else {
                    // On success the server message is shown, the keyboard popup is closed so it
                    // does not outlive the activity, and the screen finishes.
                    AhTost.toast(TuWenActivity.this, bean.getMsg());
                    //关闭popWindows
                    closePopupWindow();
                    TuWenActivity.this.finish();
                }
            }

            @Override
            public void sendFail(ExceptionType mExceptionType, LoadingAndRetryManager mLoadingAndRetryManager) {
                // A failed request shows the empty state of the loading manager tied to mLine.
                mLoadingAndRetryManager.showEmpty();
            }
        }).post("https://api.travelapp.example/api/FriendsCircle/addFriendsCircle", W_RequestParams.publicQuan(mSeekEdt.getText().toString(),
                topicId, getEditData(), "", "",
                "1", UserInfoUtils.getId(TuWenActivity.this), UserInfoUtils.getUserToken(TuWenActivity.this)), false, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This screen starts only the picker for a result, so requestCode is not checked. A
        // cancelled pick skips the upload.
        if (resultCode == RESULT_OK) {
            qiNiuUpload(data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 清除缓存
     */
    private void clearCache() {
        // With the storage permission, all picker cache files are deleted right away. Without it,
        // the permission is requested with code 1.
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(this);
        } else {
            PermissionChecker.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * 权限请求结果回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 matches the request made in clearCache.
        switch (requestCode) {
            case 1:
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        // Each granted entry clears the picker's image cache. Each denied entry
                        // shows the permission message.
                        PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofImage());
                    } else {
                        Toast.makeText(this, getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    private class KeyboardOnGlobalChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {


        private int getScreenHeight() {
            return ((WindowManager) TuWenActivity.this.getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getHeight();
        }

        private int getScreenWidth() {
            return ((WindowManager) TuWenActivity.this.getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        }

        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            TuWenActivity.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            int screenHeight = getScreenHeight();
            // The keyboard height is the screen height minus the bottom of the visible frame. For
            // a 2000 px screen with a visible bottom of 1200, the height is 800.
            int keyboardHeight = screenHeight - r.bottom;
            boolean isKeyboardShowing = mIsSoftKeyBoardShowing;
            // A gap of more than a fifth of the screen counts as a shown keyboard. In the example,
            // 800 > 400, so the popup is shown at x = half the screen width and y = 800.
            if (Math.abs(keyboardHeight) > screenHeight / 5) {    // 超过屏幕五分之一则表示弹出了输入法
                mIsSoftKeyBoardShowing = true;
                int x = getScreenWidth() / 2;
                int y = keyboardHeight;
                showKeyboardTopPopupWindow(x, y); //在键盘上面弹出PopupWindow
            } else {
                // The earlier state is checked so the popup is closed only on the transition from
                // shown to hidden, not on every layout pass with no keyboard.
                if (isKeyboardShowing) {
                    closePopupWindow();
                }
                mIsSoftKeyBoardShowing = false;
            }
        }
    }
}
