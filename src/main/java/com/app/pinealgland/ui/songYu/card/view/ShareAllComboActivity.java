/*
 * Screen class that only asks the activity component to fill its presenter field as the view is
 * set up.
 */
package com.app.pinealgland.ui.songYu.card.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.songYu.card.presenter.ShareAllComboPresenter;

/**
 * A screen that is not in this program: only what {@link ShareAllComboActivityInjector} sets.
 */
public class ShareAllComboActivity extends RBaseActivity {
    /**
     * Package-private and null until setUpView injects it.
     */
    ShareAllComboPresenter presenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
