/*
 * Call screen base that adds a second injection on top of the parent's.
 */
package com.app.pinealgland.ui.songYu.call.voice.view;



/**
 * A screen that is not in this program: only what {@link BaseCallInActivityInjector} sets.
 */
public class BaseCallInActivity extends SGBaseCallActivity {
    @Override
    protected void setUpView() {
        // The parent's injection runs first, then this class's own.
        super.setUpView();
        getActivityComponent().inject(this);
    }
}
