/*
 * Form screen for applying as a private guide, where each of three image slots can be filled from
 * the camera or the gallery. Tapping a slot opens a bottom popup, and the camera or gallery choice
 * records that slot in mdv before starting PictureSelector with request code 909 or
 * CHOOSE_REQUEST. onActivityResult loads the returned photos into selectList, shows the first one
 * in mdv with Glide and empties the list again. selectList, mdv and the static codePopWindow are
 * shared between these steps, so a picker result always lands in whichever slot opened the latest
 * popup.
 */
package com.dravotro.lvyou.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.zhouwei.library.CustomPopWindow;
import com.jaeger.library.StatusBarUtil;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 加入导游
 */

@AhView(R.layout.activity_join_dao)
public class JoinDaoActivity extends BaseActivity {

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
    @InjectView(R.id.m_si_phone)
    EditText mSiPhone;
    @InjectView(R.id.m_si_bank_num)
    EditText mSiBankNum;
    @InjectView(R.id.m_olc_adress)
    LinearLayout mOlcAdress;
    @InjectView(R.id.m_details_phone)
    EditText mDetailsPhone;
    @InjectView(R.id.m_idcard_zheng)
    ImageView mIdcardZheng;
    @InjectView(R.id.m_idcard_fan)
    ImageView mIdcardFan;
    @InjectView(R.id.m_shop)
    ImageView mShop;
    @InjectView(R.id.m_determine)
    Button mDetermine;
    /**
     * Picker theme, set in initView to picture_default_style and passed to both the gallery and
     * the camera picker.
     */
    private int themeId;
    private Intent mIntent;
    /**
     * Opaque white in ARGB, used as the status bar colour.
     */
    private int mColor = 0xffffffff;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        initView();
    }

    private void initView() {
        title.setText("私人导游入驻申请");
        themeId = R.style.picture_default_style;
    }

    @Override
    protected void setStatusBar() {
        // Colours the status bar with mColor at alpha 0, so no dark overlay is added.
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    @OnClick({R.id.m_return, R.id.m_olc_adress, R.id.m_idcard_zheng, R.id.m_idcard_fan, R.id.m_shop
            , R.id.m_determine})
    public void onClick(View view) {
        // Each image slot passes itself to obtPopWindow, so the popup knows which slot a later
        // result belongs to.
        switch (view.getId()) {
            case R.id.m_return:
                finish();
                break;
            case R.id.m_idcard_zheng:
                obtPopWindow(mIdcardZheng);
                break;
            case R.id.m_idcard_fan:
                obtPopWindow(mIdcardFan);
                break;
            case R.id.m_shop:
                obtPopWindow(mShop);
                break;
        }
    }

    /**
     * Static, so it is one slot for the whole class. Each popup replaces it, and the listeners
     * below dismiss whatever popup it holds at the time of the tap.
     */
    private static CustomPopWindow codePopWindow;
    /**
     * Passed to both pickers as selectionMedia. Because it is emptied after each result, a new
     * picker starts with nothing selected.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * The image slot whose popup last opened the camera or the gallery.
     */
    private ImageView mdv;
    private String mZhengPhoto = "";
    private String mFanPhoto = "";
    private String mYPhoto = "";
    private String mSPhoto = "";

    /**
     * Shows a bottom sheet over a dimmed background with camera, gallery and cancel choices. The
     * view that was passed in sets where the sheet appears, and the camera and gallery choices
     * keep it in mdv as the slot that the picked photo fills.
     */
    private void obtPopWindow(final ImageView view) {
        // Inflated with no parent, because the popup supplies the container and the MATCH_PARENT
        // by WRAP_CONTENT size set below.
        View contentView = LayoutInflater.from(this).inflate(R.layout.item_popupwindows, null);
        // showAtLocation returns the popup, so the shown instance is the one stored. Bottom
        // gravity with zero offsets places it along the bottom edge, and alpha 0.70 sets the
        // background dim.
        codePopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.70f)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);
        TextView tv_photo = contentView.findViewById(R.id.item_popupwindows_Photo);
        TextView tv_camera = contentView.findViewById(R.id.item_popupwindows_camera);
        TextView tv_cancel = contentView.findViewById(R.id.item_popupwindows_cancel);
        // The popup closes before the picker starts, and mdv is set first so the result can find
        // its slot.
        tv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                codePopWindow.dissmiss();
                mdv = view;
                toCrame();
            }
        });
        tv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                codePopWindow.dissmiss();
                mdv = view;
                toPhoto();
            }
        });
        // Cancel only closes the popup and leaves mdv pointing at the slot from any earlier pick.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                codePopWindow.dissmiss();
            }
        });
    }

    /**
     * Gallery picker that requires exactly three images (minimum and maximum both 3), shown in a
     * three-column grid with no camera tile and no crop or compression. The result comes back
     * under CHOOSE_REQUEST. Only the first of the three is shown in the slot, so choosing photos
     * A, B and C displays A.
     */
    private void toPhoto() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(themeId)
                .maxSelectNum(3)
                .minSelectNum(3)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(false)
                .isCamera(false)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(false)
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
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 调照相机
     */
    private void toCrame() {
        // 单独拍照
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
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

    /**
     * Handles both picker requests the same way. A cancelled picker does not return RESULT_OK and
     * leaves the slot unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 909:// 相机照片返回

                    // A non-empty list is refilled in place, and an empty one is swapped for the
                    // returned list. Because the list is emptied after every result, the swap
                    // branch is the usual path.
                    if (selectList.size() != 0) {
                        selectList.clear();
                        selectList.addAll(PictureSelector.obtainMultipleResult(data));
                    } else {
                        selectList = PictureSelector.obtainMultipleResult(data);
                    }

                    break;
                case PictureConfig.CHOOSE_REQUEST:// 相册照片返回

                    // Same handling for gallery results, where the returned list holds the three
                    // chosen images.
                    if (selectList.size() != 0) {
                        selectList.clear();
                        selectList.addAll(PictureSelector.obtainMultipleResult(data));
                    } else {
                        selectList = PictureSelector.obtainMultipleResult(data);
                    }

                    break;
            }
            // The first photo is shown in the slot that opened the picker. The list is then
            // emptied, so the next slot's picker starts with nothing preselected.
            Glide.with(this).load(selectList.get(0).getPath()).into(mdv);
            selectList.clear();
        }
    }
}
