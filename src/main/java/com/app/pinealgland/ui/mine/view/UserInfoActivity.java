/*
 * Screen class that only has the activity component inject its presenter in setUpView.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.presenter.UserInfoPresenter;

/**
 * A screen that is not in this program: only what {@link UserInfoActivityMembersInjector} sets.
 */
public class UserInfoActivity extends RBaseActivity {
    /**
     * Stays null until injection runs.
     */
    UserInfoPresenter presenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
