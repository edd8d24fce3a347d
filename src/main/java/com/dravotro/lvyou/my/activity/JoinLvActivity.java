/*
 * Collects a travel agency's application to join: its name, contact numbers, a
 * province/city/district address, a legal representative's name and ID number, and seven photos.
 * After validating them it posts them to the server. To add a photo, the user taps a slot, which
 * opens a chooser that records the slot in mdv and then starts the camera or the gallery.
 * onActivityResult shows the compressed image in that slot, getToken fetches an upload token, and
 * qiNiuUpload stores the file and writes its URL into the slot's string field. The address lists
 * are parsed from an assets file on a worker thread started through mHandler. The final submit
 * runs only after onClick has checked every field and every photo URL.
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

import org.json.JSONArray;
import org.json.JSONObject;

@AhView(R.layout.activity_join_lv)
public class JoinLvActivity extends BaseActivity {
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
    @InjectView(R.id.m_adressaa)
    TextView mAdressaa;
    @InjectView(R.id.m_line)
    View mLine;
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
    /**
     * Passed to setStatusBar as the status bar colour together with an alpha of 0.
     */
    private int mColor = -1;
    private int themeId;
    /**
     * Holds the media returned by the last picker session and is handed back to the picker as the
     * preselection. getToken empties it once an upload starts, so the next pick begins with
     * nothing selected.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Upload token set by getToken just before qiNiuUpload reads it.
     */
    private String token;
    /**
     * Photo URLs, empty until an upload succeeds. The submit checks require all seven, and commint
     * joins some of them in pairs.
     */
    private String mZhengPhoto = "";
    private String mFanPhoto = "";
    private String mYPhoto = "";
    private String mSPhoto = "";
    private String mSPhoto2 = "";
    private String mSPhoto3 = "";
    private String mSPhoto4 = "";
    private Intent mIntent;
    private boolean isNo = false;
    /**
     * Photo slot chosen in the popup. onActivityResult compares it by identity with each ImageView
     * to decide where the picture goes. Cancelling sets it to mReturn, which matches no slot.
     */
    View mdv;
    /**
     * Kept in a field so that the chooser's own button listeners can dismiss the window they
     * belong to.
     */
    private static CustomPopWindow codePopWindow;

    /**
     * Three lists that line up by index. options1Items.get(p) is province p, options2Items.get(p)
     * holds the city names of p, and options3Items.get(p).get(c) holds the districts of city c in
     * province p.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Stays null until MSG_LOAD_DATA starts the parser. The address button opens the picker only
     * once this thread exists and has ended.
     */
    private Thread thread;
    private static boolean isLoaded = false;
    private String str = "";
    /**
     * Compressed file path of the most recent pick. qiNiuUpload reads it later, when the token
     * request answers.
     */
    private String path = "";

    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * Created on the main thread, so it handles messages there. MSG_LOAD_DATA starts the parse,
     * MSG_LOAD_SUCCESS sets isLoaded, and MSG_LOAD_FAILED takes no action.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // The null check means a repeated MSG_LOAD_DATA never starts a second parsing
                    // thread.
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



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cache is cleared only on a fresh start. When the activity is recreated with saved
        // state, the cache is kept.
        if (savedInstanceState == null) {
            clearCache();//清除裁剪压缩缓存
        }
        StatusBarUtil.setLightMode(this);
        initView();
    }

    /**
     * Deletes the picker's whole cache directory at once if storage write permission is already
     * held. Otherwise it requests the permission with code 1, and onRequestPermissionsResult
     * deletes the image cache once the permission is granted.
     */
    private void clearCache() {
        // 清空图片缓存，包括裁剪、压缩后的图片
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
                // Each result entry is handled separately. A granted entry clears the image cache,
                // and a denied one shows the permission toast.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        // 清空图片缓存，包括裁剪、压缩后的图片
                        PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofImage());
                    } else {
                        Toast.makeText(this, getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends MSG_LOAD_DATA right after the view is set up, so the address data starts parsing in
     * the background before the user can tap the address row.
     */
    private void initView() {
        title.setText("旅行社入驻申请");
        themeId = R.style.picture_QQ_style;
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);

    }


    /**
     * Uploads the file at path under a key of the form "join/<ms>.jpg" using the stored token. For
     * example, a clock reading of 1234 ms gives the key join/1234.jpg. On success it stores the
     * base URL from UserInfoUtils.getQiniu plus that key in the field that matches view.
     */
    private void qiNiuUpload(final View view) {
        UploadManager uploadManager = new UploadManager();
        //以时间戳生成文件名
        String key = "join/" + String.valueOf(System.currentTimeMillis()) + ".jpg";
        // path and the token are read at call time. Later picks change the fields, but they do not
        // change this upload.
        String filePath = path;
        String token = this.token;
        uploadManager.put(filePath, key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                // Only a successful upload writes a URL. On failure the slot's field keeps its old
                // value, so a slot that was never uploaded still fails the submit checks.
                if (info.isOK()) {
                    if (view == mIdcardZheng) {
                        mZhengPhoto = UserInfoUtils.getQiniu(JoinLvActivity.this) + key;
                    } else if (view == mIdcardFan) {
                        mFanPhoto = UserInfoUtils.getQiniu(JoinLvActivity.this) + key;
                    } else if (view == mYingye) {
                        mYPhoto = UserInfoUtils.getQiniu(JoinLvActivity.this) + key;
                    } else if (view == mShop) {
                        mSPhoto = UserInfoUtils.getQiniu(JoinLvActivity.this) + key;
                    } else if (view == mShop2) {
                        mSPhoto2 = UserInfoUtils.getQiniu(JoinLvActivity.this) + key;
                    } else if (view == mShop3) {
                        mSPhoto3 = UserInfoUtils.getQiniu(JoinLvActivity.this) + key;
                    } else if (view == mShop4) {
                        mSPhoto4 = UserInfoUtils.getQiniu(JoinLvActivity.this) + key;
                    }


                } else {
                    Log.e("123", "错误L::::" + info.error);
                    toast(JoinLvActivity.this, "上传失败");
                }
            }
        }, null);
    }


    /**
     * Posts the user id and user token to get an upload token, and only then starts the upload for
     * view. A "500" code also clears the stored user data and opens the login screen. The message
     * toast is shown for every code other than "200".
     */
    private void getToken(final View view) {
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, TokenBean.class, mLine, false, new IUpdateUI<TokenBean>() {

            @Override
            public void sendFail(ExceptionType fail, LoadingAndRetryManager loadingAndRetryManager) {
            }

            @Override
            public void update(TokenBean tokenBean, LoadingAndRetryManager loadingAndRetryManager) {
                if (tokenBean.getCode().equals("200")) {
                    token = tokenBean.getQNtoken();
                    qiNiuUpload(view);
                    // qiNiuUpload has already copied path, so emptying selectList here does not
                    // affect the running upload.
                    selectList.clear();
                } else {
                    if (("" + tokenBean.getCode()).equals("500")) {
                        UserInfoUtils.clearAll(JoinLvActivity.this);
                        mIntent = new Intent(JoinLvActivity.this, LoginActivity.class);
                        startActivity(mIntent);
                    }
                    AhTost.toast(JoinLvActivity.this, tokenBean.getMsg());
                }

            }
        }).post("https://api.travelapp.example/api/safe/uploadToken", W_RequestParams.myPerson(UserInfoUtils.getId(this),
                UserInfoUtils.getUserToken(this)), false);
    }

    /**
     * Runs on the worker thread. It reads province.json from the assets, turns it into JsonBeans
     * and builds the aligned city and district lists. For example, a province with two cities adds
     * a two-name city list and two district lists.
     */
    private void initJsonData() {//解析数据

        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(CityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                // Each city's districts are copied into a new list rather than shared with the
                // bean.
                city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }

        // Sent after the loops in every case. If parseData failed, this follows its
        // MSG_LOAD_FAILED, and the lists hold only the provinces parsed before the error.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Parses the text as a JSON array and maps each element to a JsonBean with Gson. If any
     * exception occurs, it posts MSG_LOAD_FAILED and returns the beans parsed up to that point. An
     * empty array gives an empty list.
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
     * Opens a three-level picker over the aligned lists. When the user confirms, the province,
     * city and district names are joined with no separator and written into mAdressaa. A part
     * becomes empty when its list has no entries. For example, picking (0,1,2) gives province 0's
     * name, then city 1 of that province, then district 2 of that city.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = (options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "")
                        +
                        (options2Items.size() > 0
                                && options2Items.get(options1).size() > 0 ?
                                options2Items.get(options1).get(options2) : "")
                        +
                        (options2Items.size() > 0
                                && options3Items.get(options1).size() > 0
                                && options3Items.get(options1).get(options2).size() > 0 ?
                                options3Items.get(options1).get(options2).get(options3) : "");

                mAdressaa.setText(tx);
            }
        })

                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Builds the sample-photo dialog for the given drawable id, with a fixed hint text. Its right
     * button does nothing.
     */
    private void lookPho(int str) {
        DialogImageUtils dialogImageUtils = new DialogImageUtils(this, "示例照片", str
                , "温馨提示：请稳定拍摄，保证照片中信息不能\n有遮挡，照片不要有任何的修改和处理。", "知道了") {
            @Override
            public void doClickRight() {
            }
        };

    }

    /**
     * Dispatches on the view id. Photo slots open the source chooser and the sample buttons show
     * example images. The address row opens the picker only after parsing has finished. The submit
     * button runs the checks and then commint.
     */
    @OnClick({R.id.m_return, R.id.m_shop, R.id.m_idcard_zheng, R.id.m_idcard_fan, R.id.m_yingye, R.id.m_determine, R.id.m_olc_adress
            , R.id.m_idcard_zheng_shili, R.id.m_idcard_fan_shili, R.id.m_shop_2, R.id.m_shop_3, R.id.m_shop_4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_return:
                finish();
                break;
            case R.id.m_shop:
                obtPopWindow(mShop);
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
            case R.id.m_determine:
                // Checks run in a fixed order, and only the first one that fails shows its toast.
                // The address passes once its text differs from the literal 点击选择. The phone and
                // the ID number go through WHelperUtil's checks, and after them all seven photo
                // URLs must be non-empty.
                if (mName.getText().toString().equals("")) {
                    toast(this, "请填写旅行社名称");
                } else if (mPhone.getText().toString().equals("")) {
                    toast(this, "请填写旅行社联系方式");
                } else if (mAdressaa.getText().toString().equals("点击选择")) {
                    toast(this, "请请选择地址");
                } else if (mDetailsPhone.getText().toString().equals("")) {
                    toast(this, "请填写旅行社详细地址");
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
                    commint();
                }
                break;
            case R.id.m_olc_adress:
                // A null thread means parsing has not started, and a live one means it is still
                // running. In both cases the user gets the wait message instead of the picker.
                if (thread != null && !thread.isAlive()) {
                    showPickerView();
                } else {
                    toast(JoinLvActivity.this, "数据加载中，请稍后");
                }
                break;
            case R.id.m_idcard_zheng_shili:
                lookPho(R.drawable.shili_zheng);
                break;
            case R.id.m_idcard_fan_shili:
                lookPho(R.drawable.shili_fan);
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
     * Posts the form fields together with the photo URLs. The ID front and back are joined as
     * "front,back", and shop photos 3 and 4 as "p3,p4". On code "200" it opens AssessSuActivity
     * with type "1" and empty dd and sid, then finishes this screen. Any other code only shows the
     * server message.
     */
    private void commint() {
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, BaseBean.class, mLine, false, new IUpdateUI<BaseBean>() {

            @Override
            public void sendFail(ExceptionType fail, LoadingAndRetryManager loadingAndRetryManager) {

            }

            @Override
            public void update(BaseBean baseBean, LoadingAndRetryManager loadingAndRetryManager) {
                if (baseBean.getCode().equals("200")) {
                    mIntent = new Intent(JoinLvActivity.this, AssessSuActivity.class);
                    mIntent.putExtra("type", "1");
                    mIntent.putExtra("dd", "");
                    mIntent.putExtra("sid", "");
                    startActivity(mIntent);
                    finish();
                } else {
                    AhTost.toast(JoinLvActivity.this, baseBean.getMsg());
                }


            }
        }).post("https://api.travelapp.example/api/move/insertTeam", W_RequestParams.lvJoin(UserInfoUtils.getId(this),
                mName.getText().toString(), mPhone.getText().toString(), mAdressaa.getText().toString()
                , mDetailsPhone.getText().toString(), UserInfoUtils.getUserToken(this), mZhengPhoto + "," + mFanPhoto,
                mYPhoto, mSPhoto, mSPhoto2, mSPhoto3 + "," + mSPhoto4, mSiPhone.getText().toString(), mSiId.getText().toString()
                , mFaName.getText().toString()), true, false);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColorForSwipeBack(this,
                mColor, 0);
    }

    /**
     * Shows the photo-source chooser at the bottom of the screen, anchored on mp, with the
     * background dimmed to 0.7. The camera and gallery buttons store mp in mdv before launching,
     * so onActivityResult knows which slot the image belongs to.
     */
    private void obtPopWindow(final ImageView mp) {
//        载入popupwindow界面
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.item_popupwindows, null);
// 选择图片来源
        TextView mPhoto = contentView.findViewById(R.id.item_popupwindows_Photo);
        TextView mCamera = contentView.findViewById(R.id.item_popupwindows_camera);
        TextView mCancel = contentView.findViewById(R.id.item_popupwindows_cancel);
        codePopWindow = new CustomPopWindow.PopupWindowBuilder(this).setView(contentView).enableBackgroundDark(true).setBgDarkAlpha(0.7f).size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).create().showAtLocation(mp, Gravity.BOTTOM, 0, 0);
        mCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is dismissed before the camera opens, and mdv is set before the result
                // can come back.
                codePopWindow.dissmiss();
                mdv = mp;
                toCrame();
            }
        });
        mPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                codePopWindow.dissmiss();
                mdv = mp;
                toPhoto();
            }
        });
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mdv = mReturn;
                codePopWindow.dissmiss();
            }
        });

    }

    /**
     * 打开相机
     */
    private void toCrame() {
        // Opens the camera for one compressed image without cropping. The request code 909 is the
        // one matched in onActivityResult, and selectList is passed as the preselection.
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


//    打开本地图片
    private void toPhoto() {
        // Opens the gallery in single-selection mode for one compressed image without cropping,
        // using request code 188.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(themeId)
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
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
                .showCropFrame(true)//是否显示裁剪框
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
     * Acts only on RESULT_OK. It replaces selectList with the returned media and shows the first
     * item's compressed file in the slot held by mdv, using centerCrop and full disk caching. It
     * then requests a token, which in turn starts the upload for that slot.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

//                        本地照片
                case PictureConfig.CHOOSE_REQUEST:
                    // Both branches leave selectList holding only the new results. One refills the
                    // existing list and the other takes the list that was returned.
                    if (selectList.size() != 0) {
                        selectList.clear();
                        List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                        selectList.addAll(localMedia);
                    } else {
                        selectList = PictureSelector.obtainMultipleResult(data);
                    }
                    break;

//                        拍照
                case 909:
                    if (selectList.size() != 0) {
                        selectList.clear();
                        List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                        selectList.addAll(localMedia);
                    } else {
                        selectList = PictureSelector.obtainMultipleResult(data);
                    }
                    break;
            }
            // The compressed path is used because both pickers ask for compression. This same path
            // is the file that qiNiuUpload later sends.
            path = selectList.get(0).getCompressPath();
            RequestOptions options = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL);
            if (mdv == mIdcardZheng) {
                Glide.with(this).load(path).apply(options).into(mIdcardZheng);
                getToken(mIdcardZheng);
            } else if (mdv == mIdcardFan) {
                Glide.with(this).load(path).apply(options).into(mIdcardFan);
                getToken(mIdcardFan);
            } else if (mdv == mYingye) {
                Glide.with(this).load(path).apply(options).into(mYingye);
                getToken(mYingye);
            } else if (mdv == mShop) {
                Glide.with(this).load(path).apply(options).into(mShop);
                getToken(mShop);
            } else if (mdv == mShop2) {
                Glide.with(this).load(path).apply(options).into(mShop2);
                getToken(mShop2);
            } else if (mdv == mShop3) {
                Glide.with(this).load(path).apply(options).into(mShop3);
                getToken(mShop3);
            } else if (mdv == mShop4) {
                Glide.with(this).load(path).apply(options).into(mShop4);
                getToken(mShop4);
            }
        }
    }
}
