/*
 * Shows the signed-in user's electronic business card and lets the user replace its avatar.
 * getDate posts the user id and token to the card-info endpoint, then fills the text views, the
 * round avatar and a three-column photo grid from the reply. It runs from initView and again on
 * every onResume. Tapping the avatar opens a bottom pop-up for the gallery or the camera. The
 * cropped file path from onActivityResult feeds a chain: getToken fetches an upload token,
 * qiNiuUpload sends the file to Qiniu storage, and upIcon posts the resulting URL, after which
 * getDate reloads the card. The reply code "500" in any of these requests clears the stored user
 * data and opens the login screen.
 */
package com.dravotro.lvyou.my.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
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

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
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
import com.dravotro.lvyou.home.activity.MingPianCodeActivity;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.my.bean.PersonalPianIndexBean;
import com.dravotro.lvyou.utils.ImageUtils;
import com.dravotro.lvyou.utils.ShareSDKUtils;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.dravotro.lvyou.view.CreamStyle;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

@AhView(R.layout.activity_ge_ming)
public class GeMingActivity extends BaseActivity {

    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.m_name)
    TextView mName;
    @InjectView(R.id.m_name_ren)
    TextView mNameRen;
    @InjectView(R.id.m_zhi_ren)
    TextView mZhiRen;
    @InjectView(R.id.m_phone)
    TextView mPhone;
    @InjectView(R.id.m_adress)
    TextView mAdress;
    @InjectView(R.id.m_icon)
    ImageView mIcon;
    @InjectView(R.id.m_look_code)
    ImageView mLookCode;
    @InjectView(R.id.m_look_share)
    ImageView mLookShare;
    @InjectView(R.id.m_go_photo)
    LinearLayout mGoPhoto;
    @InjectView(R.id.m_seckill_list)
    ZhyRecycleView mSeckillList;
    /**
     * Anchor view for the avatar pop-up, because onClick passes this field to obtPopWindow. Locals
     * named mPhoto in getDate, showSeckill and obtPopWindow hide it inside those methods.
     */
    @InjectView(R.id.m_photo)
    LinearLayout mPhoto;
    /**
     * Passed to every request helper in this class, both as the getNewInstance argument and as the
     * view given to asyHttpClicenUtils.
     */
    @InjectView(R.id.m_line)
    LinearLayout mLine;
    /**
     * Visible only when the loaded card has an empty icon string. It is INVISIBLE rather than GONE
     * otherwise, so the layout keeps its space.
     */
    @InjectView(R.id.m_isup)
    TextView mIsup;
    /**
     * Reused for each screen this activity launches; each launch builds a new Intent into it
     * first.
     */
    private Intent mIntent;

    /**
     * Share callbacks post their toasts through this handler instead of showing them directly from
     * the listener.
     */
    private static Handler mHandler = new Handler();
    /**
     * Static, and replaced on each obtPopWindow call; the pop-up's button listeners dismiss
     * whichever window it holds at the time they run.
     */
    private static CustomPopWindow codePopWindow;
    /**
     * Created in initView; onBackPressed and grid item clicks both use it, so they depend on
     * initView having run.
     */
    private ImageWatcherHelper iwHelper;
    private int themeId;
    /**
     * Progress dialog shown when an upload starts. It is dismissed on a failed Qiniu upload or
     * when upIcon gets any reply or fails.
     */
    ProgressUtils pu;

    private int mColor=Color.WHITE;
    /**
     * Image URIs built in the same order as result, so a grid position indexes the same picture in
     * the viewer.
     */
    List<Uri> dataList=new ArrayList<>();
    /**
     * Backing list of the grid adapter. It is cleared and refilled in place so the adapter, which
     * keeps this reference, sees the new rows after notifyDataSetChanged.
     */
    List<PersonalPianIndexBean.DataBean.ImageBean> result=new ArrayList<>();
    private RecyclerBaseAdapter<PersonalPianIndexBean.DataBean.ImageBean> mPubuAdapter = null;
    /**
     * Given to both pickers as the preselection and refilled from their result; its first entry is
     * the image that gets uploaded.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Local path of the cropped image, set in onActivityResult and read by qiNiuUpload.
     */
    private String path="";
    /**
     * Qiniu upload token from the latest successful getToken reply, consumed right away by
     * qiNiuUpload.
     */
    private String token;
    /**
     * Card id from the last successful load, as a string. It stays empty until then, so a QR or
     * share URL built earlier carries an empty id.
     */
    private String mId="";
    private String name="";
    private String zhiweis="";
    Bitmap bitmap = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is null only on a fresh start, so the picker cache is cleared once and not
        // again when the activity is recreated from saved state.
        if (savedInstanceState == null) {
            // 清空图片缓存，包括裁剪、压缩后的图片
            clearCache();
        }
        StatusBarUtil.setLightMode(this);
        initView();
    }

    /**
     * 清空缓存包括裁剪和压缩后的图片，没有读写权限时先申请
     */
    private void clearCache() {
        // With storage permission the whole picker cache is deleted now. Without it, a request is
        // made with code 1, and deletion waits for onRequestPermissionsResult.
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(this);
        } else {
            PermissionChecker.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * @param requestCode  请求码
     * @param permissions  请求的权限
     * @param grantResults 相关数据的数组
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 matches the request in clearCache. Each granted entry deletes only the image
        // cache directory; each denied entry shows the permission toast. Only one permission is
        // requested, so the loop normally runs once.
        if (requestCode == 1) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) { // 同意
                    PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofImage());
                } else {
                    Toast.makeText(this, getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @SuppressLint("RestrictedApi")
    private void initView() {
        title.setText("电子名片");
        // Picker theme read later by toPhoto and toCrame.
        themeId = R.style.picture_QQ_style;
        pu=new ProgressUtils();
        iwHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader());
        getDate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume follows onCreate, so on first start getDate runs both from initView and here.
        // Returning from the QR, shop or login screens also reloads the card.
        getDate();
    }

    private void getDate() {
        // Only the reply codes "200" and "500" change anything. Other codes and transport failures
        // (sendFail) leave the screen as it was.
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, PersonalPianIndexBean.class, mLine, false, new IUpdateUI<PersonalPianIndexBean>() {
            @Override
            public void update(PersonalPianIndexBean bean, LoadingAndRetryManager loadingAndRetryManager) {
                if (bean.getCode().equals("200")){
                    // Appending "" turns each value into a String, so a null field is shown as the
                    // text null rather than throwing in setText.
                    mId=bean.getData().getId()+"";
                    name=bean.getData().getStore_name()+"";
                    mName.setText(bean.getData().getStore_name()+"");
                    mNameRen.setText(bean.getData().getRename()+"");
                    // Stored without the "" conversion; onClick appends it to the share text,
                    // where a null becomes null as text.
                    zhiweis=bean.getData().getZhiwei();
                    // Holds the person's name (getRename), used as the first part of the share
                    // description.
                    dianpu=bean.getData().getRename()+"";
                    mZhiRen.setText(bean.getData().getZhiwei()+"");
                    mPhone.setText(bean.getData().getPhone()+"");
                    mAdress.setText(bean.getData().getAddress()+"");
                    // An empty icon string means no avatar is uploaded yet, so the upload hint is
                    // shown; otherwise the hint is hidden and the URL is loaded with a circle
                    // crop.
                    if (bean.getData().getIcon().equals("")){
                        mIsup.setVisibility(View.VISIBLE);
                    }else {
                        mIsup.setVisibility(View.INVISIBLE);
                        RequestOptions mPhoto = new RequestOptions()
                                .centerCrop()
                                .placeholder(R.drawable.ming_icon)
                                .error(R.drawable.ming_icon)
                                .diskCacheStrategy(DiskCacheStrategy.ALL);
                        Glide.with(GeMingActivity.this)
                                .load(bean.getData().getIcon())
                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                .into(mIcon);
                    }
                    // Cleared on every successful load before the image list is checked, since the
                    // adapter shares this list.
                    result.clear();
                    List<PersonalPianIndexBean.DataBean.ImageBean> image = bean.getData().getImage();
                    if (image == null){
                        Log.e("123","AAA");
                    }else {
                        result.addAll(image);
                        // dataList is rebuilt only when the reply has an image list.
                        dataList.clear();
                        // The try wraps the whole loop, so a conversion that throws ends it.
                        // dataList then keeps only the URIs added before the failure.
                        try {
                            for (int i=0;i<result.size();i++){
                                dataList.add(ImageUtils.getUriFromPath(result.get(i).getImage()));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The first load with images creates the adapter and layout; later loads
                        // only notify it. This also keeps the item decoration from being added
                        // more than once.
                        if (mPubuAdapter!=null){
                            mPubuAdapter.notifyDataSetChanged();
                        }else {
                            showSeckill();
                        }

                    }
                }else if ((bean.getCode()+"").equals("500")){
                    // Clears stored user data and opens login without finishing this activity, so
                    // it stays in the back stack.
                    UserInfoUtils.clearAll(GeMingActivity.this);
                    mIntent=new Intent(GeMingActivity.this,LoginActivity.class);
                    startActivity(mIntent);
                    toast(GeMingActivity.this,bean.getMsg());
                }

            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager loadingAndRetryManager) {

            }
        }).post("https://api.card-app.example/api/card/card_info", W_RequestParams.myPerson(UserInfoUtils.getId(this),UserInfoUtils.getUserToken(this)), false);
    }

    private void showSeckill() {
        // Three images per row. The adapter is bound to result itself, not to a copy.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        mSeckillList.setLayoutManager(mLayoutManager);
        mSeckillList.addItemDecoration(new GridItemDecoration(3,20,true));
        mPubuAdapter = new RecyclerBaseAdapter<PersonalPianIndexBean.DataBean.ImageBean>(GeMingActivity.this, mSeckillList, result, R.layout.item_shop_photo_list) {
            @Override
            public void convert(RecycleHolder holder, PersonalPianIndexBean.DataBean.ImageBean goodsListBean, int position) {
                RequestOptions mPhoto = new RequestOptions()
                        .optionalCenterCrop()
                        .placeholder(R.color.app_color_9b)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                mPhoto=mPhoto.transform(new GlideRoundTransform(4,0));
                Glide.with(GeMingActivity.this)
                        .load(goodsListBean.getImage())
                        .apply(mPhoto)
                        .into((ImageView)holder.getView(R.id.m_image));
            }

            @Override
            protected void OnItemClick(RecycleHolder holder, PersonalPianIndexBean.DataBean.ImageBean goodsListBean, int position) {
                // position comes from result, and dataList is built in the same order, so the
                // viewer opens on the tapped picture.
                iwHelper.show(dataList,position);
            }
        };
        mSeckillList.setAdapter(mPubuAdapter);
    }

    @Override
    protected void setStatusBar() {
        // Colours the status bar with mColor, which is white. onCreate already set light mode so
        // the icons stay dark.
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    private PlatformActionListener defaultShareListner = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            // A successful share posts an empty runnable, so success shows nothing; only error and
            // cancel show a toast.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                }
            });

        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(GeMingActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
                }
            });
        }

        @Override
        public void onCancel(Platform platform, int i) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(GeMingActivity.this, "分享已取消", Toast.LENGTH_SHORT).show();
                }
            });
        }
    };

    /**
     * Person's name from the last card load, used in the share text.
     */
    private String dianpu="";
    @OnClick({R.id.m_return, R.id.m_look_code, R.id.m_look_share, R.id.m_go_photo,R.id.m_icon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_return:
                finish();
                break;
            case R.id.m_look_code:
                mIntent=new Intent(GeMingActivity.this,MingPianCodeActivity.class);
                // The card page URL is built from the card id and the stored user id. Before the
                // first load mId is empty.
                mIntent.putExtra("url","http://card-app.example/api/details/usercard?id="+mId+"&uid="+UserInfoUtils.getId(this));
                mIntent.putExtra("name",name);
                startActivity(mIntent);

                break;
            case R.id.m_look_share:
                // getInstance is called for its setup with this context before the static
                // useDefaultGUI call. The description joins dianpu and zhiweis with "--", so "Ann"
                // and "Sales" give "Ann--Sales".
                ShareSDKUtils.getInstance(this);
                ShareSDKUtils.useDefaultGUI(name,dianpu+"--"+zhiweis,"http://qiniu.card-app.example/128.png","http://card-app.example/api/details/usercard?id="+mId+"&uid="+UserInfoUtils.getId(this),defaultShareListner);
                break;
            case R.id.m_go_photo:
                mIntent=new Intent(GeMingActivity.this,MingPianShopActivity.class);
                mIntent.putExtra("type","1");
                // Passes the card id from the last load, plus fixed type and status extras.
                mIntent.putExtra("id",mId);
                mIntent.putExtra("status","");
                startActivity(mIntent);
                break;
            case R.id.m_icon:
                // Tapping the avatar shows the pop-up anchored to the mPhoto layout, not to the
                // avatar view.
                obtPopWindow(mPhoto);
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // The image viewer gets the back press first; the activity closes only if the viewer did
        // not consume it.
        if (!iwHelper.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    private void obtPopWindow(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.item_popupwindows, null);
        // Bottom-anchored, full-width sheet with the background dimmed to 0.7 alpha. Each option
        // dismisses it before acting.
        codePopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);
        TextView mPhoto= contentView.findViewById(R.id.item_popupwindows_Photo);
        TextView mCamera= contentView.findViewById(R.id.item_popupwindows_camera);
        TextView mCancel= contentView.findViewById(R.id.item_popupwindows_cancel);
        mCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                codePopWindow.dissmiss();
                toCrame();
            }
        });
        mPhoto.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                codePopWindow.dissmiss();
                toPhoto();
            }
        });
        mCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                codePopWindow.dissmiss();
            }
        });
    }

    /**
     * 获取token
     */
    private void getToken() {
        // A "200" reply stores the token and starts the upload at once, so each avatar change
        // fetches a new token. Other codes show the server message, and sendFail does nothing.
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, TokenBean.class, mLine, false, new IUpdateUI<TokenBean>() {
            @Override
            public void update(TokenBean bean, LoadingAndRetryManager loadingAndRetryManager) {
                if (bean.getCode().equals("200")) {
                    token=bean.getQNtoken();
                    qiNiuUpload();
                }else if ((bean.getCode()+"").equals("500")){
                    UserInfoUtils.clearAll(GeMingActivity.this);
                    mIntent=new Intent(GeMingActivity.this,LoginActivity.class);
                    startActivity(mIntent);
                    AhTost.toast(GeMingActivity.this,bean.getMsg());
                }else {
                    AhTost.toast(GeMingActivity.this,bean.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager loadingAndRetryManager) {

            }
        }).post("https://api.card-app.example/api/safe/uploadToken", W_RequestParams.myPerson(UserInfoUtils.getId(this),UserInfoUtils.getUserToken(this)), false);
    }

    private void toPhoto() {
        // Gallery picking of one image, cropped to a 1:1 ratio and compressed. The result arrives
        // under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(themeId)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode( PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(false)
                .isCamera(false)
                .isZoomAnim(true)
                .enableCrop(true)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .withAspectRatio(1,1)
                .hideBottomControls(true)
                .isGif(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .isDragFrame(false)
                .previewEggs(false)
                .cropCompressQuality(90)
                .minimumCompressSize(100)
                .recordVideoSecond(10000)
                .selectionMedia(selectList)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void toCrame() {
        // Camera capture of one image with the same 1:1 crop and compression. Request code 909
        // tells this result apart from the gallery in onActivityResult.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(themeId)
                .setPictureStyle(CreamStyle.setPictureStyle(this))
                .setPictureCropStyle(CreamStyle.CreamStyle(this))
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .enableCrop(true)
                .compress(true)
                .glideOverride(160, 160)
                .withAspectRatio(1,1)
                .hideBottomControls(true)
                .isGif(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .previewEggs(false)
                .cropCompressQuality(90)
                .minimumCompressSize(100)
                .selectionMedia(selectList)
                .forResult(909);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker or camera leaves selectList and the
        // avatar unchanged.
        switch (resultCode) {
            // 图片选择或拍照结果回调
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:
                        // A non-empty list is refilled in place; an empty one is replaced by the
                        // returned list. Either way selectList ends up holding the new result.
                        if (selectList.size() != 0) {
                            selectList.clear();
                            selectList.addAll(PictureSelector.obtainMultipleResult(data));
                        } else {
                            selectList = PictureSelector.obtainMultipleResult(data);
                        }
                        break;
                    case 909:
                        //单拍
                        if (selectList.size() != 0) {
                            selectList.clear();
                            selectList.addAll(PictureSelector.obtainMultipleResult(data));
                        } else {
                            selectList = PictureSelector.obtainMultipleResult(data);
                        }
                        break;
                }

                // Both pickers enable cropping, so the cropped file path is the one uploaded.
                // getToken then starts the token, upload and save chain.
                path=selectList.get(0).getCutPath();
                Log.e("123","path"+path);
                getToken();
                break;
        }

    }

    // 七牛上传
    private void qiNiuUpload() {
        // Shown before the upload so the user waits through the Qiniu transfer and the upIcon
        // request.
        pu.showDialog(this);
        //生成上传管理类
        UploadManager uploadManager = new UploadManager();
        //生成保存路径
        String key = "shop/" + String.valueOf(System.currentTimeMillis()) + ".jpg";
        //开始上传
        uploadManager.put(path, key, token, new UpCompletionHandler() {
            @Override
            //qiniu 上传结束以后的回调函数
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    // The public URL is the stored Qiniu prefix from UserInfoUtils.getQiniu
                    // followed by the key. This URL is what upIcon saves as the card icon.
                    String mUpImg = UserInfoUtils.getQiniu(GeMingActivity.this)+ key;
                    upIcon(mUpImg);
                } else {
                    Log.e("123", "错误L::::" + info.error);
                    toast(GeMingActivity.this,"上传失败");
                    pu.dismissDialog();
                }
            }
        }, null);
    }

    /**
     * Sends the card id and new icon URL with the user id and token. Every reply and sendFail
     * dismiss the progress dialog first.
     */
    private void upIcon(String icon) {
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, BaseBean.class, mLine, false, new IUpdateUI<BaseBean>() {
            @Override
            public void update(BaseBean bean, LoadingAndRetryManager loadingAndRetryManager) {
                pu.dismissDialog();
                if (bean.getCode().equals("200")) {
                    AhTost.toast(GeMingActivity.this,bean.getMsg());
                    // A saved icon empties the selection so the next picker opens without a
                    // preselected image. getDate then reloads the card to show the new avatar.
                    selectList.clear();
                    getDate();
                }else if ((bean.getCode()+"").equals("500")){
                    UserInfoUtils.clearAll(GeMingActivity.this);
                    mIntent=new Intent(GeMingActivity.this,LoginActivity.class);
                    startActivity(mIntent);
                    AhTost.toast(GeMingActivity.this,bean.getMsg());
                }else {
                    AhTost.toast(GeMingActivity.this,bean.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager loadingAndRetryManager) {
                pu.dismissDialog();
                toast(GeMingActivity.this, "上传失败");
            }
        }).post("https://api.card-app.example/api/card/update_icon", W_RequestParams.addPersonalIcon(UserInfoUtils.getId(this),UserInfoUtils.getUserToken(this),mId,icon), true);
    }
}
