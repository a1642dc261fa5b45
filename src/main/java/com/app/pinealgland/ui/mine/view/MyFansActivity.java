/*
 * Screen class that only has the activity component inject its presenter in setUpView.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.presenter.MyFansPresenter;

/**
 * A screen that is not in this program: only what {@link MyFansActivityMembersInjector} sets.
 */
public class MyFansActivity extends RBaseActivity {
    /**
     * Stays null until injection runs.
     */
    MyFansPresenter myFansPresenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
