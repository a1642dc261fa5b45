/*
 * Screen class that only has the activity component inject its presenter in setUpView.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.presenter.RefundDetailsPresenter;

/**
 * A screen that is not in this program: only what {@link RefundDetailsActivityMembersInjector} sets.
 */
public class RefundDetailsActivity extends RBaseActivity {
    /**
     * No initializer, so this is null before injection.
     */
    RefundDetailsPresenter presenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
