/*
 * Offers four food shop types as a single choice and hands the choice to the rest of the app
 * through EventBus. Tapping an option row stores its name and typeId and moves the selected check
 * image to that row. The mRight button then posts a ClassEvenBean carrying both and closes the
 * screen, or shows a hint if nothing has been chosen.
 */
package com.dravotro.lvyou.my.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.home.bean.ClassEvenBean;

import org.greenrobot.eventbus.EventBus;

@AhView(R.layout.activity_food_type)
public class FoodTypeActivity extends BaseActivity {

    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.m_select_te)
    ImageView mSelectTe;
    @InjectView(R.id.m_tese)
    LinearLayout mTese;
    @InjectView(R.id.m_select_kuai)
    ImageView mSelectKuai;
    @InjectView(R.id.m_kuai)
    LinearLayout mKuai;
    @InjectView(R.id.m_select_zhu)
    ImageView mSelectZhu;
    @InjectView(R.id.m_zhuti)
    LinearLayout mZhuti;
    @InjectView(R.id.m_select_jiu)
    ImageView mSelectJiu;
    @InjectView(R.id.m_jiu)
    LinearLayout mJiu;

    //状态栏颜色
    private int mColor = 0xffffffff;

    /**
     * One bean instance is reused; its fields are filled just before it is posted.
     */
    ClassEvenBean classBean = new ClassEvenBean();
    /**
     * Stays empty until an option is tapped; the confirm handler treats empty as no selection.
     */
    private String foodName="";
    /**
     * Id of the chosen type, 1 to 4 matching m_tese, m_kuai, m_zhuti and m_jiu.
     */
    private String typeId="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //状态栏亮色模式
        StatusBarUtil.setLightMode(this);
        initView();
    }

    private void initView() {
        title.setText("美食店铺类型");

    }

    @OnClick({R.id.m_return, R.id.m_right, R.id.m_tese, R.id.m_kuai, R.id.m_zhuti, R.id.m_jiu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_return:
                this.finish();
                break;
            case R.id.m_right:
                // Only foodName is checked, because every option case sets typeId together with
                // foodName, so the two stay in step.
                if(foodName.equals("")){
                    toast(FoodTypeActivity.this,"请选择美食店铺类型");
                }else{
                    classBean.setFoodId(typeId);
                    classBean.setFoodName(foodName);
                    // The bean goes to whatever subscribers are registered for ClassEvenBean, and
                    // the activity then closes.
                    EventBus.getDefault().post(classBean);
                    foodName="";
                    finish();
                }
                break;
            // Each option case sets both values and marks exactly one of the four check images, so
            // the images always show the last tapped option.
            case R.id.m_tese:
                foodName="特色美食";
                typeId="1";
                mSelectTe.setImageResource(R.drawable.sel_yes);
                mSelectKuai.setImageResource(R.drawable.sel_no);
                mSelectZhu.setImageResource(R.drawable.sel_no);
                mSelectJiu.setImageResource(R.drawable.sel_no);
                break;
            case R.id.m_kuai:
                typeId="2";
                foodName="快餐简餐";
                mSelectTe.setImageResource(R.drawable.sel_no);
                mSelectKuai.setImageResource(R.drawable.sel_yes);
                mSelectZhu.setImageResource(R.drawable.sel_no);
                mSelectJiu.setImageResource(R.drawable.sel_no);
                break;
            case R.id.m_zhuti:
                foodName="主题餐厅";
                typeId="3";
                mSelectTe.setImageResource(R.drawable.sel_no);
                mSelectKuai.setImageResource(R.drawable.sel_no);
                mSelectZhu.setImageResource(R.drawable.sel_yes);
                mSelectJiu.setImageResource(R.drawable.sel_no);
                break;
            case R.id.m_jiu:
                typeId="4";
                foodName="酒吧茶馆";
                mSelectTe.setImageResource(R.drawable.sel_no);
                mSelectKuai.setImageResource(R.drawable.sel_no);
                mSelectZhu.setImageResource(R.drawable.sel_no);
                mSelectJiu.setImageResource(R.drawable.sel_yes);
                break;
        }
    }

    @Override
    protected void setStatusBar() {
        // Opaque white status bar with a status-bar alpha of 0, the same as FoodShowActivity.
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }
}
