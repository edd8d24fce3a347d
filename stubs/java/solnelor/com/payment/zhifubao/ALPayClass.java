/*
 * Stand-in for the payment module's Alipay client (Alipay's SDK and servers can't be had; billing). pay() takes no
 * money and answers unpaid: payCallBack(2), cancelled, on the main thread. Only a test may make it answer paid.
 */
package solnelor.com.payment.zhifubao;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class ALPayClass {

    private static final ALPayClass INSTANCE = new ALPayClass();
    private static boolean paidForTest;

    private ALPayClass() {
    }

    public static ALPayClass getInstance() {
        return INSTANCE;
    }

    /** Test-only: true makes later payments answer paid (0). Main code never calls this. */
    public static void answerPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public void pay(Activity activity, PayCallBack callBack, String orderInfo) {
        int code = paidForTest ? 0 : 2;
        new Handler(Looper.getMainLooper()).post(() -> callBack.payCallBack(code));
    }
}
