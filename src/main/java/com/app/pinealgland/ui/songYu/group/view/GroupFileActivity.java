/*
 * Screen class that only has the activity component inject its presenter in setUpView.
 */
package com.app.pinealgland.ui.songYu.group.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;

/**
 * A screen that is not in this program: only what {@link GroupFileActivityMembersInjector} sets.
 */
public class GroupFileActivity extends RBaseActivity {
    /**
     * This presenter type is in this package; null until injected.
     */
    GroupFileActivityPresenter presenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
