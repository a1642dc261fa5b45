/*
 * Screen class that gets its presenter from the activity component when the view is set up, and
 * does nothing else.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.presenter.ActivityDebitRecordsPresenter;

/**
 * A screen that is not in this program: only what {@link ActivityDebitRecordsMembersInjector} sets.
 */
public class ActivityDebitRecords extends RBaseActivity {
    /**
     * Stays null until setUpView asks the component for injection.
     */
    ActivityDebitRecordsPresenter presenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
