/*
 * Runs a form for creating a vote, with a title, a description, an optional cover image, a list of
 * options and a deadline, then posts them all in one request. On start it fetches an upload token.
 * Each image the user picks or photographs is uploaded to Qiniu storage, and the resulting URL is
 * stored either as the cover (feng) or on the option at index, depending on isFeng. Option text
 * lives in myToupiaoList, which per-row TextWatchers update as the user types, and that list is
 * serialized to JSON on submit. The image-text switch isTu decides whether option images are shown
 * and whether they are required.
 */
package com.dravotro.lvyou.home.activity.toupiao;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import solnelor.com.asyhttp.JsonUtil;
import solnelor.com.asyhttp.empty.LoadingAndRetryManager;

import butterknife.InjectView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.zhouwei.library.CustomPopWindow;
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
import com.dravotro.lvyou.home.bean.ToupianComitBean;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.imageload.ImageLoad;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.dravotro.lvyou.view.CreamStyle;
import com.dravotro.lvyou.view.EmptyHeardView;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

@AhView(R.layout.activity_tou_piao_commint)
public class TouPiaoCommintActivity extends BaseActivity {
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
    @InjectView(R.id.add_photo)
    ImageView addPhoto;
    @InjectView(R.id.m_line)
    LinearLayout mLine;
    @InjectView(R.id.m_kaiguan)
    ImageView mKaiguan;
    @InjectView(R.id.m_list)
    ZhyRecycleView mList;
    @InjectView(R.id.m_time)
    TextView mTime;
    @InjectView(R.id.m_sel_time)
    LinearLayout mSelTime;
    @InjectView(R.id.go_toupiao)
    Button goToupiao;
    @InjectView(R.id.m_tuwen)
    LinearLayout mTuwen;
    @InjectView(R.id.m_add_item)
    LinearLayout mAddItem;
    @InjectView(R.id.m_line2)
    View mLine2;
    /**
     * Status bar color applied in setStatusBar.
     */
    private int mColor = Color.WHITE;
    private Intent mIntent;
    private int mPage = 1;
    private boolean isData = true;
    /**
     * Backing list of the options adapter; rows edit these items in place, and submission
     * serializes the whole list.
     */
    private ArrayList<ToupianComitBean.DataBean> myToupiaoList = new ArrayList<>();
    private ArrayList<String> myTouList = new ArrayList<>();

