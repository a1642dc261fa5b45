/*
 * Has the activity component inject its UnfinishedEarningsPresenter in setUpView, so the presenter
 * is only available once that step has run.
 */
package com.app.pinealgland.ui.mine.earnings.activity;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.earnings.presenter.UnfinishedEarningsPresenter;

/**
 * A screen that is not in this program: only what {@link UnfinishedEarningsActivityMembersInjector} sets.
 */
public class UnfinishedEarningsActivity extends RBaseActivity {
    UnfinishedEarningsPresenter presenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
