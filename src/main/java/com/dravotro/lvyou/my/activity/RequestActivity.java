/*
 * A complaint screen that shows the shop name passed in by Intent, lets the user pick a complaint
 * type from a wheel popup, type a description and attach up to three images from the gallery or
 * camera. On start it fetches a Qiniu upload token. On submit with no images it posts the
 * complaint at once. With images it uploads them one at a time on background threads, each
 * completion starting the next, then posts the complaint with the resulting URLs joined by commas.
 * The click handler and the upload callbacks share canUpload, picNum, upList and uploadedPaths to
 * track that chain.
 */
package com.dravotro.lvyou.my.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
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
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import io.reactivex.annotations.NonNull;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@AhView(value = R.layout.activity_request)
public class RequestActivity extends BaseActivity {
    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.shop_name)
    TextView shopName;
    @InjectView(R.id.type)
    TextView type;
    @InjectView(R.id.m_sel_type)
    LinearLayout mSelType;
    @InjectView(R.id.m_seek_content)
    EditText mSeekContent;
    @InjectView(R.id.m_go)
    Button mGo;
    @InjectView(R.id.recycler)
    RecyclerView recycler;
    @InjectView(R.id.m_line)
    View mLine;
    private Intent mIntent;
    /**
     * Passed as the status bar colour in setStatusBar; as an ARGB int, -1 is 0xFFFFFFFF, opaque
     * white.
     */
    private int mColor = -1;
    private int themeId;
    /**
     * The attached media. The adapter is given this same list object, and onActivityResult either
     * refills it in place or replaces it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter adapter;
    ProgressUtils progressUtils;
    private UploadManager uploadManager;
    private String token;
    /**
     * One-based complaint type: wheel index 0 is stored as 1. The finish button maps 1 to 3 to
     * their labels and any other value to the last label.
     */
    int typeIndex = 1;
    private String shopId = "";
    /**
     * Holds the last path read in the submit loop; getUpimg takes the upload key's file extension
     * from this field.
     */
    private String path = "";
    private String titles = "";
    private String types = "";
    private String id = "";
    private String order_sn = "";
    /**
     * Grows by "," plus the storage prefix plus the key for each uploaded image; the leading comma
     * is dropped before submitting.
     */
    private String uploadedPaths = "";
    /**
     * False while an upload chain is running, so a second tap on submit only shows a wait message.
     */
    private boolean canUpload = true;
    /**
     * Index in upList of the image currently being uploaded; reset to 0 when a chain ends, whether
     * it succeeds or fails.
     */
    private int picNum = 0;
    private List<String> upList = new ArrayList<>();
    /**
     * Static so the button listeners created in obtPopWindow reach the window most recently shown.
     */
    private static CustomPopWindow codePopWindow;
    /**
     * Decides whether submit reads the Android 10 path or the plain path of each media item.
     */
    boolean isAndroidQ = SdkVersionUtils.checkedAndroid_Q();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The picker cache is cleared only on a fresh start, not when the activity is recreated
        // with saved state.
        if (savedInstanceState == null) {
            clearCache();
        }
        StatusBarUtil.setLightMode(this);
        initView();
    }


    /**
     * 投诉类型选择框
     */
    private static CustomPopWindow cardPopWindow;

    /**
     * Inflates a wheel picker with four complaint types and shows it as a darkened bottom popup
     * anchored to mSelType. Scrolling the wheel only updates typeIndex; the type label changes
     * only when Finish is tapped.
     */
    private void cgcPopWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pickerview_custom_time, null);
        final WheelView wv_year = contentView.findViewById(R.id.wheelview);
        TextView tvTitle = contentView.findViewById(R.id.iv_title);
        tvTitle.setText("投诉类型");
        wv_year.setCyclic(false);
        //设置字体大小
        wv_year.setTextSize(18);
        // 加载文字资源
        List<String> list = new ArrayList<>();
        list.add("服务态度差");
        list.add("食物不新鲜");
        list.add("收费很高");
        list.add("其他");
        wv_year.setAdapter(new ArrayWheelAdapter(list));
        wv_year.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Example: choosing the third entry gives index 2, so typeIndex becomes 3.
                typeIndex = index + 1;
            }
        });

        // A new popup is built on every open and replaces the static field, so Cancel and Finish
        // dismiss the one currently showing.
        cardPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .enableOutsideTouchableDissmiss(true)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .create()//创建PopupWindow
                .showAtLocation(mSelType, Gravity.BOTTOM, 0, 0);
        TextView cancel = contentView.findViewById(R.id.iv_cancel);
        TextView finish = contentView.findViewById(R.id.tv_finish);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardPopWindow.dissmiss();
            }
        });
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardPopWindow.dissmiss();
                // Dismisses first, then writes the label for typeIndex into type, and submit later
                // sends that text.
                if (typeIndex == 1) {
                    type.setText("服务态度差");
                } else if (typeIndex == 2) {
                    type.setText("食物不新鲜");
                } else if (typeIndex == 3) {
                    type.setText("景点收费高");
                } else {
                    type.setText("其他");
                }
            }
        });
    }

    /**
     * Reads the extras mid, title, type and order_sn into the fields that commint later sends. A
     * missing extra yields null, which replaces the field's empty-string default.
     */
    private void initView() {
        title.setText("举报投诉");
        id = getIntent().getStringExtra("mid");
        titles = getIntent().getStringExtra("title");
        types = getIntent().getStringExtra("type");

        order_sn = getIntent().getStringExtra("order_sn");
        shopName.setText(titles);
        uploadManager = new UploadManager();
        themeId = R.style.picture_default_style;
        // A three-column grid, with the adapter capped at three items to match the gallery's
        // maxSelectNum of 3.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(3);
        recycler.setAdapter(adapter);
        // Tapping a thumbnail opens a preview chosen by mime type: videos and audio in an external
        // player, anything else in the image preview starting at the tapped position.
        adapter.setOnItemClickListener((position, v) -> {
            List<LocalMedia> selectList1 = adapter.getData();
            if (selectList1.size() > 0) {
                LocalMedia media = selectList1.get(position);
                String pictureType = media.getMimeType();
                int mediaType = PictureMimeType.getMimeType(pictureType);
                switch (mediaType) {
                    case PictureConfig.TYPE_VIDEO:
                        PictureSelector.create(RequestActivity.this).themeStyle(themeId).externalPictureVideo(media.getPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        PictureSelector.create(RequestActivity.this).externalPictureAudio(media.getPath().startsWith("content://") ? media.getAndroidQToPath() : media.getPath());
                        break;
                    default:
                        PictureSelector.create(RequestActivity.this)
                                .themeStyle(R.style.picture_default_style) // xml设置主题
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) // 设置横屏或竖屏
                                .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                .openExternalPreview(position, selectList1);
                        break;
                }
            }
        });
        progressUtils = new ProgressUtils();
        // The token is fetched once here, and every later upload uses whatever value token holds
        // at that time.
        getToken();
    }


    /**
     * Shows a bottom sheet with gallery, camera and cancel choices. Each choice dismisses the
     * sheet before it acts.
     */
    private void obtPopWindow() {
        View contentView = LayoutInflater.from(RequestActivity.this).inflate(R.layout.item_popupwindows, null);
        codePopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .create()//创建PopupWindow
                .showAtLocation(recycler, Gravity.BOTTOM, 0, 0);
        TextView picture = contentView.findViewById(R.id.item_popupwindows_Photo);
        TextView Paizhao = contentView.findViewById(R.id.item_popupwindows_camera);
        TextView cancel = contentView.findViewById(R.id.item_popupwindows_cancel);
        Paizhao.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                codePopWindow.dissmiss();
                toCrame();
            }
        });
        picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                codePopWindow.dissmiss();
                toPhoto();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                codePopWindow.dissmiss();
            }
        });
    }


    /**
     * Posts the user's id and token to get a storage upload token. Code 200 stores it. Code 500
     * also clears the saved user data and opens the login screen before the message is shown. Any
     * other code only shows the message. A failed request does nothing, so token keeps its
     * previous value.
     */
    private void getToken() {
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(RequestActivity.this, TokenBean.class, mLine, false, new IUpdateUI<TokenBean>() {
            @Override
            public void update(TokenBean obj, LoadingAndRetryManager loadingAndRetryManager) {
                if (obj.getCode().equals("200")) {
                    token = obj.getQNtoken();
                } else {
                    if (("" + obj.getCode()).equals("500")) {
                        UserInfoUtils.clearAll(RequestActivity.this);
                        mIntent = new Intent(RequestActivity.this, LoginActivity.class);
                        startActivity(mIntent);
                    }
                    AhTost.toast(RequestActivity.this, obj.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager loadingAndRetryManager) {

            }

        }).post("https://api.app.example/api/safe/uploadToken", W_RequestParams.myPerson(UserInfoUtils.getId(RequestActivity.this), UserInfoUtils.getUserToken(RequestActivity.this)), false);
    }

    /**
     * 添加图片回调接口
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        // Tapping the adapter's add tile opens the gallery or camera chooser.
        @Override
        public void onAddPicClick() {
            obtPopWindow();
        }
    };

    /**
     * Opens the gallery for multi-select of one to three images without compression. The current
     * selectList is passed in so earlier picks stay checked. The result returns under request code
     * 188.
     */
    private void toPhoto() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(themeId)
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .maxSelectNum(3)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(false)
                .isCamera(false)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(false)
                .synOrAsy(false)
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
     * Opens the camera for a single compressed shot. The current selection is passed in, and the
     * result returns under request code 909.
     */
    private void toCrame() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .theme(themeId)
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
                .forResult(909);
    }

    /**
     * Both request codes are handled the same way. A non-empty list is cleared and refilled in
     * place, keeping the object the adapter already holds. An empty list is replaced by the
     * returned list. setList is then called in either case, so the adapter shows the new object.
     * Results other than RESULT_OK change nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    if (selectList.size() != 0) {
                        selectList.clear();
                        List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                        selectList.addAll(list);
                    } else {
                        selectList = PictureSelector.obtainMultipleResult(data);
                    }
                    break;
                case 909:
                    // 图片选择结果回调
                    if (selectList.size() != 0) {
                        selectList.clear();
                        List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                        selectList.addAll(list);
                    } else {
                        selectList = PictureSelector.obtainMultipleResult(data);
                    }
                    break;
            }
            adapter.setList(selectList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Posts the complaint with the mid id, the visible type label, the shop title, the typed text,
     * the user id and token, the comma-joined image URLs (empty when there are none), order_sn and
     * the type extra. On code 200 it opens AssessSuActivity with type "3" and empty dd and sid,
     * then finishes this screen. Any other code only shows the message, and a request failure is
     * only logged.
     */
    private void commint(String content) {
        Log.e("123", "AAA" + content);
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(RequestActivity.this, BaseBean.class, mLine, false, new IUpdateUI<BaseBean>() {
            @Override
            public void update(BaseBean obj, LoadingAndRetryManager loadingAndRetryManager) {
                if (obj.getCode().equals("200")) {
                    AhTost.toast(RequestActivity.this, obj.getMsg());
                    mIntent = new Intent(RequestActivity.this, AssessSuActivity.class);
                    mIntent.putExtra("type", "3");
                    mIntent.putExtra("dd", "");
                    mIntent.putExtra("sid", "");
                    startActivity(mIntent);
                    finish();
                } else {
                    AhTost.toast(RequestActivity.this, obj.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager loadingAndRetryManager) {
                Log.e("132", "AAA" + exceptionType.getDetail());
            }
        }).post("https://api.app.example/api/order/complaint", W_RequestParams.touSuCommint(id, type.getText().toString(), titles, mSeekContent.getText().toString(), UserInfoUtils.getId(RequestActivity.this), UserInfoUtils.getUserToken(RequestActivity.this), content, order_sn, types), true, false);
    }

    /**
     * Dispatches the three bound clicks by view id: back finishes, the type row opens the picker,
     * and submit validates and then sends.
     */
    @OnClick({R.id.m_return, R.id.m_sel_type, R.id.m_go})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_return:
                finish();
                break;
            case R.id.m_sel_type:
                cgcPopWindow();
                break;
            case R.id.m_go:
                // If the type label still shows its placeholder text, no type was chosen, so the
                // user is prompted and nothing is sent.
                if (type.getText().toString().equals("请选择")) {
                    toast(RequestActivity.this, "请选择投诉类型");
                    break;
                } else {
                    // With no images attached, the complaint is posted at once with an empty image
                    // string.
                    if (selectList.size() == 0) {
                        commint("");
                        break;
                    } else {
                        // upList is built again on every tap. A tap that hits the canUpload guard
                        // adds nothing and leaves the running upload untouched.
                        for (int i = 0; canUpload && i < selectList.size(); i++) {
                            // On Android 10 and later the path from getAndroidQToPath is uploaded;
                            // otherwise getPath is used.
                            if (isAndroidQ) {// 适配Android 10
                                path = selectList.get(i).getAndroidQToPath();
                                upList.add(path);
                            } else {
                                path = selectList.get(i).getPath();
                                upList.add(path);
                            }
                        }
                        // Clears the previous URLs, shows the progress dialog and starts the chain
                        // at picNum, which is 0 after any finished chain. Example: three images
                        // make upList [a, b, c] and the first call uploads a.
                        if (canUpload) {
                            uploadedPaths = "";
                            progressUtils.showDialog(this);
                            getUpimg(upList.get(picNum), upList.size());
                            canUpload = false;
                        } else {
                            Toast.makeText(RequestActivity.this, "正在上传，请稍后...", Toast.LENGTH_LONG).show();
                            break;
                        }
                    }
                }
        }
    }

    /**
     * Runs each upload on a new thread. The key is "ping/" plus the current milliseconds plus the
     * extension taken from the path field; for example, time 123 and path "x/img.jpg" give
     * "ping/123.jpg". That path must contain a dot, because lastIndexOf returns -1 without one and
     * substring then throws.
     */
    public void getUpimg(String imagePath, final int picSize) {
        new Thread() {
            private String key;

            public void run() {
                super.run();
                key = "ping/" + String.valueOf(System.currentTimeMillis()) + path.substring(path.lastIndexOf("."));
                uploadManager.put(imagePath, key, token,
                        new UpCompletionHandler() {
                            public void complete(String key,
                                                 ResponseInfo info, JSONObject response) {
                                // On success the key is appended with the storage prefix and
                                // picNum advances. When picNum reaches the list size the chain
                                // state is reset and the joined URLs are sent; for example,
                                // ",Pk1,Pk2" is sent as "Pk1,Pk2".
                                if (info.isOK()) {
                                    uploadedPaths = uploadedPaths + "," + UserInfoUtils.getQiniu(RequestActivity.this) + key;
                                    picNum = picNum + 1;
                                    if (picNum >= upList.size()) {
                                        upList.clear();
                                        picNum = 0;
                                        canUpload = true;
                                        progressUtils.dismissDialog();
                                        commint(uploadedPaths.substring(1, uploadedPaths.length()));
                                    } else {
                                        // The next upload starts only from this completion
                                        // callback, so the images go up strictly one after
                                        // another.
                                        getUpimg(upList.get(picNum), picSize);
                                    }
                                } else {
                                    // On any failure the chain state is reset, so the next submit
                                    // rebuilds upList and uploads every image again from the
                                    // first.
                                    upList.clear();
                                    picNum = 0;
                                    canUpload = true;
                                    progressUtils.dismissDialog();
                                    Toast.makeText(RequestActivity.this, "上传失败", Toast.LENGTH_LONG).show();
                                }
                            }
                        }, null);
            }

        }.start();
    }

    /**
     * 将一个bitmap转换成byte数组
     */
    public byte[] getBytesFromBitmap(Bitmap bitmap) {
        // Encodes as PNG. PNG is lossless, so the quality value of 100 has no effect on the
        // output.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return stream.toByteArray();
    }

    @Override
    protected void setStatusBar() {
        // Tints the status bar with mColor; an alpha of 0 adds no dark overlay on top of it.
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    /**
     * 清除缓存
     */
    private void clearCache() {
        // With storage write permission it deletes all picker cache directories. Without it, it
        // asks for the permission with request code 1, and the result arrives in
        // onRequestPermissionsResult.
        if (PermissionChecker.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            PictureFileUtils.deleteAllCacheDirFile(this);
        } else {
            PermissionChecker.requestPermissions(
                    this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:  // 存储权限回调
                // Checks each entry in grantResults: a granted one clears only the image cache,
                // and a denied one shows a toast. With the single permission requested in
                // clearCache, this loop runs once.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofImage());
                    } else {
                        Toast.makeText(this,
                                getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT)
                                .show();
                    }
                }
                break;
            default:
                break;
        }

    }

}
