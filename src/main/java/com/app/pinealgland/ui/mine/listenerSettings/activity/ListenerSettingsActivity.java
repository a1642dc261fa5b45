/*
 * Asks the activity component in setUpView to fill its ListenerSettingsPresenter field, which has
 * no initializer and is null before that.
 */
package com.app.pinealgland.ui.mine.listenerSettings.activity;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.listenerSettings.presenter.ListenerSettingsPresenter;

/**
 * A screen that is not in this program: only what {@link ListenerSettingsActivityInjector} sets.
 */
public class ListenerSettingsActivity extends RBaseActivity {
    ListenerSettingsPresenter presenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
