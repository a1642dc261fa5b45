/*
 * Declares a DataManager, an order presenter and an upload presenter typed to this screen, all
 * left for the activity component to fill when setUpView calls inject(this).
 */
package com.app.pinealgland.activity;

import com.app.pinealgland.activity.presenter.OnePressOrderPresenter;
import com.app.pinealgland.activity.presenter.OnePressUploadPresenter;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.RBaseActivity;

/**
 * A screen that is not in this program: only what {@link OnePressOrderActivityInjector} sets.
 */
public class OnePressOrderActivity extends RBaseActivity {
    DataManager dataService;
    OnePressOrderPresenter presenter;
    OnePressUploadPresenter<OnePressOrderActivity> uploadPresenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
