/*
 * Screen class that has the activity component inject its presenter in setUpView and holds no
 * other logic.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.presenter.NewCustomerSystemPresenter;

/**
 * A screen that is not in this program: only what {@link NewCustomerSystemActivityMembersInjector} sets.
 */
public class NewCustomerSystemActivity extends RBaseActivity {
    /**
     * Unset, and so null, until injection runs.
     */
    NewCustomerSystemPresenter newCustomerSystemPresenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
