/*
 * Stand-in for the payment module's WeChat Pay client (WeChat's SDK and servers can't be had; billing).
 * startWxPay() takes no money and answers unpaid: payCallBack(2), cancelled, on the main thread. Only a test may
 * make it answer paid.
 */
package solnelor.com.payment.weixin.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import solnelor.com.payment.zhifubao.PayCallBack;

public final class PayUtils {

    private static final PayUtils INSTANCE = new PayUtils();
    private static boolean paidForTest;

    private PayUtils() {
    }

    public static PayUtils getInstance() {
        return INSTANCE;
    }

    /** Test-only: true makes later payments answer paid (0). Main code never calls this. */
    public static void answerPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public void startWxPay(Activity activity, PayCallBack callBack, String prepayId, String sign, String timestamp,
                           String nonceStr) {
        int code = paidForTest ? 0 : 2;
        new Handler(Looper.getMainLooper()).post(() -> callBack.payCallBack(code));
    }
}
