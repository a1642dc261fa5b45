/*
 * Receives an EarningsExplainPresenter from the activity component during setUpView; that inject
 * call is the only assignment the field gets here.
 */
package com.app.pinealgland.ui.mine.earnings.activity;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.earnings.presenter.EarningsExplainPresenter;

/**
 * A screen that is not in this program: only what {@link EarningsExplainActivityMembersInjector} sets.
 */
public class EarningsExplainActivity extends RBaseActivity {
    EarningsExplainPresenter presenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
