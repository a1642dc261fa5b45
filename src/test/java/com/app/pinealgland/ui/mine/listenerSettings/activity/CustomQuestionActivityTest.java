/*
 * Tests the custom question price screen against a stub server holding two answer categories under
 * top category 6, with a tax rate of 1.06 passed in the intent. open() waits until the category
 * tabs appear, because they are loaded from the server. The first test types a price, checks the
 * tax-inclusive label (100 × 1.06 = 106.00), submits, and reads the forecast price stored for
 * category 61. The second test swaps the save endpoint for a counting handler and checks that
 * submitting an unchanged form closes the screen without a request.
 */
package com.app.pinealgland.ui.mine.listenerSettings.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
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
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

import stubserver.Request;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CustomQuestionActivityTest {
    private static final String DATA = "{\"defaultUser\": \"1001\","
            + " \"users\": [{\"uid\": \"1001\", \"username\": \"小林\", \"isListener\": true}],"
            + " \"appealCategories\": [{\"topCatId\": \"6\", \"cateId\": \"61\", \"title\": \"情感问答\"},"
            + " {\"topCatId\": \"6\", \"cateId\": \"62\", \"title\": \"职场问答\"}]}";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start(DATA);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private CustomQuestionActivity open() throws InterruptedException {
        // The float extra multiplies the typed price to give the tax-inclusive label.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomQuestionActivity.class)
                .putExtra(CustomQuestionActivity.PARAM_TAX_RATE, 1.06f);
        CustomQuestionActivity activity = Robolectric.buildActivity(CustomQuestionActivity.class, intent).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Polls for up to about 5 s, idling the main looper each round, until the server's
        // categories have become tabs.
        for (int i = 0; i < 100 && tabs.getTabCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void editedPriceShowsTaxAndIsSaved() throws Exception {
        CustomQuestionActivity activity = open();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals("情感问答", tabs.getTabAt(0).getText().toString());
        assertEquals("职场问答", tabs.getTabAt(1).getText().toString());

        ((EditText) activity.findViewById(R.id.et_price)).setText("100");
        // Setting the text updates the label without an idle, formatted to two decimals: 100 ×
        // 1.06 = 106.00.
        assertEquals("含税价：106.00元", ((TextView) activity.findViewById(R.id.tv_price_with_tax)).getText().toString());

        // tv_right is the submit action. The screen finishes only after the save returns.
        activity.findViewById(R.id.tv_right).performClick();
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        // The price is stored under 61, the first tab, even though no tab was tapped.
        assertEquals("100", server.data().find("appealAnswers", "cateId", "61").getString("forecastPrice"));
        assertEquals("平台将在1个工作日内完成审核，请耐心等待，并返回到上一级", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void submitWithoutChangeClosesWithoutRequest() throws Exception {
        final AtomicInteger requests = new AtomicInteger();
        // The handler is installed before open(), so any save request the screen might send is
        // counted. Returning null gives no answer body.
        server.handle("appeal/answer/set", new StubServer.Handler() {
            @Override
            public Object handle(Request request) {
                requests.incrementAndGet();
                return null;
            }
        });
        CustomQuestionActivity activity = open();
        activity.findViewById(R.id.tv_right).performClick();
        // lets ButterKnife take clicks again
        shadowOf(Looper.getMainLooper()).idle();
        // No polling is needed here: with nothing changed, the screen finishes straight away
        // without waiting on the server.
        assertTrue(activity.isFinishing());
        // Gives any stray background request time to reach the server before the count is checked.
        Thread.sleep(200);
        assertEquals(0, requests.get());
    }
}
