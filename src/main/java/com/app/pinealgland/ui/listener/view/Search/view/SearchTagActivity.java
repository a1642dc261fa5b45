/*
 * Injects its SearchTagPresenter through the activity component in setUpView, leaving the field
 * null until that call has completed.
 */
package com.app.pinealgland.ui.listener.view.Search.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.listener.view.Search.presenter.SearchTagPresenter;

/**
 * A screen that is not in this program: only what {@link SearchTagActivityMembersInjector} sets.
 */
public class SearchTagActivity extends RBaseActivity {
    SearchTagPresenter presenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
