/*
 * Screen class that only asks the activity component to fill its presenter field during setUpView.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.presenter.PersonalInfoPresenter;

/**
 * A screen that is not in this program: only what {@link PersonalInfoActivityMembersInjector} sets.
 */
public class PersonalInfoActivity extends RBaseActivity {
    /**
     * Null until setUpView injects it.
     */
    PersonalInfoPresenter presenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
