/*
 * Screen class whose only step is to get its presenter injected by the activity component as the
 * view is set up.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.presenter.ReceiveEvaluatePresenter;

/**
 * A screen that is not in this program: only what {@link ReceiveEvaluateActivityMembersInjector} sets.
 */
public class ReceiveEvaluateActivity extends RBaseActivity {
    /**
     * Stays null until setUpView injects it.
     */
    ReceiveEvaluatePresenter presenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
