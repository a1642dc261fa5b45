/*
 * Obtains the AccuracySearchResultPresenter from the activity component in setUpView; the field is
 * declared without an initializer, so it is null before that inject call.
 */
package com.app.pinealgland.ui.listener.view.Search.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.listener.view.Search.presenter.AccuracySearchResultPresenter;

/**
 * A screen that is not in this program: only what {@link AccuracySearchResultActivityMembersInjector} sets.
 */
public class AccuracySearchResultActivity extends RBaseActivity {
    AccuracySearchResultPresenter presenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
