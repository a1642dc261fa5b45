/*
 * Shares through the system chooser as a plain-text send, with the title as subject and the text
 * and url joined by one space as the body.
 */
package com.app.pinealgland.utils;

import android.app.Activity;
import android.content.Intent;

import com.app.pinealgland.R;

/**
 * Shares a page. Stand-in for the social share SDKs, which are not rebuilt: the system share sheet
 * with the text, title and url (the image is not sent).
 */
public class ShareHelper {
    private static final ShareHelper INSTANCE = new ShareHelper();

    public static ShareHelper getInstance() {
        return INSTANCE;
    }

    public void share(Activity activity, String text, String imageUrl, String title, String url) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        // Built by string concatenation, so a null text or url appears as the word null; imageUrl
        // is never read.
        send.putExtra(Intent.EXTRA_TEXT, text + " " + url);
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.voice_share)));
    }
}
