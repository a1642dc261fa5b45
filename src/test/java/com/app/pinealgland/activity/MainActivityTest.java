/*
 * Runs the launcher activity under Robolectric while a stub server is up, and checks which tab
 * fragments exist before and after the radio tab is clicked. The discover fragment must be visible
 * and the radio fragment must be absent. After the click and a main-looper pass, the two fragments
 * must have swapped visibility and a dialog must have been shown. The helper finds a fragment by
 * scanning the support fragment manager's list for an instance of the class.
 */
package com.app.pinealgland.activity;

import android.os.Looper;
import android.support.v4.app.Fragment;

import com.app.pinealgland.R;
import com.app.pinealgland.testing.TestServer;
import com.app.pinealgland.ui.find.FindFragment;
import com.app.pinealgland.ui.listener.view.RadioListenerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher opens on the discover tab and switches to the radio tab. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void discoverThenRadio() throws Exception {
        StubServer server = TestServer.start();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            FindFragment find = fragment(activity, FindFragment.class);
            assertTrue(find.isVisible());
            // Before any click the radio fragment has not been added, so the helper's null result
            // is what is expected here.
            assertNull(fragment(activity, RadioListenerFragment.class));

            activity.findViewById(R.id.main_tab_radio).performClick();
            // Runs the messages the click queued on the main looper; only after this is the radio
            // fragment in the manager's list.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(fragment(activity, RadioListenerFragment.class).isVisible());
            assertFalse(find.isVisible());
            // The radio tab's first-time dialog.
            assertNotNull(ShadowDialog.getLatestDialog());
        } finally {
            // Stopped even when an assertion above fails.
            server.stop();
        }
    }

    /**
     * Returns the first added fragment of the type, or null when none matches.
     */
    private static <T extends Fragment> T fragment(MainActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }
}
