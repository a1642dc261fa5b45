/*
 * Screen class that only has the activity component inject its presenter in setUpView.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.presenter.BadgePresenter;

/**
 * A screen that is not in this program: only what {@link BadgeActivityMembersInjector} sets.
 */
public class BadgeActivity extends RBaseActivity {
    /**
     * No initializer, so this is null before injection.
     */
    BadgePresenter presenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
