/*
 * Has both the shared DataManager and its PreciseSearchResultPresenter set by one inject call on
 * the activity component in setUpView; neither field is usable before that.
 */
package com.app.pinealgland.ui.listener.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.listener.presenter.PreciseSearchResultPresenter;

/**
 * A screen that is not in this program: only what {@link PreciseSearchResultActivityMembersInjector} sets.
 */
public class PreciseSearchResultActivity extends RBaseActivity {
    DataManager dataProvider;
    PreciseSearchResultPresenter presenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
