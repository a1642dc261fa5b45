/*
 * Gets an OnePressApplyPresenter through the activity component's inject call in setUpView;
 * nothing else in the class assigns the field.
 */
package com.app.pinealgland.ui.mine.listenerSettings.activity;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.listenerSettings.presenter.OnePressApplyPresenter;

/**
 * A screen that is not in this program: only what {@link OnePressApplyActivityInjector} sets.
 */
public class OnePressApplyActivity extends RBaseActivity {
    OnePressApplyPresenter presenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
