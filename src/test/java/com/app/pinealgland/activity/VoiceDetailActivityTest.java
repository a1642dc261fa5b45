/*
 * Tests the voice detail screen against a stub server that a fresh test starts in setUp and stops
 * in tearDown. The activity loads a post by its id extra and shows its author, comment count,
 * duration and praise count. The test then toggles a praise on the server and back, and plays the
 * voice through a MediaPlayService that is bound by hand. The helpers sleep and idle the main
 * looper in turns, so that results posted back from HTTP threads get applied before the checks.
 */
package com.app.pinealgland.activity;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.service.MediaPlayService;
import com.app.pinealgland.testing.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.net.URL;
import java.time.Duration;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VoiceDetailActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs the main looper until the view shows the text (about five seconds at most). */
    private static void waitForText(TextView view, String text) throws InterruptedException {
        // Waits at most 100 rounds of 50 ms. Each round idles the main looper so posted results
        // reach the view, and the loop stops early once the text matches.
        for (int i = 0; i < 100 && !text.equals(view.getText().toString()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // When the wait times out, this assertion reports the text that was actually shown.
        assertEquals(text, view.getText().toString());
    }

    private int likeDrawable(VoiceDetailActivity activity) {
        // The resource id of the left compound drawable (index 0) of the praise count. That id is
        // what tells the liked icon from the unliked one.
        return shadowOf(activity.tvPraiseNum.getCompoundDrawables()[0]).getCreatedFromResId();
    }

    @Test
    public void fetchedByIdPraisesAndPlays() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Android creates the bound service; Robolectric is told which binder to hand over.
        MediaPlayService service = Robolectric.setupService(MediaPlayService.class);
        // Without this, the activity's bindService would get no binder under Robolectric.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MediaPlayService.class), service.onBind(null));
        // The server serves the post's voice file: 15 s of 8 kHz, 8-bit WAV.
        String voiceUrl = server.getDomain() + "voice/1.wav";
        // 44 header bytes plus 15 × 8000 one-byte samples gives 120044 bytes. This proves the
        // served file has the length the stated duration implies.
        assertEquals(44 + 15 * 8000, new URL(voiceUrl).openConnection().getContentLength());
        // Robolectric's player does not decode audio. Registering a 15000 ms duration with no
        // preparation delay for this URL is what lets it prepare and later complete.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voiceUrl), new ShadowMediaPlayer.MediaInfo(15000, 0));

        VoiceDetailActivity activity = Robolectric.buildActivity(VoiceDetailActivity.class,
                new Intent(app, VoiceDetailActivity.class).putExtra("id", "1")).setup().get();
        waitForText(activity.tvName, "阿青");
        assertEquals("1", activity.tvCommentNum.getText().toString());
        assertEquals("15\"", activity.tvVoiceTime.getText().toString());
        assertEquals("5", activity.tvPraiseNum.getText().toString());
        assertEquals(R.drawable.btn_like_off, likeDrawable(activity));

        activity.tvPraiseNum.performClick();
        // The click goes through the server, so the new count only appears after the reply is
        // posted back to the main thread.
        waitForText(activity.tvPraiseNum, "6");
        assertEquals(R.drawable.btn_like_on, likeDrawable(activity));
        // The server's stored record changed too, so the praise reached the network and was not
        // only drawn in the view.
        assertEquals(6, server.data().find("voices", "id", "1").getIntValue("praiseNum"));
        activity.tvPraiseNum.performClick();
        waitForText(activity.tvPraiseNum, "5");
        assertEquals(R.drawable.btn_like_off, likeDrawable(activity));

        // PREPARE from the player starts the progress task, which moves the bar as time passes.
        activity.ivPlayBtn.performClick();
        assertTrue(activity.ivPlayBtn.isSelected());
        // idleFor moves the looper clock forward 100 ms per round so the progress task's delayed
        // runs fire. The sleep gives work off the main thread time to post back.
        for (int i = 0; i < 100 && activity.cpProgress.getPercent() == 0f; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(activity.cpProgress.getPercent() > 0f);
        // COMPLETE at the end of the 15 s resets the button and the bar.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        Thread.sleep(150);
        assertFalse(activity.ivPlayBtn.isSelected());
        assertEquals(0f, activity.cpProgress.getPercent(), 0f);
    }
}
