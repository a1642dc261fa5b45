/*
 * Screen class that only asks the activity component to set its presenter while the view is set
 * up.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.presenter.BlackOrderPresenter;

/**
 * A screen that is not in this program: only what {@link BlackOrderActivityMembersInjector} sets.
 */
public class BlackOrderActivity extends RBaseActivity {
    /**
     * Stays null until setUpView has injected it.
     */
    BlackOrderPresenter presenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
