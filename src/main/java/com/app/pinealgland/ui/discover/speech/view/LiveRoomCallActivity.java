/*
 * Sets up the activity only by injecting its presenter through the activity component.
 */
package com.app.pinealgland.ui.discover.speech.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.discover.speech.presenter.LiveRoomCallPresenter;

/**
 * A screen that is not in this program: only what {@link LiveRoomCallActivityMembersInjector} sets.
 */
public class LiveRoomCallActivity extends RBaseActivity {
    LiveRoomCallPresenter presenter;

    @Override
    protected void setUpView() {
        // The presenter stays null until this call runs in setUpView.
        getActivityComponent().inject(this);
    }
}
