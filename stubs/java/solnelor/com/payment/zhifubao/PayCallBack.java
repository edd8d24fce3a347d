/*
 * Stand-in for the payment module's PayCallBack (WeChat Pay / Alipay wrapper, not in the first commit): the
 * result of a payment, 0 paid, 1 failed, 2 cancelled.
 */
package solnelor.com.payment.zhifubao;

public interface PayCallBack {

    void payCallBack(int resultCode);
}
