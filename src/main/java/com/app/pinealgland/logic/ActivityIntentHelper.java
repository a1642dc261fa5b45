/*
 * Builds the chat screen's intent through one private helper that always sets the user id and name
 * extras. The public starters add an origin or an advert extra on top and start the screen from
 * the given context.
 */
package com.app.pinealgland.logic;

import android.content.Context;
import android.content.Intent;

import com.app.pinealgland.activity.ChatActivity;

/**
 * Opens the chat screen with a user.
 */
public class ActivityIntentHelper {

    public static void toChatActivity(Context context, String uid, String name) {
        context.startActivity(chatIntent(context, uid, name));
    }

    /** from: where the chat was started, e.g. "1011" for the listener profile dialog. */
    public static void toChatActivityFrom(Context context, String uid, String name, String from) {
        context.startActivity(chatIntent(context, uid, name).putExtra(ChatActivity.EXTRA_FROM, from));
    }

    /** A chat started from an advert, with the advert's extra. */
    public static void toChatActivityADD(Context context, String uid, String extra) {
        // No name is passed here, so the name extra is put as null.
        context.startActivity(chatIntent(context, uid, null).putExtra(ChatActivity.EXTRA_AD, extra));
    }

    /**
     * Shared by all three starters so the uid and name extras are set the same way everywhere.
     */
    private static Intent chatIntent(Context context, String uid, String name) {
        return new Intent(context, ChatActivity.class)
                .putExtra(ChatActivity.EXTRA_UID, uid)
                .putExtra(ChatActivity.EXTRA_NAME, name);
    }
}
