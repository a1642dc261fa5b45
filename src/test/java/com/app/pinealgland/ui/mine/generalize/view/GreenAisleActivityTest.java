/*
 * Drives the topic chip screen against a stub server seeded with one listener, three topics, and a
 * saved choice of types 1 and 2 for user 1001. The test waits for the adapter to fill, lays the
 * list out by hand, then taps chips and polls the server's stored choice after each tap. The
 * stored value joins type ids with underscores: tapping the third chip turns "1_2" into "1_2_3",
 * and tapping the first and then the second removes 1 and then 2, leaving "3". The last remaining
 * chip cannot be turned off, and trying it shows a toast.
 */
package com.app.pinealgland.ui.mine.generalize.view;

import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.testing.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GreenAisleActivityTest {
    /**
     * The "1_2" entry in generalizeChoices is the starting state that the first tap's expected
     * "1_2_3" builds on.
     */
    private static final String DATA = "{\"defaultUser\": \"1001\","
            + " \"users\": [{\"uid\": \"1001\", \"username\": \"小林\", \"isListener\": true}],"
            + " \"generalizeTopics\": [{\"type\": \"1\", \"text\": \"情感\"}, {\"type\": \"2\", \"text\": \"婚恋\"},"
            + " {\"type\": \"3\", \"text\": \"职场\"}],"
            + " \"generalizeChoices\": [{\"uid\": \"1001\", \"types\": \"1_2\"}]}";

    private StubServer server;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start(DATA);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void tapsToggleChipsSaveTheChoiceAndKeepTheLastOne() throws Exception {
        GreenAisleActivity activity = Robolectric.buildActivity(GreenAisleActivity.class).setup().get();
        list = activity.findViewById(R.id.rv_generalize_topic);
        // The topics arrive asynchronously, so this polls for up to 100 × 50 ms, about 5 s, and
        // idles the main looper each round so posted results get delivered.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // An explicit measure and layout at 480 × 800 makes the list create child views for chip()
        // to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals("职场", chip(2).getText().toString());

        // The expected strings trace the toggles: "1_2" plus 3 gives "1_2_3", removing 1 gives
        // "2_3", and removing 2 gives "3".
        tapAndWaitForSaved(2, "1_2_3");
        // White text marks a selected chip.
        assertEquals(Color.WHITE, chip(2).getCurrentTextColor());
        tapAndWaitForSaved(0, "2_3");
        tapAndWaitForSaved(1, "3");
        // the chip's clicks are throttled to one per 500 ms
        Thread.sleep(600);
        // Chip 2 is the only one selected, so tapping it must leave the saved value at "3".
        tapAndWaitForSaved(2, "3");
        assertEquals(Color.WHITE, chip(2).getCurrentTextColor());
        assertEquals("必须选择一个推广分类", ShadowToast.getTextOfLatestToast());
    }

    private TextView chip(int position) {
        // This assumes the child index equals the adapter position, which holds while all three
        // chips are laid out without scrolling.
        return (TextView) list.getChildAt(position);
    }

    private void tapAndWaitForSaved(int position, String types) throws InterruptedException {
        chip(position).performClick();
        // Polls until the server holds the expected value, for up to about 5 s. If the value never
        // appears, the assertion below fails.
        for (int i = 0; i < 100 && !types.equals(saved()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle runs the UI callbacks queued by the save, such as the colour change and
        // the toast, before the caller asserts on them.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(types, saved());
    }

    private String saved() {
        // The read is done under the data object's monitor, because the saves happen on a thread
        // other than the test's.
        synchronized (server.data()) {
            return server.data().find("generalizeChoices", "uid", "1001").getString("types");
        }
    }
}
