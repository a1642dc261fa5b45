/*
 * Screen class that fills its presenter through the activity component as the view is set up; it
 * holds no other logic.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.presenter.ApplyListenerProgressPresenter;

/**
 * A screen that is not in this program: only what {@link ApplyListenerProgressActivityMembersInjector} sets.
 */
public class ApplyListenerProgressActivity extends RBaseActivity {
    /**
     * Null until setUpView has run the injection.
     */
    ApplyListenerProgressPresenter presenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
