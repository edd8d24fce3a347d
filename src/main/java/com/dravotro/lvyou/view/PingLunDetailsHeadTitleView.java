/*
 * Builds a list header that shows one post's author icon, nickname, content and time from a
 * LouzhuBean, and reports taps on its m_huifu row. getView inflates the layout, binds the fields
 * through ButterKnife, fills them from the bean and adds the header to the ListView. onClick then
 * sends position 0 to the listener set through setOnFilterClickListener.
 */
package com.dravotro.lvyou.view;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.dingzhi.bean.PingLunDetailsBean;

public class PingLunDetailsHeadTitleView extends AbsHeaderView<PingLunDetailsBean.DataBean.LouzhuBean>{
    @InjectView(R.id.m_icon)
    ImageView mIcon;
    @InjectView(R.id.m_nickname)
    TextView mNickname;
    @InjectView(R.id.m_content)
    TextView mContent;
    @InjectView(R.id.m_time)
    TextView mTime;
    @InjectView(R.id.m_home_share)
    ImageView mHomeShare;
    @InjectView(R.id.m_home_share_num)
    TextView mHomeShareNum;
    @InjectView(R.id.m_huifu)
    LinearLayout mHuifu;
    private Activity activity;
    private int filterPosition=0;
    public PingLunDetailsHeadTitleView(Activity context) {

        super(context);
        // The Activity is kept for Glide.with, which ties the image load to that Activity's
        // lifecycle.
        this.activity = context;
    }

    @Override
    protected void getView(PingLunDetailsBean.DataBean.LouzhuBean data, ListView view) {
        View inflate = mInflate.inflate(R.layout.pinglun_details_head_one, view, false);
        ButterKnife.inject(this, inflate);
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.defult_icon)
                .error(R.drawable.defult_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // The avatar is loaded from the bean's user icon value and cropped to a circle before it
        // is shown in mIcon.
        Glide
                .with(activity)
                .load( data.getUser_icon())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(mIcon);
        // Concatenating with "" turns the nickname into text, so a null nickname shows as the word
        // null.
        mNickname.setText(""+data.getNickname());
        mContent.setText(data.getContent());
        mTime.setText(data.getTime());
        // The header is added only after its fields are filled, so it appears with its content.
        view.addHeaderView(inflate);
    }


    public interface OnFilterClickListenerAte {
        void onFilterClick(int position);
    }

    private OnFilterClickListenerAte onFilterClickListener;

    public void setOnFilterClickListener(OnFilterClickListenerAte onFilterClickListener) {
        this.onFilterClickListener = onFilterClickListener;
    }

    /**
     * Always reports position 0, and filterPosition stays 0.
     */
    @OnClick(R.id.m_huifu)
    public void onClick() {
                filterPosition=0;
                if (onFilterClickListener != null) {
                    onFilterClickListener.onFilterClick(filterPosition);
                }
    }
}
