/*
 * Screen class that runs member injection in setUpView but declares no fields to fill.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;

/**
 * A screen that is not in this program: only what {@link MyConcernActivityMembersInjector} sets.
 */
public class MyConcernActivity extends RBaseActivity {
    @Override
    protected void setUpView() {
        // Nothing is declared here for injection to set.
        getActivityComponent().inject(this);
    }
}
