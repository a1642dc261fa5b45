/*
 * Screen class that only requests injection of its presenter from the activity component.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.presenter.WriteACommentPresenter;

/**
 * A screen that is not in this program: only what {@link WriteACommentActivityMembersInjector} sets.
 */
public class WriteACommentActivity extends RBaseActivity {
    /**
     * Null before setUpView runs the injection.
     */
    WriteACommentPresenter presenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
