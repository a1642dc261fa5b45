/*
 * Screen class that only requests injection of its presenter from the activity component.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.presenter.GiftPresenter;

/**
 * A screen that is not in this program: only what {@link GiftActivityMembersInjector} sets.
 */
public class GiftActivity extends RBaseActivity {
    /**
     * Stays null until setUpView injects it.
     */
    GiftPresenter giftPresenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
