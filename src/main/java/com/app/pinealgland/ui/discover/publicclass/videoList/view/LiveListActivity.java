/*
 * Sets up the activity only by injecting its presenter through the activity component.
 */
package com.app.pinealgland.ui.discover.publicclass.videoList.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.discover.publicclass.videoList.presenter.LiveListActivityPresenter;

/**
 * A screen that is not in this program: only what {@link LiveListMembersInjector} sets.
 */
public class LiveListActivity extends RBaseActivity {
    LiveListActivityPresenter presenter;

    @Override
    protected void setUpView() {
        // The presenter stays null until this inject call runs in setUpView.
        getActivityComponent().inject(this);
    }
}
