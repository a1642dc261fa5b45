/*
 * Screen class whose only step is asking the activity component to inject its presenter as the
 * view is set up.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.presenter.TransactionStatisticsPresenter;

/**
 * A screen that is not in this program: only what {@link TransactionStatisticsActivityMembersInjector} sets.
 */
public class TransactionStatisticsActivity extends RBaseActivity {
    /**
     * Stays null until setUpView has run injection.
     */
    TransactionStatisticsPresenter presenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
