/*
 * Screen class whose only step is presenter injection through the activity component in setUpView.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.presenter.SendOrderPresenter;

/**
 * A screen that is not in this program: only what {@link SendOrderActivityMembersInjector} sets.
 */
public class SendOrderActivity extends RBaseActivity {
    /**
     * Stays null until injection runs.
     */
    SendOrderPresenter presenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