    private RecyclerBaseAdapter<ToupianComitBean.DataBean> mApdater2;
    /**
     * Qiniu upload token; stays null until getToken's request returns code "200".
     */
    private String token;
    private boolean isTu = false;//默认关闭图文
    private boolean isFeng = true;  //true为封面图片，false为选项图片
    private EmptyHeardView emptyView;
    private int num1 = 1;
    private TimePickerView pwTime;
    private static CustomPopWindow codePopWindow;//选图popWindow
    private static CustomPopWindow successPopWindow;//提交成功popWindow
    /**
     * Picker theme, set in onCreate before any picker can be opened.
     */
    private int themeId;
    /**
     * Set when a row's image is tapped and read only when that upload completes, so the image
     * lands on the option that was tapped.
     */
    private int index = 0;//第几条选项图片

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Picker cache files are cleared only on a fresh start, not when the activity is recreated
        // from saved state.
        if (savedInstanceState == null) {
            clearCache();
        }
        themeId = R.style.picture_QQ_style;
        StatusBarUtil.setLightMode(this);
        // Views are prepared before the token request, which uses mLine2 as its anchor view.
        initView();
        getToken();
    }

    /**
     * Seeds one empty option, so the form always opens with a single input row.
     */
    private void initView() {
        mList.setHasFixedSize(true);
        mList.setNestedScrollingEnabled(false);
        title.setText("发起投票");
        myToupiaoList.add(new ToupianComitBean.DataBean());
        shows();
    }

    /**
     * 将时间转换成字符串(时间格式为 yyyy-MM-dd HH:mm)
     */
    public static String getTime(Date date) {
        // A new formatter is built on each call; the pattern keeps minutes but drops seconds,
        // matching the picker, which hides seconds.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    /**
     * Builds a fresh picker on each tap, starting at the current time; the chosen time is written
     * to mTime, which the submit check compares with its placeholder text.
     */
    private void initViewTime() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 1 here means February; the allowed range is 1
        // Feb 1970 to ten years from now.
        startDate.set(1970, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.YEAR, 10);
        pwTime = new TimePickerBuilder(TouPiaoCommintActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mTime.setText(getTime(date));
            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(23)//标题文字大小
                .setTitleText("选择时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(0xff212121)//标题文字颜色
                .setSubmitColor(0xff5c5c5c)//确定按钮文字颜色
                .setCancelColor(0xff5c5c5c)//取消按钮文字颜色
                .setTitleBgColor(0xffFFFFFF)//标题背景颜色
                .setBgColor(0xffFFFFFF)//滚轮背景颜色
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", null)//默认设置为年月日时分秒
                .isDialog(false)//是否显示为对话框样式
                .build();
        pwTime.show();
    }

    /**
     * Appends an empty option and rebinds all rows, so the new row appears with the next number in
     * its hint; the loop only logs each option's title and image.
     */
    private void getDate() {
        myToupiaoList.add(new ToupianComitBean.DataBean());
        mApdater2.notifyDataSetChanged();
        for (int i = 0; i < myToupiaoList.size(); i++) {
            Log.e("123", "AAA" + myToupiaoList.get(i).getVote_title() + "BBBBB" + myToupiaoList.get(i).getVote_image());
        }
    }

    private void shows() {
        // The adapter shares myToupiaoList by reference, so add, remove and set calls on that list
        // show up after notifyDataSetChanged.
        mApdater2 = new RecyclerBaseAdapter<ToupianComitBean.DataBean>(TouPiaoCommintActivity.this, mList, myToupiaoList, R.layout.item_toupiao_commint_list) {
            @Override
            protected void OnItemClick(RecycleHolder holder, ToupianComitBean.DataBean itemObj, int position) {
            }

            @Override
            public void convert(RecycleHolder holder, final ToupianComitBean.DataBean itemObj, final int position) {
                // Reads the item straight from the shared list at this position; the watcher and
                // delete listener below capture this item and position.
                final ToupianComitBean.DataBean itemObj1 = myToupiaoList.get(position);
                ImageView mPhoto = (ImageView) holder.getView(R.id.m_add_img);
                // Option images are shown only while the image-text switch is on; otherwise the
                // image view is hidden entirely.
                if (isTu) {
                    mPhoto.setVisibility(View.VISIBLE);
                    // An option with no image, null or "", shows the add placeholder, which the
                    // user taps to pick one.
                    if (itemObj1.getVote_image() == null || itemObj1.getVote_image().equals("")) {
                        mPhoto.setImageResource(R.drawable.add_img_a);
                    } else {
                        mPhoto.setTag(itemObj1.getVote_image());
                        if (itemObj1.getVote_image().equals(holder.getView(R.id.m_add_img).getTag())) {
                            // Loads the option's uploaded URL into the row through ImageLoad, with
                            // add_img_a passed as the fallback drawable.
                            ImageLoad.loadImgDefaultRoundB(TouPiaoCommintActivity.this, mPhoto, itemObj1.getVote_image(), R.drawable.add_img_a);
                        } else {
                            mPhoto.setImageResource(R.drawable.add_img_a);
                        }
                    }
                } else {
                    mPhoto.setVisibility(View.GONE);
                }
                EditText textView = (EditText) holder.getView(R.id.m_seek_edt);
                //防止滑动,重复编辑
                if (textView.getTag() instanceof TextWatcher) {
                    textView.removeTextChangedListener((TextWatcher) textView.getTag());
                }
                textView.setHint("输入选项" + (position + 1) + "(20字以内)");
                // The text is set while no watcher for this item is attached, so filling the row
                // does not count as an edit.
                textView.setText(itemObj1.getVote_title());
                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Empty text is stored as "" rather than null, and the "" comparisons in
                        // getDataIS rely on that.
                        if (TextUtils.isEmpty(editable)) {
                            itemObj1.setVote_title("");
                        } else {
                            itemObj1.setVote_title(editable.toString());
                        }
                    }
                };
                textView.addTextChangedListener(textWatcher);
                // The tag keeps this watcher so the next bind of this row can detach it.
                textView.setTag(textWatcher);
                holder.getView(R.id.m_delete_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the option at the position captured at bind time and rebinds
                        // everything, which renumbers the remaining hints; the loop only logs.
                        myToupiaoList.remove(position);
                        notifyDataSetChanged();
                        for (int i = 0; i < myToupiaoList.size(); i++) {
                            Log.e("123", "AAA" + myToupiaoList.get(i).getVote_title() + "BBBBB" + myToupiaoList.get(i).getVote_image());
                        }
                    }
                });
                holder.getView(R.id.m_add_img).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Records which option the next upload is for and marks it as an option
                        // image rather than the cover before showing the chooser.
                        index = position;
                        isFeng =false;
                        obtPopWindow();
                    }
                });
            }
        };
        mList.setAdapter(mApdater2);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    @OnClick({R.id.m_return, R.id.m_sel_time, R.id.go_toupiao, R.id.m_tuwen, R.id.m_add_item,R.id.add_photo})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_return:
                finish();
                break;
            case R.id.add_photo: //封面图片
                // isFeng is read only when a popup button is tapped, so setting it after the popup
                // is shown still takes effect before any choice.
                obtPopWindow();
                isFeng = true;
                break;
            case R.id.m_sel_time:
                initViewTime();
                break;
            case R.id.go_toupiao:
                // Checks run in order (title, description, options, deadline), and the first
                // failure shows a toast and stops; the cover is not checked, so feng may still be
                // "" when posted.
                if ( mSeekEdt.getText().toString().equals("")) {
                    toast(this,"请填写标题");
                    return;
                }
                if (mSeekContent.getText().toString().equals("")) {
                    toast(this,"请填写投票说明");
                    return;
                }
                if (!getDataIS()) {
                    toast(this,"请完整填写选项内容");
                    return;
                }
                // The time picker overwrites mTime, so still seeing the placeholder text means no
                // deadline was picked.
                if (mTime.getText().toString().equals("请选择")) {
                    toast(this,"请选择截止时间");
                    return;
                }
                commint();
                break;
            case R.id.m_tuwen:
                // Turning the switch on only rebinds rows so their image views appear; existing
                // images are kept.
                if (!isTu) {
                    isTu = true;
                    mKaiguan.setImageResource(R.drawable.open_toupiao);
                    mApdater2.notifyDataSetChanged();
                } else {
                    isTu = false;
                    mKaiguan.setImageResource(R.drawable.close_toupiao);
                    // Turning the switch off wipes every option's image, so hidden images are not
                    // submitted and getDataIS falls back to checking titles only.
                    for (int i = 0; i < myToupiaoList.size(); i++) {
                        myToupiaoList.get(i).setVote_image("");
                    }
                    mApdater2.notifyDataSetChanged();
                }
                break;
            case R.id.m_add_item:
                getDate();
                break;
        }
    }

    private void commint() {
        // Posts the title, cover URL, description, deadline text, user id, user token and the
        // options JSON; mLine serves as the anchor view for the request helper.
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, BaseBean.class, mLine, false, new IUpdateUI<BaseBean>() {
            @Override
            public void update(BaseBean bean1, LoadingAndRetryManager loadingAndRetryManager) {
                // Code "200" opens the success popup; any other code toasts the server message.
                if (bean1.getCode().equals("200")) {
                    sucPopWindow();
                } else {
                    // Code "500" additionally clears stored user info and opens the login screen
                    // before the toast.
                    if (("" + bean1.getCode()).equals("500")) {
                        UserInfoUtils.clearAll(TouPiaoCommintActivity.this);
                        mIntent = new Intent(TouPiaoCommintActivity.this, LoginActivity.class);
                        startActivity(mIntent);
                    }
                    AhTost.toast(TouPiaoCommintActivity.this, bean1.getMsg());
                }
            }

            // Network failures get no handling here, so the form stays as it is.
            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager loadingAndRetryManager) {
            }
        }).post("https://api.tourapp.example/api/vote/up_vote", W_RequestParams.publicTouPiao(mSeekEdt.getText().toString(), feng, mSeekContent.getText().toString(), mTime.getText().toString(), UserInfoUtils.getId(this), UserInfoUtils.getUserToken(this), getEditData()), false, false);
    }

    /**
     * Cover image URL; stays "" until a cover upload succeeds, and is posted as is.
     */
    private String feng = "";

    /**
     * Serializes every option, including its title and image, to a JSON string; if serialization
     * throws, "" is returned.
     */
    private String getEditData() {
        ArrayList<ToupianComitBean.DataBean> all = myToupiaoList;
        String code = "";
        try {
            code = JsonUtil.toJsonString(all);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return code.toString();
    }

    /**
     * Returns true only when the list is non-empty and every option has a title, plus an image
     * while isTu is on. The loop stops at the first incomplete option; for example, with titles
     * "A" and "" and isTu off, the second pass sets filled to false, breaks, and false is
     * returned.
     */
    private boolean getDataIS() {
        boolean filled = false;

        if (myToupiaoList.size() == 0) {
            return filled;
        } else {
            if (isTu) {
                for (int i = 0; i < myToupiaoList.size(); i++) {
                    filled = !myToupiaoList.get(i).getVote_image().equals("") && !myToupiaoList.get(i).getVote_title().equals("");
                    if (!filled) {
                        break;
                    }
                }

            } else {
                for (int i = 0; i < myToupiaoList.size(); i++) {
                    filled =!myToupiaoList.get(i).getVote_title().equals("");
                    if (!filled) {
                        break;
                    }
                }
            }
        }
        return filled;

    }

    private void sucPopWindow() {
        // Shows a centered popup over a dimmed background that outside taps cannot dismiss; its
        // button closes the popup and then finishes the activity.
        View contentView = LayoutInflater.from(this).inflate(R.layout.item_toupiao_ed_pop, null);
        successPopWindow = new CustomPopWindow.PopupWindowBuilder(TouPiaoCommintActivity.this)
                .setView(contentView)
                .setFocusable(false)//是否可以获取焦点
                .enableOutsideTouchableDissmiss(false)//点击外部不消失
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) //控制亮度
                .create()
                .showAtLocation(mList, Gravity.CENTER, 0, 0);
        TextView mCan = contentView.findViewById(R.id.m_can);
        mCan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                successPopWindow.dissmiss();
                finish();
            }
        });
    }

    /**
     * 选图popWindow
     */
    private void obtPopWindow() {
        // Shows the image-source chooser at the bottom over a dimmed background; each of its three
        // buttons first dismisses it.
        View contentView = LayoutInflater.from(this).inflate(R.layout.item_popupwindows, null);
        codePopWindow = new CustomPopWindow.PopupWindowBuilder(TouPiaoCommintActivity.this).
                setView(contentView).enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) //控制亮度
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(mList, Gravity.BOTTOM, 0, 0);
        TextView mPhoto, mCamera, mCancel;
        mPhoto = contentView.findViewById(R.id.item_popupwindows_Photo);
        mCamera = contentView.findViewById(R.id.item_popupwindows_camera);
        mCancel = contentView.findViewById(R.id.item_popupwindows_cancel);
        //点击拍照按钮
        mCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                codePopWindow.dissmiss();
                // The cover path (toCrame1) crops to 335:147, while the option path (toCrame)
                // crops square; both request PictureConfig.CHOOSE_REQUEST.
                if (isFeng){
                    toCrame1();
                }else {
                    toCrame();
                }

            }
        });
        //点击相册按钮
        mPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                codePopWindow.dissmiss();
                // Gallery picking splits the same way: toPhoto1 uses the cover ratio and toPhoto
                // the square option crop, each with single selection.
                if (isFeng){
                    toPhoto1();
                }else {
                    toPhoto();
                }

            }
        });
        //点击取消按钮
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the chooser; isFeng and index keep their values.
                codePopWindow.dissmiss();
            }
        });

    }

    /**
     * 选项图片：相册
     */
    private void toPhoto() {
        // 进入相册
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(themeId)//主题样式
                .isUseCustomCamera(true)//自定义相机
                .maxSelectNum(1)//最大图片选择数量
                .minSelectNum(1)//最小选择数量
                .imageSpanCount(3)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// 裁剪比例
                .isGif(true)// 是否显示gif图片
                .freeStyleCropEnabled(true)//裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(true)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .previewEggs(false)//预览图片时 是否增强左右滑动图片体验
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .videoQuality(0)// 视频录制质量 0 or 1
                .selectionMedia(selectList)// 传入已选图片
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * 选项图片：拍照
     */
    private void toCrame() {
        // 单独拍照
        PictureSelector.create(TouPiaoCommintActivity.this)
                .openCamera(PictureMimeType.ofImage())// 单独拍照
                .theme(themeId)//主题样式
                .setPictureStyle(CreamStyle.setPictureStyle(this))
                .setPictureCropStyle(CreamStyle.CreamStyle(this))
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .previewVideo(true)// 是否可预览视频
                .isCamera(false)// 是否显示拍照按钮
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// 裁剪比例
                .isGif(true)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(true)// 是否显示裁剪矩形网格
                .openClickSound(true)// 是否开启点击声音
                .previewEggs(false)//预览图片时 是否增强左右滑动图片体验
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .videoQuality(1)// 视频录制质量 0 or 1
                .videoMaxSecond(10000)// 显示多少秒以内的视频or音频
                .selectionMedia(selectList)// 传入已选图片
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * 封面图片：相册
     */
    private void toPhoto1() {
        // 进入相册
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(themeId)//主题样式
                .isUseCustomCamera(true)//自定义相机
                .maxSelectNum(1)//最大图片选择数量
                .minSelectNum(1)//最小选择数量
                .imageSpanCount(3)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(335, 147)// 裁剪比例
                .isGif(true)// 是否显示gif图片
                .freeStyleCropEnabled(true)//裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(true)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音
                .isDragFrame(true)// 是否可拖动裁剪框(固定)
                .previewEggs(false)//预览图片时 是否增强左右滑动图片体验
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .videoQuality(0)// 视频录制质量 0 or 1
                .selectionMedia(selectList)// 传入已选图片
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * 封面图片：拍照
     */
    private void toCrame1() {
        // 单独拍照
        PictureSelector.create(TouPiaoCommintActivity.this)
                .openCamera(PictureMimeType.ofImage())// 单独拍照
                .theme(themeId)//主题样式
                .setPictureStyle(CreamStyle.setPictureStyle(this))
                .setPictureCropStyle(CreamStyle.CreamStyle(this))
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .previewVideo(true)// 是否可预览视频
                .isCamera(false)// 是否显示拍照按钮
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(335, 147)// 裁剪比例
                .isGif(true)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(true)// 是否显示裁剪矩形网格
                .openClickSound(true)// 是否开启点击声音
                .previewEggs(false)//预览图片时 是否增强左右滑动图片体验
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .videoQuality(1)// 视频录制质量 0 or 1
                .videoMaxSecond(10000)// 显示多少秒以内的视频or音频
                .selectionMedia(selectList)// 传入已选图片
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * 清理图片选择器生成的缓存文件
     */
    private void clearCache() {
        // 清理裁剪和压缩后的缓存图片，需要存储权限
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // With storage permission granted, the picker's cache directories are deleted right
            // away.
            PictureFileUtils.deleteAllCacheDirFile(this);
        } else {
            // Otherwise permission is requested with code 1, and onRequestPermissionsResult does
            // the deletion once it is granted.
            PermissionChecker.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * 权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 matches the request in clearCache; each granted entry clears the image cache, and
        // each denied one shows a toast.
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
     * Handed to every picker as the preselected media; onActivityResult declares a local list of
     * the same name, which shadows this field.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    boolean isAndroidQ = SdkVersionUtils.checkedAndroid_Q();

    /**
     * Path of the last chosen image, taken from its compressed copy, and read by qiNiuUpload.
     */
    private String str = "";

    /**
     * 图片回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All four pickers use CHOOSE_REQUEST, so this one branch serves both cover and option
        // images; canceled picks are ignored.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // 例如 LocalMedia 里面返回三种path
            // 1.media.getPath(); 为原图path
            // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
            // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
            // 如果裁剪并压缩了，已取压缩路径为准，因为是先裁剪后压缩的
            str = selectList.get(0).getCompressPath();
            // Uploads at once; whether the result becomes the cover or an option is decided on
            // completion from isFeng and index as they stand then.
            qiNiuUpload();
        }
    }

    /**
     * 获取七牛上传token
     */
    private void getToken() {
        // Posts the user id and user token; on "200" the Qiniu token is kept for later uploads,
        // and "500" sends the user to login as in commint.
        AsyHttpClicenUtils.getNewInstance(mLine2).asyHttpClicenUtils(TouPiaoCommintActivity.this, TokenBean.class, mLine2, false,
                new IUpdateUI<TokenBean>() {
                    @Override
                    public void update(TokenBean bean, LoadingAndRetryManager loadingAndRetryManager) {
                        if (bean.getCode().equals("200")) {
                            token = bean.getQNtoken();
                        } else {
                            if (("" + bean.getCode()).equals("500")) {
                                UserInfoUtils.clearAll(TouPiaoCommintActivity.this);
                                mIntent = new Intent(TouPiaoCommintActivity.this, LoginActivity.class);
                                startActivity(mIntent);
                            }
                            AhTost.toast(TouPiaoCommintActivity.this, bean.getMsg());
                        }
                    }

                    // On failure the token stays null.
                    @Override
                    public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager loadingAndRetryManager) {

                    }
                }).post("https://api.tourapp.example/api/safe/uploadToken", W_RequestParams.myPerson(UserInfoUtils.getId(this), UserInfoUtils.getUserToken(this)), false);
    }

    /**
     * Uploads str under a key built from the current millisecond time and the file's extension.
     * For example, a path ending in "a.jpg" at time 1234567890123 gives the key
     * "toupiao/1234567890123.jpg".
     */
    private void qiNiuUpload() {
        UploadManager uploadManager = new UploadManager();
        //设置唯一的图片名
        String strings = String.valueOf(System.currentTimeMillis());
        //设置名字是时间戳+图片的尾巴
        String fileKey = "toupiao/" + strings + str.substring(str.lastIndexOf("."));
        //上传图片
        uploadManager.put(
                str,
                fileKey,
                token, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {

                        // The public URL is the prefix from UserInfoUtils.getQiniu plus the
                        // returned key. A cover shows on addPhoto and is saved in feng, an option
                        // image is set on the item at index and the rows are rebound, and an
                        // upload failure shows a toast.
                        if (info.isOK()) {
                            if (isFeng){
                                ImageLoad.loadImgDefaultRoundB(TouPiaoCommintActivity.this, addPhoto, UserInfoUtils.getQiniu(TouPiaoCommintActivity.this)  + key, R.drawable.toupiao_add_photo);
                                feng =UserInfoUtils.getQiniu(TouPiaoCommintActivity.this) + key;
                            }else {
                                myToupiaoList.get(index).setVote_image(UserInfoUtils.getQiniu(TouPiaoCommintActivity.this) + key);
                                mApdater2.notifyDataSetChanged();
                            }

                        } else {
                            toast(TouPiaoCommintActivity.this, "上传失败");

                        }

                    }
                }, null);
    }

}
