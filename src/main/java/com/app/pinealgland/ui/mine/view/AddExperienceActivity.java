/*
 * Screen class that only requests member injection from the activity component during setUpView.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.presenter.AddExperiencePresenter;

/**
 * A screen that is not in this program: only what {@link AddExperienceActivityMembersInjector} sets.
 */
public class AddExperienceActivity extends RBaseActivity {
    /**
     * Left package-private and unset until injection, so reading it earlier gives null.
     */
    AddExperiencePresenter presenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
