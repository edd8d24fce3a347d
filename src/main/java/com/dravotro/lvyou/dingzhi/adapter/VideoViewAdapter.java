/*
 * Renders a list of post beans into rows of item_quan_list. Each row shows the author icon and
 * name, a title, counts and a time, and then, by the bean's status, either text, up to three
 * images, or a video player. A ViewHolder is built once per inflated row; it caches the views and
 * sets up an IjkVideoView sized to the screen width with its own StandardVideoController. getView
 * rebinds every field on each call, and a tap on m_jings is passed to the OnItemClickListener
 * given through setOnItemClickListener.
 */
package com.dravotro.lvyou.dingzhi.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.IjkPlayer;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.dingzhi.bean.QuanListBean;
import com.dravotro.lvyou.imageload.ImageLoad;
import com.dravotro.lvyou.utils.ProgressManagerImpl;

import java.util.List;

public class VideoViewAdapter extends BaseAdapter {

    /**
     * The adapter keeps the caller's list reference, and getCount and getView read it on each
     * call, so callers that change the list must call notifyDataSetChanged.
     */
    private List<QuanListBean.DataBean.FcListBean> videos;
    private Context context;
    private Intent mIntent;

    public VideoViewAdapter(List<QuanListBean.DataBean.FcListBean> videos, Context context) {
        this.videos = videos;
        this.context = context;
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public Object getItem(int i) {
        return videos.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is the item id, so ids follow positions rather than items when the list
        // changes.
        return i;
    }

    public interface OnItemClickListener {
        /**
         * Receives the bean's id and its status, so the listener can tell image posts (1) from
         * video posts (2).
         */
        void onItemClick(int id, int status);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        final QuanListBean.DataBean.FcListBean videoBean = videos.get(position);
        ViewHolder holder;
        // A row is inflated only when the ListView has no recycled view; passing false for
        // attachToRoot leaves adding the row to the ListView.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_quan_list, viewGroup, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The listener is set again on every bind so a recycled row reports the item it now shows,
        // not the one it was first built for.
        holder.m_jings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(videos.get(position).getId(), videoBean.getStatus());
                }
            }
        });

        holder.mTitle.setText(videoBean.getTitle());
        // An empty icon string shows the default drawable with no load; a null icon string would
        // throw here because equals is called on it.
        if (videoBean.getUser_icon().equals("")) {
            holder.mIcon.setImageResource(R.drawable.defult_icon);
        } else {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.defult_icon)
                    .error(R.drawable.defult_icon)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context).load(videoBean.getUser_icon()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.mIcon);
        }
        // Concatenating with an empty string makes a String, so the text overload of setText is
        // used.
        holder.mNum.setText(videoBean.getComment_num() + "");
        // Names over eight characters are cut to eight plus an ellipsis, e.g. "abcdefghij" (10)
        // becomes "abcdefgh...".
        if (videoBean.getNickname().length() > 8) {
            holder.mName.setText(videoBean.getNickname().substring(0, 8) + "...");
        } else {
            holder.mName.setText(videoBean.getNickname());
        }
        holder.mLike.setText(videoBean.getLike_num() + "");
        holder.mTime.setText(videoBean.getCreate_time());
        holder.mShare.setText(videoBean.getShare_num() + "");

        // Status 1 is the image post: the video container is hidden and the image group or text is
        // chosen by image count.
        if (videoBean.getStatus() == 1) {
            holder.mContent.setVisibility(View.GONE);
            holder.mGroup.setVisibility(View.VISIBLE);
            holder.m_video_gone.setVisibility(View.GONE);
            // Placeholder while loading, full disk caching, then center crop followed by rounded
            // corners with a radius of 6 pixels.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.gong_zhan)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            options = options
                    .transform(new CenterCrop(), new RoundedCorners(6));
            // With no images the text content is shown in place of the image group.
            if (videoBean.getImage().size() == 0) {
                holder.mContent.setVisibility(View.VISIBLE);
                holder.mGroup.setVisibility(View.GONE);
                holder.m_video_gone.setVisibility(View.GONE);
                holder.mContent.setText(videoBean.getContent());
            } else if (videoBean.getImage().size() == 1) {
                holder.mContent.setVisibility(View.GONE);
                holder.mGroup.setVisibility(View.VISIBLE);
                Glide.with(context).load(videoBean.getImage().get(0)).apply(options).into(holder.mImg1);
                holder.mImg1.setVisibility(View.VISIBLE);
                holder.mImg2.setVisibility(View.GONE);
                holder.mImg3.setVisibility(View.GONE);
            } else if (videoBean.getImage().size() == 2) {
                holder.mContent.setVisibility(View.GONE);
                holder.mGroup.setVisibility(View.VISIBLE);
                Glide.with(context).load(videoBean.getImage().get(0)).apply(options).into(holder.mImg1);
                Glide.with(context).load(videoBean.getImage().get(1)).apply(options).into(holder.mImg2);
                holder.mImg1.setVisibility(View.VISIBLE);
                holder.mImg2.setVisibility(View.VISIBLE);
                holder.mImg3.setVisibility(View.GONE);
            } else if (videoBean.getImage().size() >= 3) {
                holder.mContent.setVisibility(View.GONE);
                holder.mGroup.setVisibility(View.VISIBLE);
                // More than three images still show only the first three.
                holder.mImg1.setVisibility(View.VISIBLE);
                holder.mImg2.setVisibility(View.VISIBLE);
                holder.mImg3.setVisibility(View.VISIBLE);
                RequestOptions options1 = new RequestOptions()
                        .placeholder(R.drawable.gong_zhan)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                options1 = options1
                        .transform(new CenterCrop(), new RoundedCorners(6));
                // The first three list entries, indexes 0 to 2, go into the three slots.
                Glide.with(context).load(videoBean.getImage().get(0)).apply(options1).into(holder.mImg1);
                Glide.with(context).load(videoBean.getImage().get(1)).apply(options1).into(holder.mImg2);
                Glide.with(context).load(videoBean.getImage().get(2)).apply(options1).into(holder.mImg3);
            }
        } else if (videoBean.getStatus() == 2) {
            holder.mContent.setVisibility(View.GONE);
            holder.mGroup.setVisibility(View.GONE);
            holder.m_video_gone.setVisibility(View.VISIBLE);
            holder.ijkVideoView.setUrl(videoBean.getVideo()); //设置视频地址
            holder.ijkVideoView.setVideoController(holder.controller);    //设置控制器
            holder.controller.setTitle(videoBean.getTitle());
            // The cover image is loaded into the controller's thumbnail view, with
            // R.color.result_view passed as the helper's last argument.
            ImageLoad.loadImgDefaultRoundB(context, holder.controller.getThumb(), videoBean.getVideo_covers(), R.color.result_view);
        }
        return convertView;
    }

    /**
     * Holds the row's views, found once per inflated layout, together with the video view and its
     * controller.
     */
    private class ViewHolder {
        private IjkVideoView ijkVideoView;
        private StandardVideoController controller;
        private LinearLayout mVideoBg;
        private LinearLayout m_jings, m_dianzan, m_ping, m_share;
        private TextView mTitle, mContent, mNum, mName, mLike, mTime, mShare;
        private ImageView mImg1, mImg2, mImg3, mIcon;
        private LinearLayout m_video_gone;
        private LinearLayout mGroup;

        ViewHolder(View layout) {
            ijkVideoView = layout.findViewById(R.id.video_player);
            m_jings = layout.findViewById(R.id.m_jings);
            m_dianzan = layout.findViewById(R.id.m_dianzan);
            m_ping = layout.findViewById(R.id.m_ping);
            m_share = layout.findViewById(R.id.m_share);
            mTitle = layout.findViewById(R.id.m_price);
            mContent = layout.findViewById(R.id.m_content);
            mNum = layout.findViewById(R.id.m_ping_num);
            mName = layout.findViewById(R.id.m_name);
            mLike = layout.findViewById(R.id.m_zan_num);
            mTime = layout.findViewById(R.id.m_time);
            mShare = layout.findViewById(R.id.m_share_num);
            mImg1 = layout.findViewById(R.id.m_img1);
            mImg2 = layout.findViewById(R.id.m_img2);
            mImg3 = layout.findViewById(R.id.m_img3);
            mIcon = layout.findViewById(R.id.m_icon1);
            m_video_gone = layout.findViewById(R.id.m_video_gone);
            mGroup = layout.findViewById(R.id.m_img_group);


            //使用自定义的控制器
            final int width = context.getResources().getDisplayMetrics().widthPixels;
            // The player is as wide as the screen and 9/16 as tall plus one pixel, e.g. width 1080
            // gives 9720 / 16 = 607 by integer division, plus 1 = 608.
            LinearLayout.LayoutParams params = new LinearLayout
                    .LayoutParams(width, width * 9 / 16 + 1);
            ijkVideoView.setLayoutParams(params);
            // Each row has its own controller; getView attaches it to the video view and sets its
            // title for video posts.
            controller = new StandardVideoController(context);
            ijkVideoView.addToVideoViewManager();
            ijkVideoView.setProgressManager(new ProgressManagerImpl());
            // The player subclass sets the "enable-accurate-seek" option to 1 on the underlying
            // media player.
            ijkVideoView.setCustomMediaPlayer(new IjkPlayer(context){
                @Override
                public void setOptions() {
                    mMediaPlayer.setOption(4, "enable-accurate-seek", 1L);
                }
            });
        }
    }

    /**
     * Null until setOnItemClickListener is called; taps on m_jings are ignored while it is null.
     */
    private VideoViewAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(VideoViewAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
