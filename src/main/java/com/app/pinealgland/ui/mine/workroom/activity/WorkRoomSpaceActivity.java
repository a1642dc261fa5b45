/*
 * Screen class that offers a static helper for building the intent that opens it.
 */
package com.app.pinealgland.ui.mine.workroom.activity;

import android.content.Context;
import android.content.Intent;

import com.app.pinealgland.ui.base.core.RBaseActivity;

/**
 * A screen that is not in this program.
 */
public class WorkRoomSpaceActivity extends RBaseActivity {
    /**
     * Puts the given id under the extra key "id"; a null id is stored as null.
     */
    public static Intent newInent(Context context, String id) {
        return new Intent(context, WorkRoomSpaceActivity.class).putExtra("id", id);
    }
}
