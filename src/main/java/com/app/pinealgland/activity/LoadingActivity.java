/*
 * setUpView's only step asks the activity component to inject this screen; the dataService field
 * is left for that injection.
 */
package com.app.pinealgland.activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.RBaseActivity;

/**
 * A screen that is not in this program: only what {@link LoadingActivityInjector} sets.
 */
public class LoadingActivity extends RBaseActivity {
    DataManager dataService;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
