/*
 * Its OnePressSettingPresenter is set by injecting through the activity component in setUpView,
 * and is null until that call runs.
 */
package com.app.pinealgland.ui.mine.listenerSettings.activity;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.listenerSettings.presenter.OnePressSettingPresenter;

/**
 * A screen that is not in this program: only what {@link OnePressSettingActivityInjector} sets.
 */
public class OnePressSettingActivity extends RBaseActivity {
    OnePressSettingPresenter presenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
