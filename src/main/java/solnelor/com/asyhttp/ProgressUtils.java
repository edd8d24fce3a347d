package solnelor.com.asyhttp;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class ProgressUtils {
    private Dialog mDialog;
    private Activity mContext;

    public void showDialog(Activity context) {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mContext = context;
        mDialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.loading_process_dialog_anim, null);//得到加载view
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.show();//显示对话框
        // setContentView runs after show(), which has already made the dialog's window; the window
        // settings in dialogOperation follow so the layout is in place first.
        mDialog.setContentView(view);//设置布局
        dialogOperation(mDialog);//对话框属性设置
        mDialog.setCancelable(false);//禁止返回按钮的操作
    }

    /**
     * 释放Dialog
     */
    public void dismissDialog() {
        // Safe to call before showDialog; showDialog closes an earlier dialog before replacing
        // mDialog, so only the most recent one can be showing.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * 对话框操作
     *
     * @param dialog
     */
    private void dialogOperation(Dialog dialog) {
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);//设置背景为透明
        WindowManager manager = mContext.getWindowManager();
        int width = manager.getDefaultDisplay().getWidth();//得到屏幕的宽度
        int height = manager.getDefaultDisplay().getHeight();//得到屏幕的高度
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // The dialog window is sized to the full screen width and height, so the transparent
        // background covers the whole display behind the loading view.
        lp.width = width;
        lp.height = height;
        dialog.getWindow().setAttributes(lp);
    }
}
