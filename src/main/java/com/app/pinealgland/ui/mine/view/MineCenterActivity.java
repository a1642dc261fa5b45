/*
 * Screen class that only has the activity component fill its presenter field in setUpView.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.presenter.MineCenterPresenter;

/**
 * A screen that is not in this program: only what {@link MineCenterActivityMembersInjector} sets.
 */
public class MineCenterActivity extends RBaseActivity {
    /**
     * No initializer, so this reads null before injection.
     */
    MineCenterPresenter mineCenterPresenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
