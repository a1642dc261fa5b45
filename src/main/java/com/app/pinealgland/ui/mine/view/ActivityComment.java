/*
 * Screen class that only asks the activity component to inject its presenter field once setUpView
 * runs.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.presenter.ActivityCommentPresenter;

/**
 * A screen that is not in this program: only what {@link ActivityCommentMembersInjector} sets.
 */
public class ActivityComment extends RBaseActivity {
    /**
     * Package-private with no initializer, so it stays null until injection runs.
     */
    ActivityCommentPresenter presenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
