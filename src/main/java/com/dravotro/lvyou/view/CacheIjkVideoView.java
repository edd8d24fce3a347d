package com.dravotro.lvyou.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dueeeke.videoplayer.player.IjkVideoView;

/**
 * The video player of the video details header (declared in video_details_head).
 */
public class CacheIjkVideoView extends IjkVideoView {

    /**
     * Only the inflation constructor exists, so instances come from layouts with attributes.
     */
    public CacheIjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
