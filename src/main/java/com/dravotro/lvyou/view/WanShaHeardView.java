/*
 * Inflates a header layout, picks its background image from the bean string, adds it to a list,
 * and passes clicks on the return image to an optional listener. Injection runs inside getView, so
 * the image fields stay null until getView has been called.
 */
package com.dravotro.lvyou.view;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dravotro.lvyou.R;

public class WanShaHeardView extends AbsHeaderView<String>{
    @InjectView(R.id.m_img)
    ImageView mImg;

    @InjectView(R.id.m_return)
    ImageView mReturn;


    public WanShaHeardView(Activity mContext) {
        super(mContext);
    }

    private OnFilterClickListener onFilterClickListener;

    /**
     * This field is private and never reassigned here, so listeners always receive 0.
     */
    private int filterPosition = 0;

    @Override
    protected void getView(String bean, ListView listView) {
        View view = mInflate.inflate(R.layout.wansha_head, listView, false);
        ButterKnife.inject(this, view);

        // The bean must be non-null because equals is called on it. "1" picks wansh_bg and "2"
        // picks chi_bg, while any other value, such as "3", falls through to zhu_bg.
        if(bean.equals("1")){
            mImg.setImageResource(R.drawable.wansh_bg);
        }else if(bean.equals("2")){
            mImg.setImageResource(R.drawable.chi_bg);
        }else {
            mImg.setImageResource(R.drawable.zhu_bg);
        }

        listView.addHeaderView(view);
    }

    public void setOnFilterClickListener(OnFilterClickListener onFilterClickListener) {
        this.onFilterClickListener = onFilterClickListener;
    }

    public interface OnFilterClickListener {
        void onFilterClick(int position);
    }

    /**
     * 点击
     */
    @OnClick(R.id.m_return)
    public void onClick() {
        // Without a registered listener the click does nothing.
        if (onFilterClickListener != null) {
            onFilterClickListener.onFilterClick(filterPosition);
        }
    }
}
