/*
 * Incoming call screen class that adds a third injection after those of its two parents.
 */
package com.app.pinealgland.ui.songYu.call.voice.view;

import com.app.pinealgland.ui.songYu.call.voice.presenter.CallInPresenter;

/**
 * A screen that is not in this program: only what {@link CallInActivityInjector} sets.
 */
public class CallInActivity extends BaseCallInActivity {
    CallInPresenter presenter;

    @Override
    protected void setUpView() {
        super.setUpView();
        // By now SGBaseCallActivity and BaseCallInActivity have both injected, so this call runs
        // last.
        getActivityComponent().inject(this);
    }
}
