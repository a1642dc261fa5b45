/*
 * Screen class that only requests injection of its presenter from the activity component.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.presenter.TurnOrderPresenter;

/**
 * A screen that is not in this program: only what {@link TurnOrderActivityMembersInjector} sets.
 */
public class TurnOrderActivity extends RBaseActivity {
    /**
     * No initializer, so this is null before injection.
     */
    TurnOrderPresenter presenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
