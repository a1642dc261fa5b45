/*
 * Its QuickMatchResultPresenter is supplied by the activity component's inject call in setUpView,
 * the only place this class sets it.
 */
package com.app.pinealgland.ui.listener.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.listener.presenter.QuickMatchResultPresenter;

/**
 * A screen that is not in this program: only what {@link QuickMatchResultActivityMembersInjector} sets.
 */
public class QuickMatchResultActivity extends RBaseActivity {
    QuickMatchResultPresenter presenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
