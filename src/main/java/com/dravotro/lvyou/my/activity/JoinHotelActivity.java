/*
 * Runs the hotel or guesthouse join form: text fields, a province-city-area address and seven
 * photos, all posted together. The address lists are parsed from province.json on a worker thread
 * started through mHandler, and the address row opens the picker only after that thread has ended.
 * Each photo slot follows one chain: obtPopWindow records the slot in mdv and opens gallery or
 * camera, onActivityResult previews the image and calls getToken, and qiNiuUpload sends the file
 * and stores its URL. Submit checks every field in order and calls commint only when all pass.
 */
package com.dravotro.lvyou.my.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import solnelor.com.asyhttp.AsyHttpClicenUtils;
import solnelor.com.asyhttp.ExceptionType;
import solnelor.com.asyhttp.IUpdateUI;
import solnelor.com.asyhttp.empty.LoadingAndRetryManager;

import butterknife.InjectView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.base.hint.AhTost;
import com.dravotro.lvyou.dingzhi.activity.LoginActivity;
import com.dravotro.lvyou.dingzhi.bean.BaseBean;
import com.dravotro.lvyou.dingzhi.bean.TokenBean;
import com.dravotro.lvyou.http.W_RequestParams;
import com.loopj.android.http.RequestParams;
import com.dravotro.lvyou.my.bean.JsonBean;
import com.dravotro.lvyou.utils.GetJsonDataUtil;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.dravotro.lvyou.utils.WHelperUtil;
import com.dravotro.lvyou.view.DialogImageUtils;
import com.dravotro.lvyou.view.GlideEngine;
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
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 酒店/民宿入驻申请
 */
