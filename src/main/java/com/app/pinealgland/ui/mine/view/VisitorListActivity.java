/*
 * Screen class whose one step is asking the activity component to set its presenter during
 * setUpView.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.presenter.VisitorListActivityPresenter;

/**
 * A screen that is not in this program: only what {@link VisitorListActivityMembersInjector} sets.
 */
public class VisitorListActivity extends RBaseActivity {
    /**
     * Package-private and null until injected.
     */
    VisitorListActivityPresenter presenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
