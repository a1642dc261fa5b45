/*
 * Posting to the main looper lets any thread call show(). The application context means no
 * activity is needed, and each call queues its own toast.
 */
package com.base.pinealagland.util.toast;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.app.pinealgland.AppApplication;

/**
 * Short toasts, shown on the main thread.
 */
public class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void show(final String text) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AppApplication.getAppContext(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
