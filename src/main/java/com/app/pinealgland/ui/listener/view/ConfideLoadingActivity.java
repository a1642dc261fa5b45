/*
 * Receives an OrderLoadingPresenter, the same presenter type OrderLoadingActivity uses, through
 * the activity component's inject call in setUpView, which is what fills the field.
 */
package com.app.pinealgland.ui.listener.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.listener.presenter.OrderLoadingPresenter;

/**
 * A screen that is not in this program: only what {@link ConfideLoadingActivityMembersInjector} sets.
 */
public class ConfideLoadingActivity extends RBaseActivity {
    OrderLoadingPresenter presenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
