/*
 * Robolectric tests for the activity, run against a stub server. Each test starts the activity for
 * a uid. The profile arrives asynchronously, so the test polls the main looper until the follow
 * label shows. It then checks the shown fields, the follows stored on the server, the
 * FocusStatusEvent posted on the default EventBus, toast text and started intents. Native graphics
 * mode gives real text measurement, which the label-toggle checks rely on.
 */
package com.app.pinealgland.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.pinealgland.event.FocusStatusEvent;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stubserver.Request;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The default data: listeners 1001 (the signed-in user) and 1002. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IntroduceDialogActivityTest {
    private StubServer server;
    private FocusStatusEvent event;

    @Subscribe
    public void onFocus(FocusStatusEvent e) {
        event = e;
    }

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        EventBus.getDefault().register(this);
    }

    /** Also runs ButterKnife's re-enabling of clicks, which is app-wide, before the next test. */
    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        shadowOf(Looper.getMainLooper()).idle();
        // Stopped last, after the looper has run what was still posted.
        server.stop();
    }

    /** Runs the main looper until the view shows the text (5 s at most). */
    private static void waitForText(TextView view, String text) throws InterruptedException {
        // 100 rounds of 50 ms give the 5 s limit. Each round idles the main looper so posted
        // responses can update the view, and the final assert reports the last text on timeout.
        for (int i = 0; i < 100 && !text.equals(view.getText().toString()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(text, view.getText().toString());
    }

    private static IntroduceDialogActivity start(String uid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntroduceDialogActivity.class)
                .putExtra("uid", uid);
        return Robolectric.buildActivity(IntroduceDialogActivity.class, intent).setup().get();
    }

    private static IntroduceDialogActivity open(String uid) throws InterruptedException {
        IntroduceDialogActivity activity = start(uid);
        // Waiting for the unfollowed label lets each test start from a loaded, not-followed state.
        waitForText(activity.focusTv, "+关注");
        return activity;
    }

    /** Runs the main looper until the view shows (5 s at most). */
    private static void waitForVisible(View view) throws InterruptedException {
        // The same 100 × 50 ms polling as waitForText, applied to visibility.
        for (int i = 0; i < 100 && view.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, view.getVisibility());
    }

    @Test
    public void followUnfollowAndTalk() throws Exception {
        IntroduceDialogActivity activity = open("1002");
        assertEquals("阿青", activity.nickTv.getText().toString());
        // The info line ends in a trailing space, which the expected text keeps.
        assertEquals("男 32 ", activity.userInfoTv.getText().toString());
        assertEquals(View.GONE, activity.manBiPeiLl.getVisibility());
        assertEquals(View.VISIBLE, activity.zhunShiPeiLl.getVisibility());
        // Its text fits one line at the laid-out width: no toggle.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.zhunshiIv.getVisibility());
        // The one-line introduction, measured at the laid-out width, has no "更多".
        assertEquals(View.GONE, activity.expandMoreTv.getVisibility());

        activity.focusTv.performClick();
        // The label flips only after the server replies, hence the wait.
        waitForText(activity.focusTv, "已关注");
        assertEquals(1, server.data().list("follows").size());
        // The posted event reports the new follow state as the string "1".
        assertEquals("1", event.getData().get("hasFollow"));

        activity.focusTv.performClick();
        waitForText(activity.focusTv, "+关注");
        // Pressing again unfollows, which empties the server's follows list.
        assertEquals(0, server.data().list("follows").size());

        activity.talkWithTv.performClick();
        // Tapping talk only records a start intent. The chat activity is then built from that
        // intent by hand to check that the uid reached it.
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals("1002", chat.getStringExtra(ChatActivity.EXTRA_UID));
        ChatActivity chatActivity = Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
        ViewGroup content = chatActivity.findViewById(android.R.id.content);
        // The chat screen's first content child holds its title text.
        assertEquals("与阿青聊天", ((TextView) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void followingOneselfIsRefused() throws Exception {
        IntroduceDialogActivity activity = open("1001");
        activity.focusTv.performClick();
        // The refusal toast may come after a server round trip, so this polls for it the same way
        // as the other waits.
        for (int i = 0; i < 100 && ShadowToast.shownToastCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("不能关注自己", ShadowToast.getTextOfLatestToast());
        // The label and the server state are both unchanged after the refusal.
        assertEquals("+关注", activity.focusTv.getText().toString());
        assertEquals(0, server.data().list("follows").size());
    }

    /** At twice the font size each label row's text takes two lines, so both get the toggle. */
    @Test
    @Config(fontScale = 2f)
    public void longLabelTextsGetToggle() throws Exception {
        IntroduceDialogActivity activity = open("1001");
        waitForVisible(activity.manbipeiIv);
        waitForVisible(activity.zhunshiIv);
    }

    @Test
    public void tapsBeforeProfileLoadsDoNothing() throws Exception {
        final CountDownLatch release = new CountDownLatch(1);
        // This handler replaces the listener/item endpoint. It blocks until released or for 5 s,
        // then answers with an error, so the profile never loads while the test runs.
        server.handle("listener/item", new StubServer.Handler() {
            @Override
            public Object handle(Request request) throws Exception {
                release.await(5, TimeUnit.SECONDS);
                throw new StubServer.StubError(1, "稍后再试");
            }
        });
        try {
            IntroduceDialogActivity activity = start("1002");
            // Both taps come while the request is still pending. Only the absence of a chat start
            // is asserted.
            activity.focusTv.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            activity.talkWithTv.performClick();
            assertNull(shadowOf(activity).getNextStartedActivity());
        } finally {
            // Released in finally so the blocked handler thread ends before tearDown stops the
            // server.
            release.countDown();
        }
    }
}
