/*
 * Screen class that asks the activity component to inject its presenter during setUpView and holds
 * no other logic.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.presenter.FastServicePresenter;

/**
 * A screen that is not in this program: only what {@link FastServiceActivityMembersInjector} sets.
 */
public class FastServiceActivity extends RBaseActivity {
    /**
     * Package-private and unset until injection runs.
     */
    FastServicePresenter fastServicePresenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
