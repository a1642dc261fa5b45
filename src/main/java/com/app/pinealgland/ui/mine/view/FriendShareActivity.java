/*
 * Screen class whose one step is to get its presenter injected from the activity component in
 * setUpView.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.presenter.FriendSharePresenter;

/**
 * A screen that is not in this program: only what {@link FriendShareActivityMembersInjector} sets.
 */
public class FriendShareActivity extends RBaseActivity {
    /**
     * Null before setUpView has run injection.
     */
    FriendSharePresenter friendSharePresenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
