/*
 * Colours an activity's status bar on Lollipop and later; older platform versions are left
 * untouched.
 */
package com.app.pinealgland.injection.util;

import android.app.Activity;
import android.os.Build;
import android.view.WindowManager;

public class BarUtils {

    /** Sets the status bar's colour (from Android 5.0; earlier ones keep theirs). */
    public static void setColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Without this flag the window does not draw the bar's background, so the colour set
            // next would not show.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(color);
        }
    }
}
