/*
 * Stand-in for the third-party payment SDKs (Alipay, WeChat Pay) that PayBaseActivity.startPay
 * hands an order to. Billing is not rebuilt here: every payment answers unpaid, unless a test has
 * itself called setAnswerPaid(true).
 */
package paysdk;

import android.app.Activity;

public final class PaySdk {
    /** The answer of one payment. */
    public interface PayCallback {
        void onResult(boolean paid);
    }

    private static volatile boolean answerPaid;

    private PaySdk() {
    }

    /** For tests only: whether payments answer paid from now on. */
    public static void setAnswerPaid(boolean paid) {
        answerPaid = paid;
    }

    /** Pays the money for the order by the pay type; the answer reaches the callback at once. */
    public static void pay(Activity activity, String payType, String orderId, String money, String title,
                           PayCallback callback) {
        // Every argument but the callback is ignored, and the answer arrives before pay returns.
        callback.onResult(answerPaid);
    }
}
