/*
 * Screen class that only has the activity component fill its presenter field in setUpView.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.presenter.TimeSettingPresenter;

/**
 * A screen that is not in this program: only what {@link TimeSettingActivityMembersInjector} sets.
 */
public class TimeSettingActivity extends RBaseActivity {
    /**
     * Package-private and unset until injection.
     */
    TimeSettingPresenter presenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
