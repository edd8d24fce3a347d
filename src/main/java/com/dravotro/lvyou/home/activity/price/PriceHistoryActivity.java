/*
 * Shows the user's completed bargain records in a single list with no paging. onCreate sets the
 * title and calls getDate1 once. getDate1 posts the user id and token, replaces myJianlouList with
 * the returned records, and builds the adapter with shows() on first success or notifies it
 * afterwards. An empty-data placeholder can trigger the request again. A response code of 500
 * clears the stored user info and opens LoginActivity, and any other non-200 code shows the server
 * message as a toast.
 */
package com.dravotro.lvyou.home.activity.price;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import solnelor.com.asyhttp.AsyHttpClicenUtils;
import solnelor.com.asyhttp.ExceptionType;
import solnelor.com.asyhttp.IUpdateUI;
import solnelor.com.asyhttp.empty.LoadingAndRetryManager;

import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.adapter.CommonAdapter;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.base.hint.AhTost;
import com.dravotro.lvyou.dingzhi.activity.LoginActivity;
import com.dravotro.lvyou.home.bean.PriceHistoryBean;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.utils.SetListHeight;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.dravotro.lvyou.view.EmptyHeardView;
import com.dravotro.lvyou.view.SmoothListView;
import com.dravotro.lvyou.view.ViewHolder;

import java.util.ArrayList;
import java.util.List;

@AhView(R.layout.activity_price_history)
public class PriceHistoryActivity extends BaseActivity {
    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.m_recy)
    SmoothListView mRecy;
    /**
     * Reused for every navigation this screen starts.
     */
    private Intent mIntent;
    /**
     * Null until the first successful load creates it in shows().
     */
    private CommonAdapter<PriceHistoryBean.DataBean> mApdater2;
    private int mColor = Color.WHITE;
    /**
     * Non-null only while the empty placeholder is shown over mRecy.
     */
    private EmptyHeardView emptyView;
    /**
     * Holds the full record list from the latest response; it is the list handed to the adapter.
     */
    private ArrayList<PriceHistoryBean.DataBean> myJianlouList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);

        initView();
    }

    private void initView() {
        title.setText("砍成记录");
        // Runs once here; after that, only the empty placeholder's click requests the data again.
        getDate1();

    }

    private void getDate1() {
   // The request is tied to mRecy, so its loading manager shows content or a retry view over that
   // list.
   AsyHttpClicenUtils.getNewInstance(mRecy)
                .asyHttpClicenUtils(this, PriceHistoryBean.class, mRecy,false,new IUpdateUI<PriceHistoryBean>() {
            @Override
            public void update(PriceHistoryBean o, LoadingAndRetryManager loadingAndRetryManager) {
                String code = o.getCode();
                if (code.equals("200")) {
                    // Each response replaces the whole list, because the records are not paged.
                    myJianlouList.clear();
                    List<PriceHistoryBean.DataBean> data = o.getData();
                    myJianlouList.addAll(data);
                    if ((myJianlouList == null || myJianlouList.size() == 0)) {
                        // The placeholder is built only once while the list stays empty; a click
                        // on it repeats the request.
                        if (emptyView == null) {
                            emptyView = new EmptyHeardView(PriceHistoryActivity.this);
                            emptyView.fillView("1", mRecy);
                            emptyView.setOnFilterClickListener(new EmptyHeardView.OnFilterClickListener() {
                                @Override
                                public void onFilterClick(int pos) {
                                    getDate1();
                                }
                            });
                        }
                    } else {
                        //移除空数据提示
                        if (emptyView != null) {
                            // Nulling the field lets a later empty response create a new
                            // placeholder.
                            emptyView.removeEmpty();
                            emptyView = null;
                        }
                    }
                    // The adapter shares myJianlouList, so after the first build a notify and a
                    // height update are enough.
                    if (mApdater2 != null) {
                        mApdater2.notifyDataSetChanged();
                        SetListHeight.setLvHeight(mRecy, mApdater2);
                    } else {
                        shows();
                    }
                    loadingAndRetryManager.showContent();
                } else {
                    // Any code of 500 clears the stored user info and opens login; the server
                    // message is toasted for every non-200 code.
                    if ((o.getCode() + "").equals("500")) {
                        UserInfoUtils.clearAll(PriceHistoryActivity.this);
                        mIntent = new Intent(PriceHistoryActivity.this, LoginActivity.class);
                        startActivity(mIntent);
                    }
                    AhTost.toast(PriceHistoryActivity.this, o.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager loadingAndRetryManager) {
                // The retry view is shown on failure; the list keeps its previous contents.
                loadingAndRetryManager.showRetry();
            }
        }).post("https://api.bargain-shop.example/api/Bargain/haveBargainRecord", W_RequestParams.myPerson(UserInfoUtils.getId(this), UserInfoUtils.getUserToken(this)), true, false);
    }

    /**
     * Creates the adapter over myJianlouList, attaches it to mRecy, and sets the list height from
     * its rows.
     */
    private void shows() {
        mApdater2 = new CommonAdapter<PriceHistoryBean.DataBean>(this, myJianlouList, R.layout.item_price_history_list) {
            @Override
            public void convert(ViewHolder holder, PriceHistoryBean.DataBean item, int position) {
                holder.setText(R.id.m_message_title, item.getGoods_name());
                holder.setText(R.id.m_text_time, "砍成时间：" + item.getBargain_time());
                holder.setText(R.id.m_jine, item.getOrder_price() + "元");
                // order_status equal to 1 shows "paid" in opaque green; any other value shows
                // "unpaid" in opaque orange.
                if (item.getOrder_status() == 1) {
                    holder.setText(R.id.m_message_status, "已支付");
                    holder.setTextColor(R.id.m_message_status, 0xff2DD444);
                } else {
                    holder.setText(R.id.m_message_status, "未支付");
                    holder.setTextColor(R.id.m_message_status, 0xffFFAD39);
                }
                // is_send equal to 1 shows the courier tracking code; any other value shows the
                // pending-shipment text.
                if (item.getIs_send() ==1) {
                    holder.setText(R.id.m_look_num, "快递单号："+item.getDk_code());
                } else {
                    holder.setText(R.id.m_look_num, "快递单号：待发货");
                }
            }
        };
        mRecy.setAdapter(mApdater2);
        SetListHeight.setLvHeight(mRecy, mApdater2);
    }


    @Override
    protected void setStatusBar() {
        // Applies the white status bar color with alpha 0.
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    @OnClick(R.id.m_return)
    public void onClick() {
        // Also reached through the click listener that the view injector installs on m_return.
        finish();
    }
}
