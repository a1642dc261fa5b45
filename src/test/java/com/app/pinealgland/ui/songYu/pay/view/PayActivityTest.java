/*
 * Tests paying a deposit of 30 through PayActivity against a stub server where user 1001 has a
 * balance of 50 and user 1002 has 10, both allowing alipay and weixin. The test instance
 * subscribes to the default EventBus to count BalanceChangedEvent posts. With enough balance, the
 * whole price comes from it: 50 − 30 leaves 20 on the server and in Account, one event is posted,
 * and the result is RESULT_OK. With only 10, the remaining 20 goes to PaySdk. If PaySdk answers
 * unpaid, a toast appears and nothing is charged; if it answers paid, the server takes the whole
 * 10 and the screen returns OK.
 */
package com.app.pinealgland.ui.songYu.pay.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.app.pinealgland.event.BalanceChangedEvent;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.testing.TestServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import paysdk.PaySdk;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {
    /**
     * The payTypes string lists the third-party methods offered, joined by an underscore.
     */
    private static final String DATA = "{\"defaultUser\": \"1001\", \"users\": ["
            + "{\"uid\": \"1001\", \"money\": 50, \"config\": {\"payTypes\": \"alipay_weixin\"}},"
            + "{\"uid\": \"1002\", \"money\": 10, \"config\": {\"payTypes\": \"alipay_weixin\"}}]}";

    private StubServer server;
    /**
     * JUnit creates a new instance for each test, so this count starts at zero every time.
     */
    private int balanceEvents;

    @Subscribe
    public void onBalanceChanged(BalanceChangedEvent event) {
        balanceEvents++;
    }

    @Before
    public void setUp() throws Exception {
        server = TestServer.start(DATA);
        // Registering the instance subscribes onBalanceChanged. tearDown unregisters it so a
        // finished test's instance stops receiving events.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // PaySdk's answer is set class-wide, so it is reset here and the next test starts with the
        // unpaid answer it relies on.
        PaySdk.setAnswerPaid(false);
        server.stop();
    }

    /** A deposit (type "22") of 30, confirmed; the main looper runs until the screen closes or toasts. */
    private static PayActivity payDeposit() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra("order_name", "保证金")
                .putExtra("order_explain", "接单保证金")
                .putExtra("order_price", "30")
                .putExtra("order_type", "22");
        PayActivity activity = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        activity.tvConfirm.performClick();
        // The loop stops at whichever comes first: the screen finishing after payment, or the
        // first toast on failure. Otherwise it gives up after about 5 s.
        for (int i = 0; i < 100 && !activity.isFinishing() && ShadowToast.shownToastCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private BigDecimal serverMoney(String uid) {
        return server.data().user(uid).getBigDecimal("money");
    }

    @Test
    public void balanceCoveringPricePaysFromBalance() throws Exception {
        PayActivity activity = payDeposit();
        assertTrue(activity.cbBalance.isChecked());
        // The amount still needed stays empty when the balance covers the price.
        assertEquals("", activity.tvNeedMoney.getText().toString());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // compareTo ignores scale, so 20 and 20.00 count as equal, which equals would not.
        assertEquals(0, serverMoney("1001").compareTo(new BigDecimal(20)));
        // The local Account balance must follow the server's.
        assertEquals(20f, Account.getInstance().getMoney(), 0.001f);
        assertEquals(1, balanceEvents);
    }

    @Test
    public void restByThirdPartyAnswersUnpaid() throws Exception {
        // Signs in as 1002, whose balance of 10 cannot cover the 30.
        TestServer.signIn(server, "1002");
        PayActivity activity = payDeposit();
        // The amount shown as still needed is 30 − 10 = 20.
        assertEquals(0, new BigDecimal(activity.tvNeedMoney.getText().toString()).compareTo(new BigDecimal(20)));
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // An unpaid third-party answer leaves the server balance untouched.
        assertEquals(0, serverMoney("1002").compareTo(new BigDecimal(10)));
    }

    @Test
    public void paidThirdPartyIsConfirmedWithServer() throws Exception {
        TestServer.signIn(server, "1002");
        PaySdk.setAnswerPaid(true);
        PayActivity activity = payDeposit();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // signum 0 means the server balance is exactly zero, so all 10 was used and the third
        // party paid the remaining 20.
        assertEquals(0, serverMoney("1002").signum());
        assertEquals(0f, Account.getInstance().getMoney(), 0.001f);
    }
}
