/*
 * Has its ConfidePresenter field filled by the activity component during setUpView, so code
 * reading it before that step sees null.
 */
package com.app.pinealgland.ui.listener.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.listener.presenter.ConfidePresenter;

/**
 * A screen that is not in this program: only what {@link ConfideActivityMembersInjector} sets.
 */
public class ConfideActivity extends RBaseActivity {
    ConfidePresenter presenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
