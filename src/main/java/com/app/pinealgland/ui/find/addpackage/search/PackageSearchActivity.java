/*
 * Offers only a static factory for the intent that opens this activity.
 */
package com.app.pinealgland.ui.find.addpackage.search;

import android.content.Context;
import android.content.Intent;

import com.app.pinealgland.ui.base.core.RBaseActivity;

/**
 * A screen that is not in this program.
 */
public class PackageSearchActivity extends RBaseActivity {
    public static Intent getStratIntent(Context context) {
        // The intent carries no extras; any context can start it.
        return new Intent(context, PackageSearchActivity.class);
    }
}
