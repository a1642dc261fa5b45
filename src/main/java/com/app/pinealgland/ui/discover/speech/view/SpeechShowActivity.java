/*
 * Sets up the activity only by injecting its event bus and presenter through the activity
 * component.
 */
package com.app.pinealgland.ui.discover.speech.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.discover.speech.presenter.SpeechShowPresenter;
import com.squareup.otto.Bus;

/**
 * A screen that is not in this program: only what {@link SpeechShowActivityMembersInjector} sets.
 */
public class SpeechShowActivity extends RBaseActivity {
    Bus bus;
    SpeechShowPresenter presenter;

    @Override
    protected void setUpView() {
        // Both fields stay null until this inject call runs.
        getActivityComponent().inject(this);
    }
}
