/*
 * Fills its QuickMatchPresenter field through the activity component when setUpView runs; the
 * field has no other initializer and stays null until then.
 */
package com.app.pinealgland.ui.listener.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.listener.presenter.QuickMatchPresenter;

/**
 * A screen that is not in this program: only what {@link QuickMatchActivityMembersInjector} sets.
 */
public class QuickMatchActivity extends RBaseActivity {
    QuickMatchPresenter presenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
