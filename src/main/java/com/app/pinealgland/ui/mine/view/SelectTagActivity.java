/*
 * Screen class that only requests injection of its presenter from the activity component.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.presenter.SelectTagPresenter;

/**
 * A screen that is not in this program: only what {@link SelectTagActivityMembersInjector} sets.
 */
public class SelectTagActivity extends RBaseActivity {
    /**
     * Package-private and null until setUpView injects it.
     */
    SelectTagPresenter presenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
