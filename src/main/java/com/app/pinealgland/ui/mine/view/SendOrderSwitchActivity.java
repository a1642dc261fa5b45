/*
 * Screen class that asks the activity component to set its presenter while the view is set up, and
 * does nothing more.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.presenter.SendOrderSwitchPresenter;

/**
 * A screen that is not in this program: only what {@link SendOrderSwitchActivityMembersInjector} sets.
 */
public class SendOrderSwitchActivity extends RBaseActivity {
    /**
     * Null before setUpView runs the injection.
     */
    SendOrderSwitchPresenter presenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
