/*
 * Keeps at most one non-cancelable progress dialog per activity. setLoading(true) creates or
 * reuses it, sets its message and shows it; setLoading(false) dismisses it and forgets it.
 */
package com.app.pinealgland.utils;

import android.app.Activity;
import android.app.ProgressDialog;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * One progress dialog per activity, shown and hidden on demand.
 */
public class LoadingUtils {
    /**
     * Weak keys let an activity be collected without a matching hide call.
     */
    private static final Map<Activity, ProgressDialog> DIALOGS = new WeakHashMap<>();

    public static void setLoading(boolean loading, Activity activity) {
        setLoading(loading, activity, null);
    }

    public static void setLoading(boolean loading, Activity activity, String message) {
        ProgressDialog dialog = DIALOGS.get(activity);
        if (loading) {
            if (dialog == null) {
                dialog = new ProgressDialog(activity);
                dialog.setCancelable(false);
                DIALOGS.put(activity, dialog);
            }
            dialog.setMessage(message);
            // Showing on a finishing activity is skipped, but the dialog stays in the map until a
            // hide call.
            if (!activity.isFinishing()) {
                dialog.show();
            }
        } else if (dialog != null) {
            dialog.dismiss();
            DIALOGS.remove(activity);
        }
    }
}
