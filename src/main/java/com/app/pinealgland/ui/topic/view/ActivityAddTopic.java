/*
 * Exposes only a launch intent for adding a topic, passing the given type as the "type" string
 * extra.
 */
package com.app.pinealgland.ui.topic.view;

import android.content.Context;
import android.content.Intent;

import com.app.pinealgland.ui.base.core.RBaseActivity;

/**
 * A screen that is not in this program.
 */
public class ActivityAddTopic extends RBaseActivity {
    public static Intent getStartIntent(Context context, String type) {
        return new Intent(context, ActivityAddTopic.class).putExtra("type", type);
    }
}
