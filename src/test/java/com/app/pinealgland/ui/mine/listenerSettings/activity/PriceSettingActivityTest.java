/*
 * Tests the price setting screen in its two modes, built by getCallServiceIntent and
 * getTextServiceIntent with a 1.06 tax rate, against a stub server that knows only listener 1001.
 * In call mode, the total is unit price × tax × minutes: 10 × 1.06 × 15 = 159.00. Picking the
 * sixth entry in the time dialog gives 120 minutes, so 10.60 × 120 = 1272.00. In text mode, the
 * test checks the minimum price toast and when submit is enabled, then saves 12 as the server's
 * price of type "0".
 */
package com.app.pinealgland.ui.mine.listenerSettings.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.testing.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PriceSettingActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start("{\"defaultUser\": \"1001\","
                + " \"users\": [{\"uid\": \"1001\", \"username\": \"小林\", \"isListener\": true}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), PriceSettingActivity.class);
    }

    private static String text(PriceSettingActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void callServiceShowsTaxPriceAndTotalForPickedTime() {
        // The arguments are 10 as the unit price, "15" as the preselected minutes and 1.06 as the
        // tax rate.
        Intent intent = PriceSettingActivity.getCallServiceIntent(intent(), true, 10f, "15", 1.06f);
        PriceSettingActivity activity = Robolectric.buildActivity(PriceSettingActivity.class, intent).setup().get();
        assertEquals("含税单价：10.60元/分钟", text(activity, R.id.tv_tax_price));
        assertEquals("15分钟", text(activity, R.id.tv_time));
        assertEquals("159.00元", text(activity, R.id.tiv_total_price));

        // Tapping the time row opens a list dialog of durations.
        activity.findViewById(R.id.ll_time).performClick();
        // lets ButterKnife take clicks again
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 5 is the sixth entry, shown as 120 minutes, which makes the total 1272.00.
        dialog.getListView().performItemClick(null, 5, 5);
        assertEquals("120 分钟", text(activity, R.id.tv_time));
        assertEquals("1272.00元", text(activity, R.id.tiv_total_price));
    }

    @Test
    public void textServiceChecksMinimumAndSavesPrice() throws Exception {
        // The arguments are 10 as the main price, 5 and 20 as the option prices, and 1.06 as the
        // tax rate.
        Intent intent = PriceSettingActivity.getTextServiceIntent(intent(), true, 10f, false, 5f, false, 20f, 1.06f);
        PriceSettingActivity activity = Robolectric.buildActivity(PriceSettingActivity.class, intent).setup().get();
        EditText price = activity.findViewById(R.id.et_price);
        // 9 is below the minimum named in the toast. The idle lets the toast be posted.
        price.setText("9");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("价格不能低于9.2元", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.findViewById(R.id.tv_submit).isEnabled());
        // An allowed option price leaves submit off while the main price is too low.
        ((EditText) activity.findViewById(R.id.et_fifteen_price)).setText("5");
        assertFalse(activity.findViewById(R.id.tv_submit).isEnabled());

        // 12 clears the minimum, so submit becomes enabled and the click saves, which the loop
        // waits on for up to about 5 s.
        price.setText("12");
        activity.findViewById(R.id.tv_submit).performClick();
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        // The saved price is read back as a float and must equal 12 exactly.
        assertEquals(12f, server.data().find("servicePrices", "type", "0").getFloatValue("price"), 0f);
    }
}
