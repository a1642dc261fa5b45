/*
 * Screen class that only has the activity component inject its presenter as setUpView runs.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.presenter.EarningPresenter;

/**
 * A screen that is not in this program: only what {@link EarningActivityMembersInjector} sets.
 */
public class EarningActivity extends RBaseActivity {
    /**
     * Null until setUpView injects it.
     */
    EarningPresenter earningPresenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
