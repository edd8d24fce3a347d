/*
 * Feeds a ListView with FcListBean posts, one item_quan_list row per entry, showing title, a
 * circle-cropped author icon, a nickname cut to eight characters, comment, like and share counts
 * and the create time. Status 1 shows a text body or up to three image thumbnails; status 2 shows
 * an embedded video player with a rounded cover. Tapping the m_jings area forwards the item's id
 * and status to the listener set by setOnItemClickListener, and with no listener set the tap does
 * nothing. Rows are recycled through a ViewHolder stored as the view's tag, and each holder builds
 * its player once.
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
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.IjkPlayer;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.dingzhi.bean.VideoDetailsBean;
import com.dravotro.lvyou.utils.ProgressManagerImpl;
import com.dravotro.lvyou.view.GlideRoundTransform;

import java.util.List;

public class VideoDetailsAdapter extends BaseAdapter {
    /**
     * Held by reference; getCount, getItem and the click handler all read this same list.
     */
    private List<VideoDetailsBean.DataBean.FcListBean> videos;
    private Context context;
    private Intent mIntent;


    public VideoDetailsAdapter(List<VideoDetailsBean.DataBean.FcListBean> list, Context mContext) {

        this.videos = list;
        this.context = mContext;
    }


    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public Object getItem(int position) {
        return videos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the position and changes if items move.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final VideoDetailsBean.DataBean.FcListBean videoBean = videos.get(position);
        ViewHolder holder;
        if (convertView == null) {
            // Only a fresh view gets a new ViewHolder, and with it a new player and controller.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_quan_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Replaced on every bind so a recycled row reports the item it now shows, not the one it
        // showed before.
        holder.m_jings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // The id is read from the list at click time, while the status comes from the
                    // bean captured at bind time.
                    mOnItemClickListener.onItemClick(videos.get(position).getId(), videoBean.getStatus());
                }
            }
        });
        holder.mTitle.setText(videoBean.getTitle());
        // An empty icon URL skips loading and shows the default icon. The URL
        // must not be null, since equals is called on it.
        if (!videoBean.getUser_icon().equals("")) {
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.defult_icon)
                    .error(R.drawable.defult_icon)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context).load(videoBean.getUser_icon()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.mIcon);
        } else {
            // Clearing cancels any pending load on this recycled ImageView, so an earlier row's
            // icon cannot arrive after the default is set.
            Glide.with(context).clear(holder.mIcon);
            holder.mIcon.setImageResource(R.drawable.defult_icon);
        }

        holder.mNum.setText("" + videoBean.getComment_num());
        // Names over eight characters are cut and marked; "abcdefghij" becomes "abcdefgh...",
        // while an eight-character name is shown whole.
        if(videoBean.getNickname().length()>8){
            holder.mName.setText(videoBean.getNickname().substring(0,8)+"...");
        }else{
            holder.mName.setText(videoBean.getNickname());
        }

        holder.mLike.setText("" + videoBean.getLike_num());
        holder.mTime.setText(videoBean.getCreate_time());
        holder.mShare.setText("" + videoBean.getShare_num());

        // Only status 1 and 2 change the layout.
        if (videoBean.getStatus() == 1) {
            holder.mContent.setVisibility(View.GONE);
            holder.mGroup.setVisibility(View.VISIBLE);
            holder.m_video_gone.setVisibility(View.GONE);
            // Placeholder, full disk caching and GlideRoundTransform(2, 0), applied to every
            // thumbnail in this branch.
            RequestOptions requestOptions = new RequestOptions().optionalCenterCrop()
                    .placeholder(R.drawable.default_banner)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            GlideRoundTransform glideRoundTransform = new GlideRoundTransform(2, 0);
            requestOptions.transform(glideRoundTransform);
            // With no images the text body replaces the grid. With one or two images the unused
            // slots are hidden; with three or more the first three are shown.
            holder.mImg1.setVisibility(View.VISIBLE);
            holder.mImg2.setVisibility(View.VISIBLE);
            holder.mImg3.setVisibility(View.VISIBLE);
            // With no images the grid shown above is hidden again and the text body takes its
            // place.
            if (videoBean.getImage().size() == 0) {
                holder.mContent.setVisibility(View.VISIBLE);
                holder.mGroup.setVisibility(View.GONE);
                holder.m_video_gone.setVisibility(View.GONE);
                holder.mContent.setText(videoBean.getContent());
            } else if (videoBean.getImage().size() == 1) {
                Glide.with(context).load(videoBean.getImage().get(0)).apply(requestOptions).into(holder.mImg1);
                holder.mImg2.setVisibility(View.GONE);
                holder.mImg3.setVisibility(View.GONE);
            } else if (videoBean.getImage().size() == 2) {
                Glide.with(context).load(videoBean.getImage().get(0)).apply(requestOptions).into(holder.mImg1);
                Glide.with(context).load(videoBean.getImage().get(1)).apply(requestOptions).into(holder.mImg2);
                holder.mImg3.setVisibility(View.GONE);
            } else if (videoBean.getImage().size() >= 3) {
                Glide.with(context).load(videoBean.getImage().get(0)).apply(requestOptions).into(holder.mImg1);
                Glide.with(context).load(videoBean.getImage().get(1)).apply(requestOptions).into(holder.mImg2);
                Glide.with(context).load(videoBean.getImage().get(2)).apply(requestOptions).into(holder.mImg3);
            }
        } else if (videoBean.getStatus() == 2) {
            holder.mContent.setVisibility(View.GONE);
            holder.mGroup.setVisibility(View.GONE);
            holder.m_video_gone.setVisibility(View.VISIBLE);
            holder.ijkVideoView.setUrl(videoBean.getVideo());
            holder.ijkVideoView.setVideoController(holder.controller);
            holder.controller.setTitle(videoBean.getTitle());
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.color.app_color_9b);   //占位图
            // The cover uses GlideRoundTransform(6, 0) over a color placeholder and is loaded into
            // the controller's thumbnail view.
            GlideRoundTransform glideRoundTransform = new GlideRoundTransform(6, 0);
            requestOptions.transform(glideRoundTransform);
            Glide.with(context).load(videoBean.getVideo_covers()).apply(requestOptions).into(holder.controller.getThumb());
        }
        return convertView;
    }


    /**
     * Caches the row's child views and owns this row's player and controller for the life of the
     * row view.
     */
    private class ViewHolder {
        private IjkVideoView ijkVideoView;
        private LinearLayout mVideoBg;
        private StandardVideoController controller;

        private TextView mTitle, mContent, mNum, mName, mLike, mTime, mShare;
        private LinearLayout m_jings, m_dianzan, m_ping, m_share;
        private ImageView mImg1, mImg2, mImg3, mIcon;
        private LinearLayout m_video_gone, mGroup;

        ViewHolder(View view) {
            ijkVideoView = view.findViewById(R.id.video_player);
            m_jings = view.findViewById(R.id.m_jings);
            m_dianzan = view.findViewById(R.id.m_dianzan);
            m_ping = view.findViewById(R.id.m_ping);
            m_share = view.findViewById(R.id.m_share);
            mTitle = view.findViewById(R.id.m_price);
            mContent = view.findViewById(R.id.m_content);

            mNum = view.findViewById(R.id.m_ping_num);
            mName = view.findViewById(R.id.m_name);
            mLike = view.findViewById(R.id.m_zan_num);
            mTime = view.findViewById(R.id.m_time);
            mShare = view.findViewById(R.id.m_share_num);
            mImg1 = view.findViewById(R.id.m_img1);
            mImg2 = view.findViewById(R.id.m_img2);
            mImg3 = view.findViewById(R.id.m_img3);
            mIcon = view.findViewById(R.id.m_icon1);

            m_video_gone = view.findViewById(R.id.m_video_gone);
            mGroup = view.findViewById(R.id.m_img_group);


            // 16:9 of screen width plus one pixel; a 720-pixel width gives 720 * 9 / 16 = 405, so
            // the height is 406.
            int width = context.getResources().getDisplayMetrics().widthPixels;
            int height = width * 9 / 16 + 1;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            ijkVideoView.setLayoutParams(params);

            // Built once here and attached to the player in getView only when a row shows video.
            controller = new StandardVideoController(context);
            ijkVideoView.addToVideoViewManager();

            //设置进度管理器，用于保存播放进度
            ijkVideoView.setProgressManager(new ProgressManagerImpl());

            ijkVideoView.setCustomMediaPlayer(new IjkPlayer(context) {
                @Override
                public void setOptions() {
                    mMediaPlayer.setOption(4, "enable-accurate-seek", 1L);//设置1时精确seek
                }

            });
        }
    }


    /**
     * Set by setOnItemClickListener; when null, taps on m_jings are ignored.
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        /**
         * Receives the tapped item's id and its status value, 1 or 2 for the layouts this adapter
         * draws.
         */
        void onItemClick(int cid, int status);
    }

    public void setOnItemClickListener(OnItemClickListener localOnItemClickListener) {
        this.mOnItemClickListener = localOnItemClickListener;
    }
}
