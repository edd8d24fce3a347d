/*
 * Sets up app-wide state once per process start. The static block registers default header and
 * footer factories used by every SmartRefreshLayout. onCreate then stores the application context
 * in a static field, starts the network client, the swipe-back helper and the rich-text image
 * loader, and finally starts the X5 web core in the background. Static readers of context get null
 * until onCreate has run.
 */
package com.dravotro.lvyou.gala;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import solnelor.com.asyhttp.InitSolnelorClass;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.utils.TransformationScale;
import com.dravotro.lvyou.view.GlideEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sendtion.xrichtext.IImageLoader;
import com.sendtion.xrichtext.XRichText;
import com.tencent.smtt.sdk.QbSdk;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.HashMap;

public class Apps extends Application {

    /**
     * Assigned in onCreate, so code that runs before the Application is created (such as other
     * static initializers) sees null here.
     */
    public static Context context;

    /**
     * Built when the class loads and shared by every caller, independent of onCreate.
     */
    public static ImageEngine imageEngine = GlideEngine.createGlideEngine();

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            // Applies to each SmartRefreshLayout that has no header of its own, and allows
            // load-more even when the items do not fill the screen.
            layout.setEnableLoadMoreWhenContentNotFull(true);
            // The first color id is the background and the second is the accent used for the
            // header's text and icons.
            layout.setPrimaryColorsId(R.color.color_f5,R.color.color_666666);
            return new ClassicsHeader(context);
        });
        // Footers get the same background color as headers, with their icon drawable size set to
        // 20.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context).setDrawableSize(20).setPrimaryColorId(R.color.color_f5));  //指定为经典Footer
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        //网络
        InitSolnelorClass.init();
        //滑动关闭
        BGASwipeBackHelper.init(this, null);
        //富文本
        XRichText.getInstance().setImageLoader(new IImageLoader() {
            @Override
            public void loadImage(String imagePath, ImageView imageView, int imageHeight) {
                // imagePath must be non-null because startsWith is called on it directly. A remote
                // URL is first fetched as a bitmap, and only when that succeeds does a second
                // request for the same path fill the view. If the first fetch fails, the view is
                // left unchanged, since only onResourceReady is overridden. A local path skips
                // that first fetch and goes straight to the same two branches.
                if(imagePath.startsWith("http://") || imagePath.startsWith("https://")){
                    Glide.with(getApplicationContext())
                            .asBitmap()
                            .load(imagePath)
                            .dontAnimate()
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    // A positive height gives the view full width, that fixed
                                    // height and a 10-pixel bottom margin, and the image is
                                    // center-cropped. A height of zero or less hands the view to
                                    // TransformationScale instead. The view's parent must accept
                                    // RelativeLayout.LayoutParams.
                                    if (imageHeight > 0) {
                                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                                                RelativeLayout.LayoutParams.MATCH_PARENT, imageHeight);
                                        layoutParams.bottomMargin = 10;
                                        imageView.setLayoutParams(layoutParams);
                                        Glide.with(getApplicationContext())
                                                .asBitmap()
                                                .load(imagePath)
                                                .centerCrop()
                                                .placeholder(R.color.result_view)
                                                .error(R.color.result_view)
                                                .into(imageView);
                                    } else {
                                        Glide.with(getApplicationContext())
                                                .asBitmap()
                                                .load(imagePath)
                                                .placeholder(R.color.result_view)
                                                .error(R.color.result_view)
                                                .into(new TransformationScale(imageView));
                                    }

                                }
                            });

                }else{
                    // Same height rule as the remote branch, without the preliminary fetch.
                    if (imageHeight > 0) {

                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT, imageHeight);
                        layoutParams.bottomMargin = 10;
                        imageView.setLayoutParams(layoutParams);
                        Glide.with(getApplicationContext())
                                .asBitmap()
                                .load(imagePath)
                                .centerCrop()
                                .placeholder(R.color.result_view)
                                .error(R.color.result_view)
                                .into(imageView);
                    } else {
                        Glide.with(getApplicationContext())
                                .asBitmap()
                                .load(imagePath)
                                .placeholder(R.color.result_view)
                                .error(R.color.result_view)
                                .into(new TransformationScale(imageView));
                    }
                }
            }
        });

        //X5内核
        final QbSdk.PreInitCallback pre = new QbSdk.PreInitCallback() {
            // The flag reports whether the X5 core loaded. It is only logged, so nothing changes
            // when it is false.
            @Override
            public void onViewInitFinished(boolean arg0) {
                // x5内核初始化完成的回调，为true表示x5内核加载成功
                Log.d("app", " onViewInitFinished is " + arg0);
            }
            @Override
            public void onCoreInitFinished() {
            }
        };

        HashMap<String, Object> map = new HashMap<String, Object>();
        // Settings are passed in before initX5Environment so they are in place when the
        // environment starts.
        map.put("use_speedy_classloader", true);
        QbSdk.initTbsSettings(map);
        // Initialization runs asynchronously, and its outcome arrives through the pre callback.
        QbSdk.initX5Environment(getApplicationContext(), pre);
    }
}
