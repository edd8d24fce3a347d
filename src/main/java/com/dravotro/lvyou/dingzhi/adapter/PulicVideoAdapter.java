/*
 * Feeds a ListView with the user's own published posts from PublicBean.DataBean, one
 * item_public_list row per entry. Each row shows a review state from is_pass, then either an
 * embedded video player (when mFragmentIndex is 2) or a text body or up to three image thumbnails.
 * Only approved rows get a click handler, which opens a detail screen chosen by mFragmentIndex and
 * passes the item's mid as the "cid" extra. Tapping a thumbnail hands the whole image list, as
 * Uris, to PublicActivity.iwHelper together with the tapped slot's index. Rows are recycled
 * through a ViewHolder kept in the view's tag, so getView sets visibility and listeners on each
 * bind rather than trusting the recycled state.
 */
package com.dravotro.lvyou.dingzhi.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.IjkPlayer;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.dingzhi.activity.ArticleDetailsActivity;
import com.dravotro.lvyou.dingzhi.activity.GongArticleActivity;
import com.dravotro.lvyou.dingzhi.activity.VideoDetailsActivity;
import com.dravotro.lvyou.my.activity.PublicActivity;
import com.dravotro.lvyou.my.bean.PublicBean;
import com.dravotro.lvyou.utils.ImageUtils;
import com.dravotro.lvyou.utils.ProgressManagerImpl;
import com.dravotro.lvyou.view.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class PulicVideoAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied; getCount and getItem read it directly, so changes to the
     * caller's list appear after notifyDataSetChanged.
     */
    private List<PublicBean.DataBean> videos;
    private Context context;
    /**
     * Picks both the row layout and the click target: 2 selects the video layout and
     * VideoDetailsActivity, while 0 and 1 select GongArticleActivity and ArticleDetailsActivity.
     */
    private int mFragmentIndex;
    /**
     * Shared by all rows and overwritten on each click before startActivity.
     */
    private Intent mIntent;

    public PulicVideoAdapter(List<PublicBean.DataBean> list, Context mContext, int index) {

        this.videos = list;
        this.context = mContext;
        this.mFragmentIndex = index;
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
        // The id is just the position, so it does not follow an item if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final PublicBean.DataBean videoBean = videos.get(position);
        ViewHolder holder;
        // Inflation and ViewHolder construction, which also builds a player and controller, happen
        // only when no recycled view is supplied, so once per row view rather than once per bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_public_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Used for the one- and two-image cases: a placeholder, full disk caching, and a
        // GlideRoundTransform(2, 0) added through transform.
        RequestOptions requestOptions = new RequestOptions().optionalCenterCrop()
                .placeholder(R.drawable.gong_zhan)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        GlideRoundTransform glideRoundTransform = new GlideRoundTransform(2, 0);
        requestOptions.transform(glideRoundTransform);

        // Cleared first so a recycled row from an approved item cannot keep opening the old item's
        // detail after it is rebound to a pending or rejected item.
        holder.m_jings.setOnClickListener(null);
        // is_pass 0 and 2 show only a status label and hide the like, comment and share blocks; 1
        // shows the label with the update time, fills the three counts and makes the row
        // clickable.
        if(videoBean.getIs_pass()==0){
              holder.mName.setText("审核中……");
            holder.m_dianzan.setVisibility(View.GONE);
            holder.m_ping.setVisibility(View.GONE);
            holder.m_share.setVisibility(View.GONE);
        }else if(videoBean.getIs_pass()==1){
            holder.mName.setText("已发布  "+videoBean.getUpdate_time());
            holder.m_dianzan.setVisibility(View.VISIBLE);
            holder.m_ping.setVisibility(View.VISIBLE);
            holder.m_share.setVisibility(View.VISIBLE);
            // Concatenating with "" hands setText a CharSequence; passing a bare int would make
            // setText treat it as a string resource id.
            holder.mNum.setText(""+videoBean.getComment());
            holder.mLike.setText(""+videoBean.getLike_num());
            holder.mShare.setText(""+videoBean.getShare_num());
            holder.m_jings.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Evaluated at click time, not bind time, so it uses the adapter's index,
                    // which is fixed by the constructor.
                    if (mFragmentIndex == 0) {
                        mIntent = new Intent(context, GongArticleActivity.class);
                    } else if (mFragmentIndex == 1) {
                        mIntent = new Intent(context, ArticleDetailsActivity.class);
                    } else if (mFragmentIndex == 2) {
                        mIntent = new Intent(context, VideoDetailsActivity.class);
                    }
                    // mid is converted to a String, so the receiving screen must read "cid" as a
                    // string extra.
                    mIntent.putExtra("cid", videoBean.getMid() + "");
                    context.startActivity(mIntent);
                }
            });
        }else if(videoBean.getIs_pass()==2){
            holder.mName.setText("未通过");
            holder.m_dianzan.setVisibility(View.GONE);
            holder.m_ping.setVisibility(View.GONE);
            holder.m_share.setVisibility(View.GONE);
        }

        holder.mTitle.setText(videoBean.getTitle());
        // The video branch hides the text and image grid, shows the player container, gives the
        // player the URL and this holder's controller, and loads the cover into the controller's
        // thumbnail with CenterCrop followed by RoundedCorners(6).
        if (mFragmentIndex == 2) {
            holder.mContent.setVisibility(View.GONE);
            holder.mGroup.setVisibility(View.GONE);
            holder.m_video_gone.setVisibility(View.VISIBLE);
            holder.ijkVideoView.setUrl(videoBean.getVideo());
            holder.ijkVideoView.setVideoController(holder.controller);
            holder.controller.setTitle(videoBean.getTitle());
            RequestOptions requestOptions1 = new RequestOptions()
                    .placeholder(R.color.app_color_9b);   //占位图
            MultiTransformation multi = new MultiTransformation(new CenterCrop(), new RoundedCorners(6));
            Glide.with(context).load(videoBean.getVideo_covers())
                    .apply(requestOptions1.transform(multi)).into(holder.controller.getThumb());

        } else {
            // Copies the image paths, then converts each through ImageUtils.getUriFromPath;
            // dataList is final so the thumbnail click listeners below can capture it.
            List<String> datas = new ArrayList();
            for (int j = 0; j < videoBean.getImage().size(); j++) {
                datas.add(videoBean.getImage().get(j));
            }
            final List<Uri> dataList = new ArrayList();
            for (int j = 0; j < datas.size(); j++) {
                dataList.add(ImageUtils.getUriFromPath(datas.get(j)));
            }
            // Zero images shows the text body; one to three images fill that many slots and hide
            // the rest. Counts above three fill all three slots with the first three images.
            if (videoBean.getImage().size() == 0) {
                holder.mContent.setVisibility(View.VISIBLE);
                holder.mGroup.setVisibility(View.GONE);
                holder.m_video_gone.setVisibility(View.GONE);
                holder.mContent.setText(videoBean.getmText());
            } else if (videoBean.getImage().size() == 1) {
                holder.mContent.setVisibility(View.GONE);
                holder.mGroup.setVisibility(View.VISIBLE);
                Glide.with(context).load(videoBean.getImage().get(0)).apply(requestOptions).into(holder.mImg1);
                holder.mImg1.setVisibility(View.VISIBLE);
                holder.mImg2.setVisibility(View.GONE);
                holder.mImg3.setVisibility(View.GONE);
            } else if (videoBean.getImage().size() == 2) {
                holder.mContent.setVisibility(View.GONE);
                holder.mGroup.setVisibility(View.VISIBLE);
                Glide.with(context).load(videoBean.getImage().get(0)).apply(requestOptions).into(holder.mImg1);
                Glide.with(context).load(videoBean.getImage().get(1)).apply(requestOptions).into(holder.mImg2);
                holder.mImg1.setVisibility(View.VISIBLE);
                holder.mImg2.setVisibility(View.VISIBLE);
                holder.mImg3.setVisibility(View.GONE);
            } else if (videoBean.getImage().size() >= 3) {
                holder.mContent.setVisibility(View.GONE);
                holder.mGroup.setVisibility(View.VISIBLE);
                holder.mImg1.setVisibility(View.VISIBLE);
                holder.mImg2.setVisibility(View.VISIBLE);
                holder.mImg3.setVisibility(View.VISIBLE);
                RequestOptions requestOptions2 = new RequestOptions()
                        .placeholder(R.drawable.gong_zhan)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                MultiTransformation multi = new MultiTransformation(new CenterCrop(), new RoundedCorners(6));
                Glide.with(context).load(videoBean.getImage().get(0)).apply(requestOptions2.transform(multi)).into(holder.mImg1);
                Glide.with(context).load(videoBean.getImage().get(1)).apply(requestOptions2.transform(multi)).into(holder.mImg2);
                Glide.with(context).load(videoBean.getImage().get(2)).apply(requestOptions2.transform(multi)).into(holder.mImg3);
            }

            // Set for all three slots whatever the image count; each passes the full Uri list and
            // its fixed slot index, 0, 1 or 2, to the viewer.
            holder.mImg1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PublicActivity.iwHelper.show(dataList, 0);
                }
            });
            holder.mImg2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PublicActivity.iwHelper.show(dataList, 1);
                }
            });
            holder.mImg3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PublicActivity.iwHelper.show(dataList, 2);
                }
            });
        }
        return convertView;
    }

    /**
     * Caches the row's child views and owns one player and controller per row view, created in the
     * constructor.
     */
    private class ViewHolder {
        private IjkVideoView ijkVideoView;
        private LinearLayout mVideoBg;
        private StandardVideoController controller;

        private TextView mTitle, mNum, mName, mContent, mLike, mShare;
        private LinearLayout m_jings, m_dianzan, m_ping, m_share;
        private LinearLayout mGroup;  //九宫格根布局
        private ImageView mImg1, mImg2, mImg3;   //九宫格图片;
        private LinearLayout m_video_gone;

        ViewHolder(View view) {
            ijkVideoView = view.findViewById(R.id.video_player);
            m_jings = view.findViewById(R.id.m_jings);
            m_dianzan = view.findViewById(R.id.m_dianzan);
            m_ping = view.findViewById(R.id.m_ping);
            m_share = view.findViewById(R.id.m_share);

            mTitle = view.findViewById(R.id.m_price);
            mContent = view.findViewById(R.id.m_content);

            mGroup = view.findViewById(R.id.m_img_group);
            mNum = view.findViewById(R.id.m_ping_num);

            mName = view.findViewById(R.id.m_name);

            mImg1 = view.findViewById(R.id.m_img1);
            mImg2 = view.findViewById(R.id.m_img2);
            mImg3 = view.findViewById(R.id.m_img3);

            mLike = view.findViewById(R.id.m_zan_num);
            mShare = view.findViewById(R.id.m_share_num);

            m_video_gone = view.findViewById(R.id.m_video_gone);

            // Player height is 16:9 of the screen width plus one pixel; for a width of 1080, 1080
            // * 9 / 16 = 607 in integer math, so the height is 608.
            int width = context.getResources().getDisplayMetrics().widthPixels;
            int height = width * 9 / 16 + 1;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            ijkVideoView.setLayoutParams(params);

            // Created once per holder and attached to the player in getView only for rows that
            // show video.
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
     * Stored by setOnItemClickListener; the callback receives a single int cid.
     */
    private PulicVideoAdapter.OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int cid);
    }

    public void setOnItemClickListener(PulicVideoAdapter.OnItemClickListener localOnItemClickListener) {
        this.mOnItemClickListener = localOnItemClickListener;
    }
}
