/*
 * Base call screen class that has the activity component inject its presenter in setUpView.
 */
package com.app.pinealgland.ui.songYu.call.voice.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.songYu.call.voice.SGCallPresenter;

/**
 * A screen that is not in this program: only what {@link SGBaseCallActivityInjector} sets.
 */
public class SGBaseCallActivity extends RBaseActivity {
    SGCallPresenter presenter;

    @Override
    protected void setUpView() {
        // Subclasses call this through super.setUpView before running their own injection.
        getActivityComponent().inject(this);
    }
}
