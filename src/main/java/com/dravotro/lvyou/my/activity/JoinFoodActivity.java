/*
 * Gathers a food-shop application: shop name and contacts, a province, city and district address
 * from a three-level picker, a shop type that arrives as an EventBus event, the legal person's
 * name and ID number, and seven photos. Tapping a photo slot opens a sheet to pick from the album
 * or camera. The tapped ImageView is kept in mdv, the chosen image is shown in that slot, and
 * after an upload token is fetched the file goes to Qiniu and its URL is stored in the slot's
 * photo field. The address data is parsed from an assets JSON file on a worker thread that
 * mHandler starts. Submit checks every field in a fixed order and posts them all.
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
import android.view.WindowManager;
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
import com.dravotro.lvyou.home.bean.ClassEvenBean;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.my.bean.JsonBean;
import com.dravotro.lvyou.utils.GetJsonDataUtil;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.dravotro.lvyou.utils.WHelperUtil;
import com.dravotro.lvyou.view.DialogImageUtils;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

@AhView(R.layout.activity_join_food)
public class JoinFoodActivity extends BaseActivity {

    /**
     * Reused for each screen this activity starts: the type list, the success screen and the login
     * screen.
     */
    private Intent mIntent;
    /**
     * -1 as an ARGB int is opaque white (0xFFFFFFFF); setStatusBar passes it as the status-bar
     * color.
     */
    private int mColor = -1;
    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.m_name)
    EditText mName;//店铺名称
    @InjectView(R.id.m_phone)
    EditText mPhone;//联系方式
    @InjectView(R.id.m_line)
    View mLine;
    @InjectView(R.id.m_adress_aa)
    TextView mAdressAa;//定位省市区
    @InjectView(R.id.m_details_phone)
    EditText mDetailsPhone;
    @InjectView(R.id.m_olc_type)
    LinearLayout mOlcType;
    @InjectView(R.id.m_food_type)
    TextView mFoodType;//美食店铺类型
    @InjectView(R.id.m_si_phone)
    EditText mSiPhone;//联系手机
    @InjectView(R.id.m_idcard_zheng)
    ImageView mIdcardZheng;//身份证正面
    @InjectView(R.id.m_idcard_fan)
    ImageView mIdcardFan;//身份证反面
    @InjectView(R.id.m_yingye)
    ImageView mYingye;//营业执照
    @InjectView(R.id.m_shop)
    ImageView mShop;//门脸照片
    @InjectView(R.id.m_shop_2)
    ImageView mShop2;//前台照片
    @InjectView(R.id.m_shop_3)
    ImageView mShop3;//店内照片
    @InjectView(R.id.m_shop_4)
    ImageView mShop4;//店内照片2
    @InjectView(R.id.m_determine)
    Button mDetermine;
    @InjectView(R.id.m_fa_name)
    EditText mFaName;
    @InjectView(R.id.m_si_id)
    EditText mSiId;
    @InjectView(R.id.m_idcard_zheng_shili)
    ImageView mIdcardZhengShili;
    @InjectView(R.id.m_idcard_fan_shili)
    ImageView mIdcardFanShili;

    /**
     * Holds the last picker result. onActivityResult reads its first item's compressed path,
     * getToken clears it once the upload starts, and both pickers get it back as the preselected
     * media.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private int themeId;//主题
    /**
     * An empty string means this photo has not been uploaded yet. After a successful upload it
     * holds the base URL plus the key, and submit checks each of the seven photo fields against
     * "".
     */
    private String mZhengPhoto = "";//身份证正面照片
    private String mFanPhoto = "";//身份证反面照片
    private String mYPhoto = "";//营业执照照片
    private String mSPhoto = "";//门面照片
    private String mSPhoto2 = "";//前台照片
    private String mSPhoto3 = "";//店内照片
    private String mSPhoto4 = "";//店内照片2
    private boolean isNo = false;
    private String token;
    /**
     * Static and replaced on every obtPopWindow call; the sheet's button listeners dismiss
     * whichever window was stored last.
     */
    private static CustomPopWindow codePopWindow;
    /**
     * The photo slot the next picker result belongs to. The sheet's album and camera buttons set
     * it, and cancel sets it to mReturn, which matches no slot.
     */
    View mdv;
    @InjectView(R.id.m_olc_adress)
    LinearLayout mOlcAdress;

    /**
     * The three lists line up by index: options2Items.get(p) holds the city names of province p,
     * and options3Items.get(p).get(c) holds the districts of city c in that province.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Message codes for mHandler: DATA starts the parser thread, SUCCESS is sent when parsing
     * ends, and FAILED is sent by parseData.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    private static boolean isLoaded = false;
    /**
     * The food-type id from the last ClassEvenBean event; commint sends it with the form.
     */
    private String str = "";
    Bitmap bitmap;
    /**
     * Compressed local path of the image picked most recently; qiNiuUpload reads it when the token
     * arrives, so a newer pick before then changes which file gets uploaded.
     */
    private String path = "";
    /**
     * The parser thread. The address button treats "not null and no longer alive" as "picker data
     * ready".
     */
    private Thread thread;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 子线程中解析省市区数据
                                initJsonData();
                            }
                        });
                        // Started once per activity instance, and the thread check above keeps a
                        // second MSG_LOAD_DATA from parsing again.
                        thread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;
                // Any other code, MSG_LOAD_FAILED included, falls here.
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //清空图片缓存，包括裁剪、压缩后的图片
        if (savedInstanceState == null) {
            // Runs only on a fresh start; when the activity is recreated with saved state, cached
            // picked or compressed images are left in place.
            clearCache();
        }
        StatusBarUtil.setLightMode(this);
        initView();
    }

    private void clearCache() {
        // If write permission is granted, all picture cache folders are deleted now. Otherwise
        // permission is requested with code 1, and onRequestPermissionsResult finishes the job.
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
            case 1:
                // Each result is handled on its own: a grant deletes the image cache folder and a
                // denial shows a toast. An empty result array does nothing.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        PictureFileUtils.deleteCacheDirFile(JoinFoodActivity.this, PictureMimeType.ofImage());
                    } else {
                        Toast.makeText(JoinFoodActivity.this, getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    /**
     * Delivered on the main thread because it writes to mFoodType. The name replaces the
     * placeholder text that submit checks for, and the id goes to str.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(ClassEvenBean bean) {
        str = bean.getFoodId();
        mFoodType.setText(bean.getFoodName());
    }

    //上传七牛
    private void qiNiuUpload(View mdv) {
        //创建UploadManager对象
        UploadManager uploadManager = new UploadManager();
        //调用put方法上传
        String key = "join/" + System.currentTimeMillis() + ".jpg";
        // The key is "join/" plus the current time in milliseconds plus ".jpg". The upload reads
        // the path and token fields as they are when this call runs.
        uploadManager.put(path, key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                if (info.isOK()) {
                    // Here mdv is the parameter captured from getToken, not the field. The slot
                    // that matches it gets the base URL from UserInfoUtils plus the key, and a
                    // view that matches no slot stores nothing.
                    if (mdv == mIdcardZheng) {
                        mZhengPhoto = UserInfoUtils.getQiniu(JoinFoodActivity.this) + key;
                    } else if (mdv == mIdcardFan) {
                        mFanPhoto = UserInfoUtils.getQiniu(JoinFoodActivity.this) + key;
                    } else if (mdv == mYingye) {
                        mYPhoto = UserInfoUtils.getQiniu(JoinFoodActivity.this) + key;
                    } else if (mdv == mShop) {
                        mSPhoto = UserInfoUtils.getQiniu(JoinFoodActivity.this) + key;
                    } else if (mdv == mShop2) {
                        mSPhoto2 = UserInfoUtils.getQiniu(JoinFoodActivity.this) + key;
                    } else if (mdv == mShop3) {
                        mSPhoto3 = UserInfoUtils.getQiniu(JoinFoodActivity.this) + key;
                    } else if (mdv == mShop4) {
                        mSPhoto4 = UserInfoUtils.getQiniu(JoinFoodActivity.this) + key;
                    }
                } else {
                    // On failure the slot's URL field keeps its earlier value, which is "" for a
                    // slot never uploaded.
                    Log.e("123", "错误L::::" + info.error);
                    BaseActivity.toast(JoinFoodActivity.this, "上传失败");
                }
            }
        }, null);
    }


    //获取七牛Token
    private void getToken(View mdv) {

        // Posts the user id and token to get an upload token. mLine is the anchor view the helper
        // is given, and a network failure goes to sendFail, which does nothing, so no upload
        // happens.
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, TokenBean.class, mLine, false, new IUpdateUI<TokenBean>() {
            @Override
            public void update(TokenBean tokenBean, LoadingAndRetryManager loadingAndRetryManager) {
                // The code is compared as a string; "200" stores the token and starts the upload
                // for the slot passed in.
                if (tokenBean.getCode().equals("200")) {
                    token = tokenBean.getQNtoken();
                    qiNiuUpload(mdv);
                    // Cleared right after the upload is started; the upload already copied path,
                    // so this does not affect it.
                    selectList.clear();
                } else {
                    if ((tokenBean.getCode() + "").equals("500")) {
                        // A "500" code clears the stored user data, and the server message is
                        // shown for every code that is not "200".
                        UserInfoUtils.clearAll(JoinFoodActivity.this);
                    }
                    AhTost.toast(JoinFoodActivity.this, tokenBean.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager loadingAndRetryManager) {

            }
        }).post("https://api.app.example/api/safe/uploadToken", W_RequestParams.myPerson(UserInfoUtils.getId(this), UserInfoUtils.getUserToken(this)), false);
    }


    /**
     * Runs on the parser thread. For a province with two cities of three districts each,
     * options2Items gets one list of two city names and options3Items gets one list holding two
     * lists of three names.
     */
    private void initJsonData() {//解析数据

        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        // If parsing failed, jsonBean is empty or partial. The loop then runs over only what was
        // parsed, and MSG_LOAD_SUCCESS is still sent.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                // Copied into a new list so the picker gets its own list of district names.
                City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }

        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }


    /**
     * Turns each element of the JSON array into a JsonBean with Gson. An exception stops the loop,
     * sends MSG_LOAD_FAILED and returns what was parsed before it.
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

    private void initView() {
        title.setText("美食店铺入驻申请");
        // Registered here and unregistered in onDestroy, so type events reach this screen only
        // while it exists.
        EventBus.getDefault().register(this);
        themeId = R.style.picture_QQ_style;
        // Parsing starts through the handler, so the worker thread is created and started from the
        // main thread.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);//解析城市
    }

    /**
     * Called only after the parser thread has finished, so all three lists are complete when they
     * are handed to the picker.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = "";
                if (options1Items.size() > 0) {
                    tx += options1Items.get(options1).getPickerViewText();
                }
                if (options2Items.size() > 0 && options2Items.get(options1).size() > 0) {
                    tx += options2Items.get(options1).get(options2);
                }
                if (options2Items.size() > 0 && options3Items.get(options1).size() > 0) {
                    if (options3Items.get(options1).get(options2).size() > 0) {
                        tx += options3Items.get(options1).get(options2).get(options3);
                    }
                }
                // Replaces the placeholder text "点击选择", which submit checks for.
                mAdressAa.setText(tx);
            }
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)//设置分割线的颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * One handler for all thirteen bound views, chosen by view id.
     */
    @OnClick({R.id.m_return, R.id.m_olc_adress, R.id.m_olc_type, R.id.m_idcard_zheng, R.id.m_idcard_fan, R.id.m_yingye, R.id.m_shop, R.id.m_determine, R.id.m_shop_2, R.id.m_shop_3, R.id.m_shop_4, R.id.m_idcard_zheng_shili, R.id.m_idcard_fan_shili})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_return:
                finish();
                break;
            case R.id.m_idcard_zheng_shili: //查看示例图片
                lookPho(R.drawable.shili_zheng);
                break;
            case R.id.m_idcard_fan_shili: //查看示例图片
                lookPho(R.drawable.shili_fan);
                break;
            case R.id.m_determine:
                // Checks run in a fixed order and only the first failure shows a toast. Address
                // and type count as missing while they still show the placeholder text, and phone
                // and ID checks are done by WHelperUtil.
                if (mName.getText().toString().equals("")) {
                    toast(this, "请填写店铺名称");
                } else if (mPhone.getText().toString().equals("")) {
                    toast(this, "填写店铺联系方式");
                } else if (mAdressAa.getText().toString().equals("点击选择")) {
                    toast(this, "请选择地址");
                } else if (mDetailsPhone.getText().toString().equals("")) {
                    toast(this, "请填写店铺详细地址");
                } else if (mFoodType.getText().toString().equals("点击选择")) {
                    toast(this, "请选择美食店铺类型");
                } else if (!WHelperUtil.isMobileRight(this, mSiPhone.getText().toString())) {
                    toast(this, "请填写正确有效的手机号");
                } else if (mFaName.getText().toString().equals("")) {
                    toast(this, "请填写法人真实姓名");
                } else if (!WHelperUtil.isIDCard(mSiId.getText().toString())) {
                    toast(this, "请填写正确有效的法人身份证号");
                } else if (mZhengPhoto.equals("")) {
                    toast(this, "请上传身份证正面照片");
                } else if (mFanPhoto.equals("")) {
                    toast(this, "请上传身份证反面照片");
                } else if (mYPhoto.equals("")) {
                    toast(this, "请上传营业执照");
                } else if (mSPhoto.equals("")) {
                    toast(this, "请上传门面照片");
                } else if (mSPhoto2.equals("")) {
                    toast(this, "请上传前台照片");
                } else if (mSPhoto3.equals("")) {
                    toast(this, "请上传店内照片(1)");
                } else if (mSPhoto4.equals("")) {
                    toast(this, "请上传店内照片(2)");
                } else {
                    Log.e("123", "");
                    commint();
                }
                break;
            case R.id.m_olc_adress: // 弹出省市区选择器
                // The thread is null before MSG_LOAD_DATA is handled and alive while parsing; in
                // both cases only the wait toast is shown.
                if (thread != null && !thread.isAlive()) {
                    showPickerView();
                } else {
                    toast(JoinFoodActivity.this, "数据加载中，请稍后");
                }
                break;
            case R.id.m_olc_type:
                // Only opens the type list; the chosen type comes back through messageEventBus.
                mIntent = new Intent(JoinFoodActivity.this, FoodTypeActivity.class);
                startActivity(mIntent);
                break;
            case R.id.m_idcard_zheng:
                obtPopWindow(mIdcardZheng);
                break;
            case R.id.m_idcard_fan:
                obtPopWindow(mIdcardFan);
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
        }
    }

    /**
     * Posts the whole form. On "200" it opens AssessSuActivity with type "1" and empty dd and sid,
     * then closes. On "500" it clears user data and opens login, and every code other than "200"
     * toasts the server message.
     */
    private void commint() {//提交
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, BaseBean.class, mLine, false, new IUpdateUI<BaseBean>() {
            @Override
            public void update(BaseBean bean, LoadingAndRetryManager loadingAndRetryManager) {
                if (bean.getCode().equals("200")) {
                    mIntent = new Intent(JoinFoodActivity.this, AssessSuActivity.class);
                    mIntent.putExtra("type", "1");
                    mIntent.putExtra("dd", "");
                    mIntent.putExtra("sid", "");
                    startActivity(mIntent);
                    finish();
                } else {
                    if ((bean.getCode() + "").equals("500")) {
                        UserInfoUtils.clearAll(JoinFoodActivity.this);
                        mIntent = new Intent(JoinFoodActivity.this, LoginActivity.class);
                        startActivity(mIntent);
                    }
                    AhTost.toast(JoinFoodActivity.this, bean.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager loadingAndRetryManager) {
                Log.e("123", "ss" + exceptionType.getDetail() + loadingAndRetryManager.toString());
            }
        }).post("https://api.app.example/api/move/food", W_RequestParams.FoodJoin(UserInfoUtils.getId(this),
                mName.getText().toString(), mPhone.getText().toString(),
                mAdressAa.getText().toString(), mDetailsPhone.getText().toString(),
                UserInfoUtils.getUserToken(this), mZhengPhoto + "," + mFanPhoto, mYPhoto,
                mSPhoto, mSPhoto2, mSPhoto3 + "," + mSPhoto4,
                str, mSiPhone.getText().toString(), mSiId.getText().toString(), mFaName.getText().toString()), true, false);
    }

    @Override
    protected void setStatusBar() {//状态栏
        // Uses mColor with alpha 0 as the status-bar color.
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    /**
     * 选择照片（相册或拍照）
     */
    private void obtPopWindow(ImageView mdv) {
        // The sheet is shown at the bottom of the tapped view's window. The album and camera
        // buttons first store the tapped ImageView in mdv, so onActivityResult knows which slot
        // the image goes to.
        View inflate = LayoutInflater.from(JoinFoodActivity.this).inflate(R.layout.item_popupwindows, null);
        codePopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(inflate)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .create().showAtLocation(mdv, Gravity.BOTTOM, 0, 0);
        TextView mPhoto = inflate.findViewById(R.id.item_popupwindows_Photo);
        TextView mCamera = inflate.findViewById(R.id.item_popupwindows_camera);
        TextView mCancel = inflate.findViewById(R.id.item_popupwindows_cancel);
        mCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                codePopWindow.dissmiss();
                // Set before the picker opens, because the result comes back later through
                // onActivityResult and that method reads only this field.
                JoinFoodActivity.this.mdv = mdv;//传递View过去
                toCrame();
            }
        });
        mPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                codePopWindow.dissmiss();
                JoinFoodActivity.this.mdv = mdv;//传递View过去
                toPhoto();
            }
        });
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mReturn matches no photo slot, so a result after cancelling is not put into a
                // slot chosen earlier.
                JoinFoodActivity.this.mdv = mReturn;
                codePopWindow.dissmiss();
            }
        });
    }

    private void toPhoto() {//相册
        // Album pick of one compressed image, returned with request code 188. selectList is passed
        // in as the preselected media.
        PictureSelector.create(JoinFoodActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .theme(themeId)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(1)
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


    private void toCrame() {//拍照
        // Camera capture of one compressed image, returned with request code 909.
        PictureSelector.create(JoinFoodActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(themeId)
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(2)
                .previewImage(true)
                .previewVideo(false).enablePreviewAudio(false) // 是否可播放音频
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not OK are ignored, so mdv and every photo field keep their values.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:  //相册
                    // When selectList already has items, its contents are replaced in place; when
                    // it is empty, it is reassigned to the returned list.
                    if (selectList.size() != 0) {
                        selectList.clear();
                        selectList.addAll(PictureSelector.obtainMultipleResult(data));
                    } else {
                        selectList = PictureSelector.obtainMultipleResult(data);
                    }
                    break;
                case 909:  //拍照
                    if (selectList.size() != 0) {
                        selectList.clear();
                        selectList.addAll(PictureSelector.obtainMultipleResult(data));
                    } else {
                        selectList = PictureSelector.obtainMultipleResult(data);
                    }
                    break;
            }
            // Both pickers set compress(true), so the compressed path is the file that gets shown
            // and uploaded.
            path = selectList.get(0).getCompressPath();
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // The slot equal to mdv shows the image and fetches a token, which starts its upload.
            // When mdv is mReturn or null, nothing is shown or uploaded.
            if (mdv == mIdcardZheng) {
                Glide.with(this).load(path)
                        .apply(options)
                        .into(mIdcardZheng);
                getToken(mIdcardZheng);
            } else if (mdv == mIdcardFan) {
                Glide.with(this).load(path)
                        .apply(options)
                        .into(mIdcardFan);
                getToken(mIdcardFan);
            } else if (mdv == mYingye) {
                Glide.with(this).load(path)
                        .apply(options)
                        .into(mYingye);
                getToken(mYingye);
            } else if (mdv == mShop) {
                Glide.with(this).load(path)
                        .apply(options)
                        .into(mShop);
                getToken(mShop);
            } else if (mdv == mShop2) {
                Glide.with(this).load(path)
                        .apply(options)
                        .into(mShop2);
                getToken(mShop2);
            } else if (mdv == mShop3) {
                Glide.with(this).load(path)
                        .apply(options)
                        .into(mShop3);
                getToken(mShop3);
            } else if (mdv == mShop4) {
                Glide.with(this).load(path)
                        .apply(options)
                        .into(mShop4);
                getToken(mShop4);
            }
        }
    }


    private void lookPho(int phot) {//查看照片
        // Shows the sample image with a tip and a single button; doClickRight takes no further
        // action.
        new DialogImageUtils(this, "示例照片", phot, "温馨提示：请稳定拍摄，保证照片中信息不能\n有遮挡，照片不要有任何的修改和处理。", "知道了") {
            @Override
            public void doClickRight() {
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }
}
