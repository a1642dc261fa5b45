/*
 * Screen class that only has the activity component inject its presenter as the view is set up.
 */
package com.app.pinealgland.ui.songYu.group.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.songYu.group.presenter.MyGroupPresenter;

/**
 * A screen that is not in this program: only what {@link MyGroupActivityMembersInjector} sets.
 */
public class MyGroupActivity extends RBaseActivity {
    /**
     * Package-private and null until injected.
     */
    MyGroupPresenter presenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
