/*
 * Holds an AllListenerPresenter that the activity component injects in setUpView; until that call
 * runs, the field is still null.
 */
package com.app.pinealgland.ui.listener.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.listener.presenter.AllListenerPresenter;

/**
 * A screen that is not in this program: only what {@link AllListenerActivityMembersInjector} sets.
 */
public class AllListenerActivity extends RBaseActivity {
    AllListenerPresenter presenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
