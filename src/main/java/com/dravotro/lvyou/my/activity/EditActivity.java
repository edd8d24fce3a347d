/*
 * Shows a video screen built around an IjkVideoView. onCreate sets a light status bar and calls
 * initView. initView sizes the player to a 16:9 box across the screen width and attaches a
 * StandardVideoController, an Ijk player with accurate seeking and a progress manager. It then
 * points the player, and the controller's thumbnail, at a fixed file under the storage root that
 * getStoragePath finds by reflection. onPause, onResume and onDestroy pause, resume and release
 * the player in step with the activity.
 */
package com.dravotro.lvyou.my.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.storage.StorageManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.IjkPlayer;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.jaeger.library.StatusBarUtil;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.my.bean.AlisBean;
import com.dravotro.lvyou.utils.ProgressManagerImpl;
import com.dravotro.lvyou.view.GlideRoundTransform;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@AhView(R.layout.activity_edit)
public class EditActivity extends BaseActivity {


    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.video_player)
    IjkVideoView videoPlayer;
    private int themeId;
    /**
     * -1 is the ARGB int 0xFFFFFFFF, opaque white, and setStatusBar hands it to StatusBarUtil.
     */
    private int mColor = -1;
    private List<AlisBean.DataBean> selectList = new ArrayList<>();
    private StandardVideoController controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        initView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here and resuming in onResume keep playback tied to the activity being in the
        // foreground.
        videoPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.resume();
    }

    @Override
    protected void onDestroy() {
        // Frees the player before the base class tears the activity down; after this, nothing in
        // the class uses videoPlayer.
        videoPlayer.release();
        super.onDestroy();
    }

    private void initView() {
        title.setText("图文混排编辑器");
        mRight.setVisibility(View.VISIBLE);
        themeId = R.style.picture_default_style;
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        int width = outMetrics.widthPixels;
        // The height is width*9/16 in integer math plus one pixel. For example, 1080 px wide gives
        // 9720/16 = 607, so the box is 608 px tall.
        videoPlayer.setLayoutParams(new LinearLayout.LayoutParams(width, width * 9 / 16 + 1));
        controller = new StandardVideoController(this);
        videoPlayer.addToVideoViewManager();
        videoPlayer.setProgressManager(new ProgressManagerImpl());
        // The anonymous IjkPlayer subclass overrides setOptions to pass one extra option, accurate
        // seeking, to the underlying IjkMediaPlayer.
        videoPlayer.setCustomMediaPlayer(new IjkPlayer(this) {
            @Override
            public void setOptions() {
                //在这里调用mMediaPlayer.setOption方法
                //具体请参考IjkMediaPlayer类
                mMediaPlayer.setOption(4, "enable-accurate-seek", 1L);
            }
        });
        // getStoragePath(this, false) asks for the first non-removable volume, and the video is
        // read from a fixed relative path under it.
        videoPlayer.setUrl(getStoragePath(this, false) + "/电影/1.mp4"); // 自己测试url
        videoPlayer.setVideoController(controller);
        controller.setTitle("1.mp4");

        // Glide's frame takes microseconds, so the thumbnail is the frame at 8 s into the video;
        // the placeholder color shows until it is decoded.
        RequestOptions options = new RequestOptions().placeholder(R.color.app_color_9b)
                .frame(8000000L)
                .transform(new GlideRoundTransform(6, 0));
        // The same local file feeds Glide, which extracts that frame into the controller's
        // thumbnail view.
        Glide.with(this).load(getStoragePath(this, false) + "/电影/1.mp4").apply(options).into(controller.getThumb());

    }

    /**
     * 根据是否可以移除来得到SD卡的存储路径
     * 没有匹配时返回最后读到的存储路径
     *
     * @param is_removale true存储卡，false内置存储卡
     */
    private static String getStoragePath(Context mContext, boolean is_removale) {

        // 使用getSystemService(String)检索一个StorageManager用于访问系统存储功能。
        StorageManager mStorageManager = (StorageManager) mContext.getSystemService(Context.STORAGE_SERVICE);
        Class<?> storageVolumeClazz = null;
        // Holds the path of the last volume read, which is what gets returned when no volume
        // matches. It stays empty if the volume list is empty or reflection fails before the first
        // read.
        String path = "";
        try {
            // 得到StorageVolume类的class
            storageVolumeClazz = Class.forName("android.os.storage.StorageVolume");
            // 获得 StorageManager 中的getVolumeList 方法
            Method getVolumeList = mStorageManager.getClass().getMethod("getVolumeList");
            // 获得 StorageVolume中的 getPath方法
            Method getPath = storageVolumeClazz.getMethod("getPath");
            // 获得 StorageVolume中的 isRemovable方法
            Method isRemovable = storageVolumeClazz.getMethod("isRemovable");
            // 调用 getVolumeList方法，参数为：StorageManager对象
            Object result = getVolumeList.invoke(mStorageManager);
            // 获取数组长度
            final int length = Array.getLength(result);
            // Volumes are scanned in the order getVolumeList returns them, and the first whose
            // isRemovable equals is_removale wins. For example, with internal storage first and a
            // card second, false returns the first path at once.
            for (int i = 0; i < length; i++) {
                Object storageVolumeElement = Array.get(result, i);
                path = (String) getPath.invoke(storageVolumeElement);
                boolean removable = (boolean) isRemovable.invoke(storageVolumeElement);
                if (is_removale == removable) {
                    return path;
                }
            }

        } catch (Exception e) {
            // Any reflection or cast failure ends the scan, and the path read so far is still
            // returned below.
            e.printStackTrace();
        }
        return path;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    @OnClick({R.id.m_return, R.id.m_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_return:
                // finish closes the screen; onPause and onDestroy then stop and release the
                // player.
                finish();
                break;
            case R.id.m_right:
                break;

        }

    }

    /**
     * Reads the default display's metrics through WindowManager, whereas initView reads the
     * resources' display metrics.
     */
    public static int getScreenWidth(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * Same lookup as getScreenWidth, but returns the pixel height.
     */
    public static int getScreenHeight(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }
}
