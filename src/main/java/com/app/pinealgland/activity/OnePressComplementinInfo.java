/*
 * Declares a presenter and an upload presenter typed to this screen, both left for the activity
 * component to fill when setUpView calls inject(this); the class runs no other code.
 */
package com.app.pinealgland.activity;

import com.app.pinealgland.activity.presenter.ComplementInfoPresenter;
import com.app.pinealgland.activity.presenter.OnePressUploadPresenter;
import com.app.pinealgland.ui.base.core.RBaseActivity;

/**
 * A screen that is not in this program: only what {@link OnePressComplementInfoInjector} sets.
 */
public class OnePressComplementinInfo extends RBaseActivity {
    ComplementInfoPresenter presenter;
    OnePressUploadPresenter<OnePressComplementinInfo> uploadPresenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
