/*
 * Declares one presenter, left for the activity component to fill when setUpView calls
 * inject(this); the class runs no other code.
 */
package com.app.pinealgland.activity;

import com.app.pinealgland.activity.presenter.OnePressReplyPresenter;
import com.app.pinealgland.ui.base.core.RBaseActivity;

/**
 * A screen that is not in this program: only what {@link OnePressReplyActivityInjector} sets.
 */
public class OnePressReplyAcivity extends RBaseActivity {
    OnePressReplyPresenter presenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
