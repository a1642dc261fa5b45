/*
 * Tests the local image viewer, which takes a list of paths and a start position, deletes the
 * current image after a dialog confirmation, and returns the remaining paths with RESULT_OK.
 * Deleting the middle image of three and pressing back returns the other two in their original
 * order. Deleting both of two images closes the screen on its own and returns an empty list.
 */
package com.app.pinealgland.ui.songYu.lookImage.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;

import com.app.pinealgland.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SeeImageActivityTest {

    /** Runs ButterKnife's re-enabling of clicks, which is app-wide, before the next test. */
    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SeeImageActivity open(int position, String... paths) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeeImageActivity.class)
                .putStringArrayListExtra("data", new ArrayList<>(Arrays.asList(paths)))
                .putExtra("position", position);
        return Robolectric.buildActivity(SeeImageActivity.class, intent).setup().get();
    }

    /** Taps the bin and confirms in the dialog it shows (after the bin's repeat-tap guard ends). */
    private static void delete(SeeImageActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.ivRight.performClick();
        // The dialog's right button confirms the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_right_tv).performClick();
    }

    @Test
    public void deleteOneThenBackReturnsTheRest() {
        SeeImageActivity activity = open(1, "/a.png", "/b.png", "/c.png");
        // The viewer sets a black status bar.
        assertEquals(Color.BLACK, activity.getWindow().getStatusBarColor());
        // Position 1 is "/b.png", so that is the path removed.
        delete(activity);
        activity.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(Arrays.asList("/a.png", "/c.png"),
                shadowOf(activity).getResultIntent().getStringArrayListExtra("data"));
    }

    @Test
    public void deletingAllReturnsEmptyAndFinishes() {
        SeeImageActivity activity = open(0, "/a.png", "/b.png");
        delete(activity);
        // One image is left, so the screen stays open.
        assertTrue(!activity.isFinishing());
        delete(activity);
        // Deleting the last image finishes the screen without a back press.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getStringArrayListExtra("data").isEmpty());
    }
}
