/*
 * Screen for reviewing one order item: a star rating, review text and up to three pictures taken
 * from the gallery or camera. On start it fetches an upload token. On confirm it checks the text
 * and the stars, then uploads any pictures one at a time through the Qiniu UploadManager, each on
 * a new thread, and joins the resulting URLs with commas. It then posts the review to the order
 * insert endpoint and, on success, moves to AssessSuActivity. The picked media list is shared with
 * the grid adapter and the picker, while str, path, picNum, flag and upList track one upload run
 * between taps and callbacks.
 */
package com.dravotro.lvyou.my.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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

import com.example.zhouwei.library.CustomPopWindow;
import com.hedgehog.ratingbar.RatingBar;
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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@AhView(value = R.layout.activity_assess)
public class AssessActivity extends BaseActivity {
    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.m_name)
    TextView mName;
    @InjectView(R.id.ratingbar)
    RatingBar ratingbar;
    @InjectView(R.id.m_text_status)
    TextView mTextStatus;
    @InjectView(R.id.m_seek_content)
    EditText mSeekContent;
    @InjectView(R.id.recycler)
    RecyclerView recycler;
    @InjectView(R.id.m_determine)
    Button mDetermine;
    @InjectView(R.id.m_line)
    LinearLayout mLine;
    /**
     * Used as the status bar colour; as an ARGB int, -1 is 0xFFFFFFFF, which is opaque white.
     */
    private int mColor = -1;
    /**
     * Current picked media. The adapter shows it, and the picker receives it as the preselection,
     * so previous picks show as already chosen.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Holds the latest popup so that its three option listeners can dismiss it.
     */
    private static CustomPopWindow codePopWindow;
    private GridImageAdapter adapter;
    /**
     * Star count from 1 to 5; 0 means no rating has been chosen yet, and onClick refuses to submit
     * in that case.
     */
    int startId = 0;
    String selectid = "";
    ProgressUtils pu;
    /**
     * id, type, mid and titles come from the intent extras; id, type and mid are sent with the
     * review.
     */
    String id = "";
    String type = "";
    String titles = "";
    String mid = "";
    private UploadManager uploadManager;
    /**
     * Upload token stored by getToken; it stays null until that request returns code "200".
     */
    private String token;
    private Intent mIntent;
    private int themeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The picker cache is wiped only on a fresh start, not when the activity is rebuilt from
        // saved state.
        if (savedInstanceState == null) {
            clearCache();
        }
        StatusBarUtil.setLightMode(this);
        initView();
    }

    /**
     * Posts the user's id and token. A "200" reply stores the upload token for getUpimg. A "500"
     * reply clears the stored user info before the message is shown. sendFail does nothing, so a
     * failed request leaves token unset.
     */
    private void getToken() {
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, TokenBean.class, mLine,false, new IUpdateUI<TokenBean>() {
            @Override
            public void update(TokenBean o, LoadingAndRetryManager loadingAndRetryManager) {
                if (o.getCode().equals("200")) {
                    token = o.getQNtoken();
                } else {
                    if ((o.getCode() + "").equals("500")) {
                        UserInfoUtils.clearAll(AssessActivity.this);
                    }
                    AhTost.toast(AssessActivity.this, o.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager loadingAndRetryManager) {

            }
        }).post("https://api.travel-host.example/api/safe/uploadToken", W_RequestParams.myPerson(UserInfoUtils.getId(this), UserInfoUtils.getUserToken(this)), false);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    /**
     * Bottom popup offering album, camera and cancel. size(-1, -2) asks for full width and
     * wrap-content height. Each option dismisses the popup before acting.
     */
    private void obtPopWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.item_popupwindows, null);
        codePopWindow = new CustomPopWindow.PopupWindowBuilder(this).setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7F)
                .size(-1, -2)
                .create()
                .showAtLocation(recycler, Gravity.BOTTOM, 0, 0);
        TextView mP = contentView.findViewById(R.id.item_popupwindows_Photo);
        TextView mC = contentView.findViewById(R.id.item_popupwindows_camera);
        TextView mCancel = contentView.findViewById(R.id.item_popupwindows_cancel);
        mC.setOnClickListener(new View.OnClickListener() { //照相
            @Override
            public void onClick(View v) {
                codePopWindow.dissmiss();
                toCrame();
            }
        });
        mP.setOnClickListener(new View.OnClickListener() {  //相册
            @Override
            public void onClick(View v) {
                codePopWindow.dissmiss();
                toPhoto();
            }
        });
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                codePopWindow.dissmiss();
            }
        });
    }

    /**
     * Gallery picker for images, up to three. The result comes back to onActivityResult under
     * PictureConfig.CHOOSE_REQUEST.
     */
    private void toPhoto() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .theme(themeId)// 设置主题样式
                .maxSelectNum(3)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(3)// 每行显示个数
                .selectionMode(2)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(false)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)// 是否显示uCrop工具栏
                .isGif(true)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .previewEggs(false)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .cropCompressQuality(90)// 裁剪压缩质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .recordVideoSecond(10000)//视频秒数
                .selectionMedia(selectList)// 是否传入已选图片
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * The type extra must be present, since equals is called on it. Any value other than "1", "2"
     * or "3" leaves mName unlabelled.
     */
    private void initView() {
        title.setText("填写评价");
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        mid = getIntent().getStringExtra("mid");
        titles = getIntent().getStringExtra("title");
        uploadManager = new UploadManager();
        pu = new ProgressUtils();
        if (type.equals("1")) {
            mName.setText("[景点门票]-" + titles);
        } else if (type.equals("2")) {
            mName.setText("[酒店预订]-" + titles);
        } else if (type.equals("3")) {
            mName.setText("[参加跟团]-" + titles);
        }
        themeId = R.style.picture_default_style;
        // Three columns, matching the adapter's limit of three pictures.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                3, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(3);
        recycler.setAdapter(adapter);
        // Taps preview the tapped item by its mime kind: 2 opens the video player, 3 opens the
        // audio player, and anything else opens the image preview of the whole list starting at
        // that position.
        adapter.setOnItemClickListener((position, v) -> {
            List<LocalMedia> selectList = adapter.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                String pictureType = media.getMimeType();
                int mediaType = PictureMimeType.getMimeType(pictureType);
                switch (mediaType) {
                    case 2:
                        // 预览视频
                        PictureSelector.create(AssessActivity.this).themeStyle(R.style.picture_default_style).externalPictureVideo(media.getPath());
                        break;
                    case 3:
                        // 预览音频
                        PictureSelector.create(AssessActivity.this).externalPictureAudio(media.getPath().startsWith("content://")
                                ? media.getAndroidQToPath() : media.getPath());
                        break;
                    default:
                        // 预览图片
                        PictureSelector.create(AssessActivity.this)
                                .themeStyle(R.style.picture_default_style)
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                .openExternalPreview(position, selectList);
                        break;
                }
            }
        });
        // The bar starts empty, so startId stays 0 until the user taps a star.
        ratingbar.setStar(0f);
        ratingbar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                selectid = "";
                if (RatingCount == 1.0f) {
                    startId = 1;
                    mTextStatus.setText("差");
                    mTextStatus.setTextColor(0xff999999);
                } else if (RatingCount == 2.0f) {
                    startId = 2;
                    mTextStatus.setText("差");
                    mTextStatus.setTextColor(0xff999999);
                } else if (RatingCount == 3.0f) {
                    startId = 3;
                    mTextStatus.setText("一般");
                    mTextStatus.setTextColor(0xffffbc1c);
                } else if (RatingCount == 4.0f) {
                    startId = 4;
                    mTextStatus.setText("很好");
                    mTextStatus.setTextColor(0xffffbc1c);
                } else if (RatingCount == 5.0f) {
                    startId = 5;
                    mTextStatus.setText("超级棒");
                    mTextStatus.setTextColor(0xffffbc1c);
                }
            }
        });
        // Started last, once the views are ready, so the token can arrive before the user
        // confirms.
        getToken();
    }

    /**
     * The grid's add tile opens the album/camera popup.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            obtPopWindow();
        }
    };

    /**
     * Camera capture of one compressed image, returned under request code 909, which
     * onActivityResult handles separately from the gallery code.
     */
    private void toCrame() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .theme(themeId)// 设置主题样式
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .selectionMode(2)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)// 是否显示uCrop工具栏
                .isGif(true)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .previewEggs(false)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .cropCompressQuality(90)// 裁剪压缩质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .selectionMedia(selectList)// 是否传入已选图片
                .forResult(909);//结果回调onActivityResult code
    }


    /**
     * Handles the two buttons wired by the injector: return closes the screen, and confirm
     * validates and submits.
     */
    @OnClick({R.id.m_return, R.id.m_determine})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_return:
                finish();
                break;
            case R.id.m_determine:
                // Checks run in order: text, then stars, then pictures. With no pictures the
                // review is posted at once with an empty image string.
                if (mSeekContent.getText().toString().trim().equals("")) {
                    toast(this, "请输入评价内容");
                } else if (startId == 0) {
                    toast(this, "请选择星级");
                } else if (selectList.size() == 0) {
                    commint("");
                } else {
                    // Runs only while flag is true. Once a run has started, a second tap adds no
                    // duplicate paths to upList. Android Q uses getAndroidQToPath instead of
                    // getPath.
                    for (int i = 0; flag && i < selectList.size(); i++) {
                        if (isAndroidQ) {
                            path = selectList.get(i).getAndroidQToPath();
                            upList.add(path);
                        } else {
                            path = selectList.get(i).getPath();
                            upList.add(path);
                        }
                    }
                    // flag false means an upload run is still in progress, so the tap only shows a
                    // wait message. Otherwise str is emptied and the first upload starts at
                    // picNum, which is 0 after any earlier run ended.
                    if (flag) {
                        str = "";
                        pu.showDialog(AssessActivity.this);
                        getUpimg(upList.get(picNum), upList.size());
                        flag = false;
                    } else {
                        Toast.makeText(AssessActivity.this, "正在上传，请稍后...", Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }

    /**
     * Evaluated once when the activity object is created.
     */
    boolean isAndroidQ = SdkVersionUtils.checkedAndroid_Q();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, so a cancelled picker keeps the current selection.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    if (selectList.size() != 0) {
                        selectList.clear();
                        selectList.addAll(PictureSelector.obtainMultipleResult(data));
                    } else {
                        selectList = PictureSelector.obtainMultipleResult(data);
                    }
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
                case 909:
                    // The camera result replaces the selection the same way as the gallery result.
                    if (selectList.size() != 0) {
                        selectList.clear();
                        selectList.addAll(PictureSelector.obtainMultipleResult(data));
                    } else {
                        selectList = PictureSelector.obtainMultipleResult(data);
                    }
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * str gathers ",url" for each finished upload, picNum is the index of the next path in upList,
     * and flag is true whenever no upload run is active.
     */
    private String str = "";
    private String path = "";
    private int picNum = 0;
    private boolean flag = true;
    private List<String> upList = new ArrayList<>();

    /*用线程上传图片*/
    public void getUpimg(final String imagePath, final int picSize) {
        // Uploads one file on a new thread. Its completion handler starts the next upload, so
        // files go up strictly one after another. picSize is only passed along unchanged.
        new Thread() {
            @Override
            public void run() {
                super.run();
                String timeStamp = String.valueOf(System.currentTimeMillis());
                // Key is "ping/" + current millis + the path's extension; for example, "/x/a.jpg"
                // at 12345 gives "ping/12345.jpg". The path must contain a dot, or substring is
                // given -1.
                String key = "ping/" + timeStamp + imagePath.substring(imagePath.lastIndexOf("."));
                uploadManager.put(imagePath, key, token, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        if (info.isOK()) {
                            // Each success appends "," + the getQiniu prefix + key. Two uploads
                            // give ",Pk1,Pk2", and substring(1) later trims this to "Pk1,Pk2".
                            str += "," + UserInfoUtils.getQiniu(AssessActivity.this) + key;
                            picNum++;
                            // After the last file, the run state is reset before the review is
                            // posted, so a later tap starts a new run.
                            if (picNum >= upList.size()) {
                                upList.clear();
                                picNum = 0;
                                flag = true;
                                pu.dismissDialog();
                                commint(str.substring(1, str.length()));
                            } else {
                                getUpimg(upList.get(picNum), picSize);
                            }
                        } else {
                            // 失败后重置上传状态，允许重新提交
                            upList.clear();
                            picNum = 0;
                            flag = true;
                            pu.dismissDialog();
                            // Any failure ends the whole run. Pieces already gathered in str are
                            // dropped when the next tap clears it.
                            Toast.makeText(AssessActivity.this, "上传失败" + info.error, Toast.LENGTH_LONG).show();
                        }
                    }
                }, null);
            }
        }.start();
    }

    /**
     * Sends id, type, mid, the review text, the user's id and token, the comma-joined image URLs
     * (or "") and the star count as a string.
     */
    private void commint(String imageUrls){
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, BaseBean.class, mLine, false,new IUpdateUI<BaseBean>() {
            @Override
            public void update(BaseBean o, LoadingAndRetryManager loadingAndRetryManager) {
                // On "200" it opens AssessSuActivity with type "2" and empty dd and sid, then
                // closes this screen.
                if (o.getCode().equals("200")) {
                    AhTost.toast(AssessActivity.this, o.getMsg());
                    mIntent = new Intent(AssessActivity.this, AssessSuActivity.class);
                    mIntent.putExtra("type", "2");
                    mIntent.putExtra("dd", "");
                    mIntent.putExtra("sid", "");
                    startActivity(mIntent);
                    finish();
                } else {
                    // A "500" reply clears the stored user info and opens LoginActivity; the
                    // screen stays open and the message is still shown.
                    if ((o.getCode() + "").equals("500")) {
                        UserInfoUtils.clearAll(AssessActivity.this);
                        mIntent = new Intent(AssessActivity.this, LoginActivity.class);
                        startActivity(mIntent);
                    }
                    AhTost.toast(AssessActivity.this, o.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager loadingAndRetryManager) {
                // Network failures are only logged; the user sees no message.
                Log.e("132", "AAA" + exceptionType.getDetail());
            }
        }).post("https://api.travel-host.example/api/order/insert", W_RequestParams.assessCommint(id,type,mid,mSeekContent.getText().toString(),UserInfoUtils.getId(this),
                UserInfoUtils.getUserToken(this),imageUrls,""+startId),true,false);

    }

    /**
     * 删除全局文件缓存，包括裁剪、压缩、Library根目录
     */
    private void clearCache() {
        // With write permission granted, every picker cache directory is deleted. Without it,
        // permission is requested with code 1, and onRequestPermissionsResult finishes the job.
        if (PermissionChecker.checkSelfPermission(AssessActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(this);
        } else {
            PermissionChecker.requestPermissions(AssessActivity.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After a grant, only the image cache directory is deleted. Each denied entry shows the
        // permission message.
        if (requestCode == 1) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {// 清除图片缓存
                    PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofImage());
                } else {
                    Toast.makeText(this,
                            getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
