/*
 * Screen class that only requests injection of its presenter from the activity component during
 * setUpView.
 */
package com.app.pinealgland.ui.songYu.group.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.songYu.group.presenter.GroupFilePresenter;

/**
 * A screen that is not in this program: only what {@link GroupFileDetailActivityMembersInjector} sets.
 */
public class GroupFileDetailActivity extends RBaseActivity {
    /**
     * No initializer, so this is null before injection.
     */
    GroupFilePresenter presenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
