/*
 * Tests the encouragement screen for buyer 1002 against a stub server whose app config offers the
 * labels "A_B_C". setUp waits until AppApplication.localEncourageLabel holds those labels, so the
 * label grid shows three boxes. The first test sends empty text to get the required-field toast,
 * then checks boxes 0 and 2, sends text, and expects the server to store the labels joined by
 * spaces ("A C") and the order's draft to be cleared. The second test checks that text typed
 * before the screen is destroyed comes back when the same order is opened again.
 */
package com.app.pinealgland.ui.mine.view;

import android.os.Bundle;
import android.os.Looper;
import android.widget.CheckBox;

import com.alibaba.fastjson.JSONObject;
import com.app.pinealgland.AppApplication;
import com.app.pinealgland.testing.TestServer;
import com.app.pinealgland.ui.mine.presenter.EncouragePresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WriteEncourageActivityTest {
    private static final String DATA = "{\"defaultUser\": \"1001\", \"appConfig\": {\"encourageLabel\": \"A_B_C\"},"
            + " \"users\": [{\"uid\": \"1001\", \"username\": \"小林\"}, {\"uid\": \"1002\", \"username\": \"阿青\"}]}";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start(DATA);
        // the app start's loading, again now that the server is up
        EncouragePresenter.loadLabels();
        // Polls for up to about 5 s until the reloaded labels reach the application-wide field
        // that the screen reads.
        for (int i = 0; i < 100 && !"A_B_C".equals(AppApplication.localEncourageLabel); i++) {
            idle();
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The sleep gives background work time to finish, and the idle then runs whatever it posted to
     * the main looper.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * orderId keys both the saved encouragement and the local draft. buy_uid is the id the server
     * stores as buyUid.
     */
    private static ActivityController<WriteEncourageActivity> open(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("buyer", "阿青");
        bundle.putString("buy_uid", "1002");
        bundle.putString("orderId", orderId);
        return Robolectric.buildActivity(WriteEncourageActivity.class,
                WriteEncourageActivity.createIntent(RuntimeEnvironment.getApplication(), bundle)).setup();
    }

    @Test
    public void submitsTextWithCheckedLabels() throws Exception {
        ActivityController<WriteEncourageActivity> controller = open("88");
        WriteEncourageActivity activity = controller.get();
        idle();
        // "A_B_C" split on underscores gives three check boxes.
        assertEquals(3, activity.labelGv.getChildCount());

        // Clicked with no content, so the required-field toast is expected and nothing is sent.
        activity.btnConfirm.performClick();
        idle();
        assertEquals("鼓励内容为必填", ShadowToast.getTextOfLatestToast());

        ((CheckBox) activity.labelGv.getChildAt(0)).setChecked(true);
        ((CheckBox) activity.labelGv.getChildAt(2)).setChecked(true);
        activity.etContent.setText("加油");
        Thread.sleep(600); // one click per 500 ms
        activity.btnConfirm.performClick();
        // Waits for up to about 5 s for the save to return and the screen to finish.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            idle();
        }
        assertTrue(activity.isFinishing());
        JSONObject saved = server.data().find("encouragements", "orderId", "88");
        assertEquals("加油", saved.getString("content"));
        // Boxes 0 and 2 are A and C, joined by a single space.
        assertEquals("A C", saved.getString("labels"));
        assertEquals("1002", saved.getString("buyUid"));
        // Destroying the screen after a successful send leaves the draft stored under the key "88
        // sp_save_encourage" empty.
        controller.pause().stop().destroy();
        assertEquals("", com.base.pinealagland.util.file.SharePref.getInstance().getString("88 sp_save_encourage"));
    }

    @Test
    public void keepsDraftOfOrder() {
        ActivityController<WriteEncourageActivity> first = open("89");
        first.get().etContent.setText("明天见");
        first.pause().stop().destroy();
        // A second screen for order 89 reads back the draft written when the first was destroyed.
        assertEquals("明天见", open("89").get().etContent.getText().toString());
    }
}
