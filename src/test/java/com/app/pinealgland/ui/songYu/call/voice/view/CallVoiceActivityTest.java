/*
 * Tests the voice call screen without a server. The screen is built either from a
 * CCPHelper.CallData or from a JSON string, and in both cases shows the callee's name. Built from
 * call data, it shows the calling status, switches to the failure text once the main looper runs,
 * and closes between 9 and 10 seconds later. Hanging up closes it at once.
 */
package com.app.pinealgland.ui.songYu.call.voice.view;

import android.app.Application;
import android.os.Looper;

import com.app.pinealgland.R;
import com.app.pinealgland.agoranative.CCPHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CallVoiceActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void failedCallShowsMessageAndClosesTenSecondsLater() {
        CallVoiceActivity activity = Robolectric.buildActivity(CallVoiceActivity.class,
                CallVoiceActivity.newIntent(app, new CCPHelper.CallData("1002", "阿青")))
                .create().start().resume().get();
        assertEquals("阿青", activity.nameLabel.getText().toString());
        assertEquals("正在呼叫...", activity.statusLabel.getText().toString());

        // The first idle runs the queued call attempt, which fails and sets the failure text.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.voice_call_failed), activity.statusLabel.getText().toString());
        // idleFor advances the looper's clock. The screen is still open at 9 s and finishing at 10
        // s, which fixes the close delay within that second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void jsonFormShowsNameAndHangUpCloses() {
        CallVoiceActivity activity = Robolectric.buildActivity(CallVoiceActivity.class,
                CallVoiceActivity.newIntent(app, "{\"uid\":\"1002\",\"name\":\"阿青\"}")).setup().get();
        assertEquals("阿青", activity.nameLabel.getText().toString());
        // Hang-up finishes the screen synchronously, so no idling is needed before the check.
        activity.llHandup.performClick();
        assertTrue(activity.isFinishing());
    }
}
