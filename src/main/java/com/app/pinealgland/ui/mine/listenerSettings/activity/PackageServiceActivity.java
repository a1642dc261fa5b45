/*
 * Takes the shared DataManager, not a presenter, from the activity component in setUpView; the
 * field is null before that injection.
 */
package com.app.pinealgland.ui.mine.listenerSettings.activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.RBaseActivity;

/**
 * A screen that is not in this program: only what {@link PackageServiceActivityInjector} sets.
 */
public class PackageServiceActivity extends RBaseActivity {
    DataManager dataManager;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
