/*
 * Offers only a launch intent for the live radio screen, carrying the topic id, reason and topic
 * name as string extras under keys of the same names.
 */
package com.app.pinealgland.ui.songYu.radio.view;

import android.content.Context;
import android.content.Intent;

import com.app.pinealgland.ui.base.core.RBaseActivity;

/**
 * A screen that is not in this program.
 */
public class TalkerRadioLiveActivity extends RBaseActivity {
    public static Intent getStartIntent(Context context, String topicId, String reason, String topicName) {
        return new Intent(context, TalkerRadioLiveActivity.class).putExtra("topicId", topicId)
                .putExtra("reason", reason).putExtra("topicName", topicName);
    }
}
