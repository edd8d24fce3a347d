/*
 * Personal-information screen that shows the user's nickname, avatar and sex, and lets the user
 * change them. onCreate fetches an upload token, and every onResume reloads the profile, so edits
 * made in the nickname screen show up on return. Picking sex in a wheel popup posts the new value
 * at once. Choosing or taking a photo opens a cropper, and the compressed result is uploaded to
 * Qiniu with the stored token; the returned key becomes the avatar URL, which is then posted
 * before the profile is reloaded. Any request that returns code "500" clears the saved user info
 * and opens the login screen.
 */
package com.dravotro.lvyou.my.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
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

import solnelor.com.asyhttp.AsyHttpClicenUtils;
import solnelor.com.asyhttp.ExceptionType;
import solnelor.com.asyhttp.IUpdateUI;
import solnelor.com.asyhttp.empty.LoadingAndRetryManager;

import butterknife.InjectView;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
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
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.my.bean.MyInForBean;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.dravotro.lvyou.view.CreamStyle;
import com.dravotro.lvyou.view.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The layout id given here is the layout whose views the injected fields below refer to.
 */
@AhView(value = R.layout.activity_information)
public class InformationActivity extends BaseActivity {

    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.m_name)
    TextView mName;
    @InjectView(R.id.m_nickname)
    LinearLayout mNickname;
    @InjectView(R.id.m_pay_pa0ss)
    ImageView mPayPa0ss;
    @InjectView(R.id.m_icon)
    LinearLayout mIcon;
    @InjectView(R.id.m_sex_type)
    TextView mSexType;
    @InjectView(R.id.m_sex)
    LinearLayout mSex;
    @InjectView(R.id.m_line)
    LinearLayout mLine;
    @InjectView(R.id.m_line2)
    LinearLayout mLine2;
    /**
     * Reused by every navigation in this class, both to login and to the nickname editor.
     */
    private Intent mIntent;


    /**
     * Colour passed to the status-bar helper in setStatusBar.
     */
    private int mColor = Color.WHITE;

    /**
     * Media handed to the picker as already selected; onActivityResult replaces it with the
     * picker's result and then empties it.
     */
    private List<LocalMedia> list = new ArrayList<>();

    private List<Bitmap>upList=new ArrayList<>();
    private String emptyText = "";
    /**
     * Compressed file path of the last picked image, read by qiNiuUpload to build the upload key.
     */
    private String path="";
    /**
     * Kept in fields so the button listeners created with each popup can dismiss it.
     */
    private static CustomPopWindow codePopWindow;
    private static CustomPopWindow cardPopWindow;

    /**
     * Picker theme, set in initView and passed to both picker builders.
     */
    private int themeId;
    // 裁剪样式
    PictureCropParameterStyle mCropParameterStyle = new PictureCropParameterStyle(
            R.color.app_color_white,
            R.color.app_color_white,
            R.color.app_color_black,
            R.color.app_color_white,
            true);

    /**
     * Sex code sent to the server: the wheel's index plus one, so 1 is male and 2 is female. The
     * profile response may also carry 0 for not set.
     */
    int sex=1;

    /**
     * Cache clearing runs only on a fresh start, not when the activity is recreated with saved
     * state. The token request is made here, once per creation, so it is normally ready before the
     * user can pick a photo.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            clearCache();
        }
        StatusBarUtil.setLightMode(this);
        initView();
        getToken();
    }
    /**
     * Deletes the picker's cache files if storage write permission is held; otherwise it asks for
     * that permission with request code 1, and the answer arrives in onRequestPermissionsResult.
     */
    private void clearCache() {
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
        // Only request code 1, from clearCache, is handled. Each grant result is checked on its
        // own: a granted entry clears the image cache directory, and a denied one shows a toast.
        switch (requestCode) {
            case 1:
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        // 清除图片缓存目录
                        PictureFileUtils.deleteCacheDirFile(InformationActivity.this, PictureMimeType.ofImage());
                    } else {
                        Toast.makeText(InformationActivity.this,
                                getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }
    /**
     * Posts the user id and token, then fills the screen from the response. The profile fields are
     * changed only when the code is "200".
     */
    private void getDate() {
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(InformationActivity.this, MyInForBean.class, mLine, false, new IUpdateUI<MyInForBean>() {
            @Override
            public void update(MyInForBean myInforBean, LoadingAndRetryManager loadingAndRetryManager) {
                if (myInforBean.getCode().equals("200")) {

                    // An empty nickname shows a placeholder text instead of a blank row.
                    if (myInforBean.getData().getNickname().equals("")){
                        mName.setText("暂未设置");
                    }else {
                        mName.setText(myInforBean.getData().getNickname()+"");
                    }

                    if (!myInforBean.getData().getUser_icon().equals("")) {
                        RequestOptions requestOptions = new RequestOptions()
                                .centerCrop()
                                .placeholder(R.drawable.defult_icon)
                                .error(R.drawable.defult_icon)
                                .diskCacheStrategy(DiskCacheStrategy.ALL);
                        // Loads the avatar URL into the image view with a circle crop. When the
                        // URL is empty nothing is loaded and the image view keeps what it had.
                        Glide.with(InformationActivity.this).load(myInforBean.getData().getUser_icon()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(mPayPa0ss);
                    }

                    // Maps 0, 1 and 2 to not set, male and female. Any other value leaves the
                    // label as it was.
                    if (myInforBean.getData().getSex()==0){
                        mSexType.setText("未设置");
                    }else if (myInforBean.getData().getSex()==1){
                        mSexType.setText("男");
                    }else if (myInforBean.getData().getSex()==2){
                        mSexType.setText("女");
                    }



                }else if (("" + myInforBean.getCode()).equals("500")){
                    UserInfoUtils.clearAll(InformationActivity.this);
                    mIntent = new Intent(InformationActivity.this, LoginActivity.class);
                    startActivity(mIntent);
                    toast(InformationActivity.this,myInforBean.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager loadingAndRetryManager) {

            }
        }).post("https://api.app.example/api/my/my", W_RequestParams.myPerson(UserInfoUtils.getId(this),UserInfoUtils.getUserToken(this)), false);
    }
    /**
     * Builds a two-item wheel, male at index 0 and female at index 1, shown at the bottom over the
     * sex row. Tapping outside or cancel closes it without sending anything.
     */
    private void cgcPopWindow() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.pickerview_custom_time, null);
        final WheelView wheelView = inflate.findViewById(R.id.wheelview);
        wheelView.setCyclic(false);
        wheelView.setTextSize(20);
        List<String>list=new ArrayList<>();
        list.add("男");
        list.add("女");
        wheelView.setAdapter(new ArrayWheelAdapter<String>(list));
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Keeps sex in step while the wheel scrolls. The finish button reads the wheel
                // again, so this value is not the only source.
                sex=index+1;
            }
        });
        cardPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(inflate)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .enableOutsideTouchableDissmiss(true) // 是否PopWindow 以外触摸dissmiss
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) //显示大小
                .create()
                .showAtLocation(mSex, Gravity.BOTTOM, 0, 0);

        TextView iv_cancel = inflate.findViewById(R.id.iv_cancel);
        TextView tv_finish = inflate.findViewById(R.id.tv_finish);
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cardPopWindow.dissmiss();
            }
        });
        tv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cardPopWindow.dissmiss();
                // Reading the current item covers the case where the user taps finish without
                // scrolling: the item is 0, so sex becomes 1 and the label shows male.
                sex=wheelView.getCurrentItem()+1;
                if (sex==1){
                    mSexType.setText("男");
                }else {
                    mSexType.setText("女");
                }

                Log.e("123","AAA"+sex);
                // The label is updated before the request, so it already shows the new value even
                // if the post fails.
                upSex();
            }
        });
    }
    private void initView() {
        title.setText("个人信息");
        themeId = R.style.picture_QQ_style;
    }
    /**
     * Sends the current sex field as a string along with the user id and token. A "200" reply only
     * shows its message; the on-screen label was set by the caller.
     */
    private void upSex() {
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, BaseBean.class, mLine, false, new IUpdateUI<BaseBean>() {
            @Override
            public void update(BaseBean baseBean, LoadingAndRetryManager loadingAndRetryManager) {
                if (baseBean.getCode().equals("200")){
                    toast(InformationActivity.this,baseBean.getMsg());
                }else if (("" + baseBean.getCode()).equals("500")) {

                    UserInfoUtils.clearAll(InformationActivity.this);
                    mIntent=new Intent(InformationActivity.this, LoginActivity.class);
                    startActivity(mIntent);
                    AhTost.toast(InformationActivity.this, baseBean.getMsg());
                }else {
                    AhTost.toast(InformationActivity.this, baseBean.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager loadingAndRetryManager) {
                // On a transport failure the loading manager attached to mLine shows its retry
                // view.
                loadingAndRetryManager.showRetry();
            }
        }).post("https://api.app.example/api/my/update_sex", W_RequestParams.alertSex(UserInfoUtils.getId(this),UserInfoUtils.getUserToken(this),sex+""), false);
    }

    /**
     * One handler for the four rows bound in the view injector, dispatched on view id. The
     * nickname row opens UpNickActivity, and the new name appears because onResume reloads the
     * profile.
     */
    @OnClick({R.id.m_return, R.id.m_nickname,R.id.m_icon,R.id.m_sex})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.m_return:
                finish();
                break;
            case R.id.m_nickname:
                mIntent=new Intent(this,UpNickActivity.class);
                startActivity(mIntent);
                break;
            case R.id.m_icon://点击头像条
                obtPopWindow();
                break;
            case R.id.m_sex://点击性别栏
                cgcPopWindow();
                break;
        }
    }

    @Override
    protected void setStatusBar() {
        // Colours the status bar with mColor (white) and an alpha of 0.
        StatusBarUtil.setColorForSwipeBack(InformationActivity.this, mColor, 0);
    }
    /**
     * Bottom popup with gallery, camera and cancel choices. Each choice dismisses the popup first,
     * then opens the matching picker.
     */
    private void obtPopWindow() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.item_popupwindows, null);

        codePopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(inflate)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) //显示大小
                .create()
                .showAtLocation(mIcon, Gravity.BOTTOM, 0, 0);

        TextView Photo = inflate.findViewById(R.id.item_popupwindows_Photo);
        TextView camera = inflate.findViewById(R.id.item_popupwindows_camera);
        TextView cancel = inflate.findViewById(R.id.item_popupwindows_cancel);
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                codePopWindow.dissmiss();
                toCrame();
            }
        });
        Photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                codePopWindow.dissmiss();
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
    /**
     * 打开相册
     */
    private void toPhoto() {
        // Opens the gallery for one image, cropped square and compressed. Request code 188 sends
        // the result to onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(themeId)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(1)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(false)
                .isCamera(false)
                .isZoomAnim(true)
                .enableCrop(true)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)
                .hideBottomControls(false)
                .isGif(true)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(true)
                .openClickSound(false)
                .isDragFrame(false)
                .previewEggs(false)
                .cropCompressQuality(90)
                .minimumCompressSize(100)
                .recordVideoSecond(10000)
                .selectionMedia(list)
                .forResult(188);
    }
    /**
     * 打开相机
     */
    private void toCrame() {

        // Same request code 188 as toPhoto, so a single branch in onActivityResult handles both
        // sources. This path uses the custom picture and crop styles and allows free-style
        // cropping.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(themeId)
                .setPictureStyle(CreamStyle.setPictureStyle(this))// 动态自定义相册主题
                .setPictureCropStyle(CreamStyle.CreamStyle(this))
                .maxSelectNum(1)
                .minSelectNum(1)//最小选择数
                .selectionMode(1)//单选
                .previewImage(true)//是否可预览图片
                .previewVideo(false)//是否可预览视频
                .enablePreviewAudio(false) //是否可播放音频
                .isCamera(false)//是否显示拍照按钮
                .enableCrop(true)//是否裁剪
                .compress(true)//是否压缩
                .glideOverride(160, 160)//Glide 加载宽高，越小图片列表越流畅
                .withAspectRatio(1, 1)  //裁剪的比例
                .hideBottomControls(true)// 是否隐藏uCrop工具栏
                .isGif(true)//是否显示gif
                .freeStyleCropEnabled(true)//裁剪是否可拖动
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(true)//是否显示裁剪网格
                .openClickSound(false)//拍照效果
                .previewEggs(false)
                .cropCompressQuality(90)//裁剪压缩质量
                .minimumCompressSize(100)//小于多少kb的图片不压缩
                .selectionMedia(list)//已选中的图片
                .forResult(188);
    }
    // 裁剪之后的回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 188 is handled. The first item's compressed
        // path is used, since both pickers allow at most one image.
        if (resultCode == RESULT_OK && requestCode == 188) {
             list = PictureSelector.obtainMultipleResult(data);
             path=list.get(0).getCompressPath();

            qiNiuUpload();
            // Emptied after the upload starts so the next picker opens with nothing preselected;
            // qiNiuUpload has already copied the path into a local string.
            list.clear();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the profile every time the screen comes back, including after UpNickActivity and
        // after the image picker.
        getDate();
    }
    /**
     * Qiniu upload token, set by getToken when its reply has code "200" and read by qiNiuUpload.
     */
    private String token;
    private void qiNiuUpload() {
        UploadManager uploadManager = new UploadManager();
        // The key is "head/" plus the current time in milliseconds plus the extension taken from
        // the last dot of the path. For example, ".../a.jpg" at time 12345 gives "head/12345.jpg".
        String substring1 = String.valueOf(System.currentTimeMillis());
        String substring2 = path.substring(path.lastIndexOf("."));
        String substring3 = "head" + "/" + substring1 + substring2;
        uploadManager.put(path,  substring3, token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        // On success the stored Qiniu domain prefix plus the returned key forms
                        // the avatar URL sent to upIcon; on failure only a toast is shown.
                        if (info.isOK()) {
                            upIcon(UserInfoUtils.getQiniu(InformationActivity.this)+key);
                        } else{
                            toast(InformationActivity.this,"上传失败");
                        }
                    }
                }, null);

    }
    /**
     * Posts the new avatar URL with the user id and token. On "200" it calls getDate again so the
     * new image is loaded into mPayPa0ss.
     */
    private void upIcon(String url) {
        AsyHttpClicenUtils.getNewInstance(mLine2).asyHttpClicenUtils(this, BaseBean.class, mLine2, false, new IUpdateUI<BaseBean>() {
            @Override
            public void update(BaseBean baseBean, LoadingAndRetryManager loadingAndRetryManager) {
                if (baseBean.getCode().equals("200")){
                    AhTost.toast(InformationActivity.this,baseBean.getMsg());
                    getDate();
                }else if (("" + baseBean.getCode()).equals("500")) {
                    UserInfoUtils.clearAll(InformationActivity.this);
                    mIntent=new Intent(InformationActivity.this, LoginActivity.class);
                    startActivity(mIntent);
                    AhTost.toast(InformationActivity.this, baseBean.getMsg());
                }else {
                    AhTost.toast(InformationActivity.this, baseBean.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager loadingAndRetryManager) {

            }
        }).post("https://api.app.example/api/my/update_icon", W_RequestParams.alertIcon(UserInfoUtils.getId(this),UserInfoUtils.getUserToken(this),url), false);
    }
    /**
     * Asks the server for a Qiniu upload token using the user id and token, and keeps it in the
     * token field for later uploads.
     */
    private void getToken() {
        AsyHttpClicenUtils.getNewInstance(mLine2).asyHttpClicenUtils(this, TokenBean.class, mLine2, false, new IUpdateUI<TokenBean>() {
            @Override
            public void update(TokenBean tokenBean, LoadingAndRetryManager loadingAndRetryManager) {
                if (tokenBean.getCode().equals("200")){
                    token=tokenBean.getQNtoken();
                }else if (("" + tokenBean.getCode()).equals("500")) {
                    UserInfoUtils.clearAll(InformationActivity.this);
                    mIntent=new Intent(InformationActivity.this, LoginActivity.class);
                    startActivity(mIntent);
                    AhTost.toast(InformationActivity.this, tokenBean.getMsg());
                }else {
                    AhTost.toast(InformationActivity.this, tokenBean.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager loadingAndRetryManager) {

            }
        }).post("https://api.app.example/api/safe/uploadToken", W_RequestParams.myPerson(UserInfoUtils.getId(InformationActivity.this),UserInfoUtils.getUserToken(InformationActivity.this)), false);

    }

}
