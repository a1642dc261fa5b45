/*
 * Screen class that only requests injection of its presenter from the activity component, with no
 * other logic.
 */
package com.app.pinealgland.ui.songYu.group.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.songYu.group.presenter.UploadFileListPresenter;

/**
 * A screen that is not in this program: only what {@link UploadFileListActivityMembersInjector} sets.
 */
public class UploadFileListActivity extends RBaseActivity {
    /**
     * Null before setUpView runs the injection.
     */
    UploadFileListPresenter presenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
