/*
 * Screen class whose one step is asking the activity component to set its presenter in setUpView.
 */
package com.app.pinealgland.ui.songYu.group.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.songYu.group.presenter.GroupListPresenter;

/**
 * A screen that is not in this program: only what {@link GroupListActivityMembersInjector} sets.
 */
public class GroupListActivity extends RBaseActivity {
    /**
     * Stays null until injection runs.
     */
    GroupListPresenter presenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