@AhView(R.layout.activity_join_hotel)
public class JoinHotelActivity extends BaseActivity {

    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.m_name)
    EditText mName;
    @InjectView(R.id.m_phone)
    EditText mPhone;
    @InjectView(R.id.m_olc_adress)
    LinearLayout mOlcAdress;
    @InjectView(R.id.m_details_phone)
    EditText mDetailsPhone;
    @InjectView(R.id.m_si_phone)
    EditText mSiPhone;
    @InjectView(R.id.m_idcard_zheng)
    ImageView mIdcardZheng;
    @InjectView(R.id.m_idcard_fan)
    ImageView mIdcardFan;
    @InjectView(R.id.m_yingye)
    ImageView mYingye;
    @InjectView(R.id.m_shop)
    ImageView mShop;
    @InjectView(R.id.m_determine)
    Button mDetermine;
    /**
     * -1 as an ARGB int is 0xFFFFFFFF, opaque white; setStatusBar uses it as the status bar
     * colour.
     */
    private int mColor = -1;
    /**
     * Holds the current picker result: toPhoto and toCrame pass it as the preselection,
     * onActivityResult refills it and reads its first entry, and getToken empties it once a token
     * arrives.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private int themeId;
    /**
     * Each string stays empty until qiNiuUpload stores the uploaded URL for its slot; the submit
     * checks treat an empty value as a missing photo, so a failed upload keeps the form from being
     * sent.
     */
    private String mZhengPhoto = "", mFanPhoto = "", mYPhoto = "", mSPhoto = "", mSPhoto2 = "", mSPhoto3 = "", mSPhoto4 = "";
    private boolean isNo = false;
    private static CustomPopWindow codePopWindow;
    private Intent mIntent;
    @InjectView(R.id.m_line)
    View mLine;
    @InjectView(R.id.m_adressaa)
    TextView mAdressaa;
    /**
     * The three lists run in parallel by index: options2Items.get(p) holds the city names of
     * province p in options1Items, and options3Items.get(p).get(c) holds the area names of city c
     * in that province.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private static boolean isLoaded = false;
    private String text = "";
    @InjectView(R.id.m_idcard_zheng_shili)
    ImageView mIdcardZhengShili;
    @InjectView(R.id.m_idcard_fan_shili)
    ImageView mIdcardFanShili;
    @InjectView(R.id.m_shop_2)
    ImageView mShop2;
    @InjectView(R.id.m_shop_3)
    ImageView mShop3;
    @InjectView(R.id.m_shop_4)
    ImageView mShop4;
    @InjectView(R.id.m_fa_name)
    EditText mFaName;
    @InjectView(R.id.m_si_id)
    EditText mSiId;
    Bitmap bitmap;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // savedInstanceState is null only on a fresh start, so the picture cache is wiped then and
        // kept when the activity is recreated from saved state.
        if (savedInstanceState == null) {
            clearCache();
        }
        StatusBarUtil.setLightMode(this);
        initView();
    }

    /**
     * Deletes every cache directory of the picture library when storage write permission is held;
     * otherwise it asks for it under request code 1, and the cleanup happens in
     * onRequestPermissionsResult instead.
     */
    private void clearCache() {
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(this);
        } else {
            // 需要给一个权限
            PermissionChecker.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1, issued by clearCache, is handled; each granted entry clears the
        // image cache and each denied entry shows the permission toast.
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

    /**
     * Local file of the latest picked image, set in onActivityResult; qiNiuUpload reads it when
     * the token arrives, not when the image was chosen.
     */
    String path = "";

    /**
     * Uploads the file at path with the token getToken just stored. v is the photo slot, compared
     * by reference with the slot fields so the URL lands in the matching string.
     */
    private void qiNiuUpload(View v) {
        String key = null;
        UploadManager uploadManager = new UploadManager();
        // The key is "join/" plus the current time in milliseconds and ".jpg"; at time 123 it is
        // join/123.jpg.
        key = "join/" + System.currentTimeMillis() + ".jpg";

        uploadManager.put(path, key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                // On success the stored URL is the prefix from UserInfoUtils.getQiniu followed by
                // the key, e.g. prefix + "join/123.jpg".
                if (info.isOK()) {
                    if (v == mIdcardZheng) {
                        mZhengPhoto = UserInfoUtils.getQiniu(JoinHotelActivity.this) + key;
                    } else if (v == mIdcardFan) {
                        mFanPhoto = UserInfoUtils.getQiniu(JoinHotelActivity.this) + key;
                    } else if (v == mYingye) {
                        mYPhoto = UserInfoUtils.getQiniu(JoinHotelActivity.this) + key;
                    } else if (v == mShop) {
                        mSPhoto = UserInfoUtils.getQiniu(JoinHotelActivity.this) + key;
                    } else if (v == mShop2) {
                        mSPhoto2 = UserInfoUtils.getQiniu(JoinHotelActivity.this) + key;
                    } else if (v == mShop3) {
                        mSPhoto3 = UserInfoUtils.getQiniu(JoinHotelActivity.this) + key;
                    } else if (v == mShop4) {
                        mSPhoto4 = UserInfoUtils.getQiniu(JoinHotelActivity.this) + key;
                    }
                } else {
                    // On failure the slot's string keeps its previous value, so a slot never
                    // uploaded still blocks submission.
                    Log.e("123", "错误L::::" + info.error);
                    toast(JoinHotelActivity.this, "上传失败");
                }
            }
        }, null);
    }

    /**
     * Set by getToken on a "200" reply, just before it calls qiNiuUpload.
     */
    private String token;


    /**
     * Posts the user id and user token to the upload-token endpoint; on "200" it stores the token,
     * starts the upload for v and then clears selectList.
     */
    private void getToken(View v) {

        RequestParams map = W_RequestParams.myPerson(UserInfoUtils.getId(this), UserInfoUtils.getUserToken(this));
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, TokenBean.class, mLine, false, new IUpdateUI<TokenBean>() {


            @Override
            public void update(TokenBean entry, LoadingAndRetryManager loadingAndRetryManager) {
                if (entry.getCode().equals("200")) {
                    token = entry.getQNtoken();
                    qiNiuUpload(v);
                    selectList.clear();
                } else if (("" + entry.getCode()).equals("500")) {
                    UserInfoUtils.clearAll(JoinHotelActivity.this);
                    mIntent = new Intent(JoinHotelActivity.this, LoginActivity.class);
                    startActivity(mIntent);
                    AhTost.toast(JoinHotelActivity.this, entry.getMsg());
                } else {
                    AhTost.toast(JoinHotelActivity.this, entry.getMsg());

                }
            }

            // This callback does nothing, so a failed token request leaves the slot's URL unset.
            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager loadingAndRetryManager) {
            }
        }).post("https://api.travel-app.example/api/safe/uploadToken", map, false);
    }


    /**
     * 选择省会
     */
    private void initJsonData() {

        // Runs on the worker thread started by mHandler; it fills options1Items from the parsed
        // JSON and derives the two lower levels from it.
        ArrayList<JsonBean> jsonBean = parseData(new GetJsonDataUtil().getJson(this, "province.json"));//用Gson 转成实体
        options1Items = jsonBean;

        // Example: a province with two cities of three areas each adds a two-name list to
        // options2Items and a list of two three-name lists to options3Items, keeping the indices
        // aligned.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(cityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }
        // Posted after the loop even when parseData failed; the lists are then empty, and mHandler
        // receives both the failure and the success message.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Parses the JSON array text into JsonBean objects one element at a time; on any error it
     * stops, posts MSG_LOAD_FAILED and returns the beans read so far, which is none if the text
     * itself is not an array.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    /**
     * Message codes for mHandler: the load request starts the parse thread, and success and
     * failure report its end.
     */
    private static final int MSG_LOAD_DATA = 1;
    private static final int MSG_LOAD_SUCCESS = 2;
    private static final int MSG_LOAD_FAILED = 3;

    private Thread thread;

    /**
     * Built with no Looper argument during field initialisation on the main thread, so
     * handleMessage runs there even for messages posted from the worker thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // The thread field also serves as the loading state: onClick reads it so the
                    // picker opens only after this thread has ended.
                    if (thread == null) {//如果已创建就不再重新创建子线程了

                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 子线程中解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;

                case MSG_LOAD_FAILED:
                    break;
            }
        }
    };


    /**
     * Sets the title, picks the picture selector theme and starts the background parse, so the
     * address data loads as soon as the form opens.
     */
    private void initView() {
        title.setText("酒店/民宿入驻申请");
        themeId = R.style.picture_QQ_style;
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }

    /**
     * Opens a three-level picker over the parsed lists; the address row opens it only once parsing
     * has finished.
     */
    private void showPickerView() {// 弹出选择器

        // The listener receives the three selected indices and builds the address by joining
        // province, city and area names with no separator; a level adds "" when its list is empty.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";

                tx += options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2) : "";

                tx += options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0 ?
                        options3Items.get(options1).get(options2).get(options3) : "";


                // Example: indices (0, 1, 2) give province 0's name, then city 1 of it, then area
                // 2 of that city; this text replaces the placeholder the submit check looks for.
                mAdressaa.setText(tx);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        // Passing the parallel lists makes the second and third wheels follow the index picked on
        // the wheel above.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * The photo slot the open picker belongs to. onActivityResult compares it by reference to
     * decide where to show and upload the result.
     */
    View mdv;

    /**
     * Shows the example photo im in a dialog with the shooting tip; the right-button override adds
     * no action of its own.
     */
    private void lookPho(int im) {
        new DialogImageUtils(this, "示例照片", im, "温馨提示：请稳定拍摄，保证照片中信息不能\n有遮挡，照片不要有任何的修改和处理。", "知道了") {
            @Override
            public void doClickRight() {

            }
        };
    }

    @OnClick({R.id.m_return, R.id.m_olc_adress, R.id.m_idcard_zheng, R.id.m_idcard_fan, R.id.m_yingye, R.id.m_shop, R.id.m_determine,
            R.id.m_idcard_zheng_shili, R.id.m_idcard_fan_shili, R.id.m_shop_2, R.id.m_shop_3, R.id.m_shop_4})
    public void onClick(View v) {
        // One handler serves every id bound with a click listener; photo slots open the source
        // popup, and the two sample slots only show an example picture.
        switch (v.getId()) {
            case R.id.m_return:
                finish();
                break;
            case R.id.m_olc_adress:
                // The thread exists once loading has started and is no longer alive once
                // initJsonData has returned, so together the two tests mean parsing has finished.
                if (thread != null && !thread.isAlive()) {
                    showPickerView();
                } else {
                    toast(JoinHotelActivity.this, "数据加载中，请稍后");
                }
                break;
            case R.id.m_idcard_zheng:
                obtPopWindow(mIdcardZheng);
                break;
            case R.id.m_idcard_fan:
                obtPopWindow(mIdcardFan);
                break;
            case R.id.m_idcard_zheng_shili:
                lookPho(R.drawable.shili_zheng);
                break;
            case R.id.m_idcard_fan_shili:
                lookPho(R.drawable.shili_fan);
                break;
            case R.id.m_yingye:
                obtPopWindow(mYingye);
                break;
            case R.id.m_shop:
                obtPopWindow(mShop);
                break;
            case R.id.m_shop_2:
                obtPopWindow(mShop2);
                break;
            case R.id.m_shop_3:
                obtPopWindow(mShop3);
                break;
            case R.id.m_shop_4:
                obtPopWindow(mShop4);
                break;
            case R.id.m_determine:
                // Checks run top to bottom, and the first failure shows its toast and stops. The
                // address counts as unset while it still reads "点击选择", mSiPhone and mSiId go
                // through WHelperUtil checks, and the seven photos are checked in slot order.
                if (mName.getText().toString().equals("")) {
                    toast(JoinHotelActivity.this, "请填写酒店/民宿名称");
                } else if (mPhone.getText().toString().equals("")) {
                    toast(JoinHotelActivity.this, "请填写酒店/民宿联系方式");
                } else if (mAdressaa.getText().toString().equals("点击选择")) {
                    toast(JoinHotelActivity.this, "请选择地址");
                } else if (mDetailsPhone.getText().toString().equals("")) {
                    toast(JoinHotelActivity.this, "请填写酒店/民宿详细地址");
                } else if (!WHelperUtil.isMobileRight(JoinHotelActivity.this, mSiPhone.getText().toString())) {
                    toast(JoinHotelActivity.this, "请填写正确有效的手机号");
                } else if (mFaName.getText().toString().equals("")) {
                    toast(JoinHotelActivity.this, "请填写法人真实姓名");
                } else if (!WHelperUtil.isIDCard(mSiId.getText().toString())) {
                    toast(JoinHotelActivity.this, "请填写正确有效的法人身份证号");
                } else if (mZhengPhoto.equals("")) {
                    toast(JoinHotelActivity.this, "请上传身份证正面照片");
                } else if (mFanPhoto.equals("")) {
                    toast(JoinHotelActivity.this, "请上传身份证反面照片");
                } else if (mYPhoto.equals("")) {
                    toast(JoinHotelActivity.this, "请上传营业执照");
                } else if (mSPhoto.equals("")) {
                    toast(JoinHotelActivity.this, "请上传门面照片");
                } else if (mSPhoto2.equals("")) {
                    toast(JoinHotelActivity.this, "请上传前台照片");
                } else if (mSPhoto3.equals("")) {
                    toast(JoinHotelActivity.this, "请上传店内照片(1)");
                } else if (mSPhoto4.equals("")) {
                    toast(JoinHotelActivity.this, "请上传店内照片(2)");
                } else {
                    commint();
                }
                break;
        }
    }

    /**
     * Sends the whole form in one request. The two ID-card URLs and the last two shop URLs are
     * each joined with a comma, e.g. "a.jpg,b.jpg", while the other photos go as single values.
     */
    private void commint() {

        RequestParams map = W_RequestParams.hotelJoin(UserInfoUtils.getId(this), mName.getText().toString(), mPhone.getText().toString(),
                mAdressaa.getText().toString(), mDetailsPhone.getText().toString(), UserInfoUtils.getUserToken(this),
                mZhengPhoto + "," + mFanPhoto, mYPhoto, mSPhoto,mSPhoto2,mSPhoto3+","+mSPhoto4,
                mSiPhone.getText().toString(),mSiId.getText().toString(),mFaName.getText().toString());
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, BaseBean.class, mLine, false, new IUpdateUI<BaseBean>() {


            @Override
            public void update(BaseBean entry, LoadingAndRetryManager loadingAndRetryManager) {
                // On "200" it opens AssessSuActivity with type "1" and empty dd and sid extras,
                // then finishes so going back skips the submitted form.
                if (entry.getCode().equals("200")) {
                    mIntent = new Intent(JoinHotelActivity.this, AssessSuActivity.class);
                    mIntent.putExtra("type", "1");
                    mIntent.putExtra("dd", "");
                    mIntent.putExtra("sid", "");
                    startActivity(mIntent);
                    finish();
                } else {
                    AhTost.toast(JoinHotelActivity.this, entry.getMsg());

                }
            }

            // This callback does nothing on failure.
            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager loadingAndRetryManager) {
            }
        }).post("https://api.travel-app.example/api/move/insertHotel", map, true, false);
    }

    @Override
    protected void setStatusBar() {
        // Colours the status bar with mColor, white, and passes 0 as the alpha.
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    /**
     * Shows a bottom popup over slot im with gallery, camera and cancel choices. Camera and
     * gallery store im in mdv before leaving, because onActivityResult learns the slot only from
     * mdv.
     */
    private void obtPopWindow(ImageView im) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_popupwindows, null);
        TextView mPhoto, mCamera, mCancel;
        codePopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f)//控制亮度
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(im, Gravity.BOTTOM, 0, 0);

        /**
         *处理弹出显示内容、点击事件等逻辑
         */
        mPhoto = view.findViewById(R.id.item_popupwindows_Photo);
        mCamera = view.findViewById(R.id.item_popupwindows_camera);
        mCancel = view.findViewById(R.id.item_popupwindows_cancel);

        mCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                codePopWindow.dissmiss();
                // mdv must be set before the selector opens, since the result arrives later in
                // onActivityResult with no other link to the slot.
                mdv = im;
                toCrame();
            }
        });
        mPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                codePopWindow.dissmiss();
                mdv = im;
                toPhoto();
            }
        });
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pointing mdv at mReturn makes a later result match none of the photo slots, so
                // nothing is shown or uploaded.
                mdv = mReturn;
                codePopWindow.dissmiss();
            }
        });

    }

    /**
     * Opens the gallery for exactly one image in single mode; compress(true) supplies the
     * compressed path that onActivityResult uploads, and selectList is passed as the preselection.
     */
    private void toPhoto() {

        // 188 is the request code onActivityResult gets back; its switch fills selectList under
        // PictureConfig.CHOOSE_REQUEST and PictureConfig.REQUEST_CAMERA.
        PictureSelector.create(JoinHotelActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .theme(themeId)
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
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
                .forResult(188);
    }

    /**
     * Opens the camera for one image under request code 909, also compressed, so the same result
     * handling and upload chain apply.
     */
    private void toCrame() {
        PictureSelector.create(JoinHotelActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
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
        // A cancelled pick returns another result code and changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // A non-empty list is refilled in place and an empty one is replaced by the
                    // returned list; either way selectList then holds the new selection.
                    if (selectList.size() != 0) {
                        selectList.clear();
                        selectList.addAll(PictureSelector.obtainMultipleResult(data));
                    } else {
                        selectList = PictureSelector.obtainMultipleResult(data);
                    }
                    break;
                case PictureConfig.REQUEST_CAMERA:
                    if (selectList.size() != 0) {
                        selectList.clear();
                        selectList.addAll(PictureSelector.obtainMultipleResult(data));
                    } else {
                        selectList = PictureSelector.obtainMultipleResult(data);
                    }
                    break;
            }

            // Only the first item is used, matching the one-image limit of both selectors, and its
            // compressed path becomes the file qiNiuUpload sends.
            path = selectList.get(0).getCompressPath();
            RequestOptions optionsyy = new RequestOptions()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // The slot named by mdv gets the preview first and then its upload chain through
            // getToken; when mdv matches no slot, nothing is shown or uploaded.
            if (mdv == mIdcardZheng) {
                Glide.with(this).load(path).apply(optionsyy).into(mIdcardZheng);
                getToken(mIdcardZheng);
            } else if (mdv == mIdcardFan) {
                Glide.with(this).load(path).apply(optionsyy).into(mIdcardFan);
                getToken(mIdcardFan);
            } else if (mdv == mYingye) {
                Glide.with(this).load(path).apply(optionsyy).into(mYingye);
                getToken(mYingye);
            } else if (mdv == mShop) {
                Glide.with(this).load(path).apply(optionsyy).into(mShop);
                getToken(mShop);
            } else if (mdv == mShop2) {
                Glide.with(this).load(path).apply(optionsyy).into(mShop2);
                getToken(mShop2);
            } else if (mdv == mShop3) {
                Glide.with(this).load(path).apply(optionsyy).into(mShop3);
                getToken(mShop3);
            } else if (mdv == mShop4) {
                Glide.with(this).load(path).apply(optionsyy).into(mShop4);
                getToken(mShop4);
            }
        }
    }
}
