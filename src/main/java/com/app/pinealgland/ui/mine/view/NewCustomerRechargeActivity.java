/*
 * Screen class that only requests member injection of its presenter from the activity component as
 * the view is set up.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.presenter.NewCustomerRechargePresenter;

/**
 * A screen that is not in this program: only what {@link NewCustomerRechargeActivityMembersInjector} sets.
 */
public class NewCustomerRechargeActivity extends RBaseActivity {
    /**
     * Null before setUpView runs the injection.
     */
    NewCustomerRechargePresenter newCustomerRechargePresenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
