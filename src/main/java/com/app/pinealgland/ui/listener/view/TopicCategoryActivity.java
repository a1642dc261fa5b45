/*
 * Gets both its TopicCategoryPresenter and an Otto Bus from a single activity component inject
 * call in setUpView; both fields are null before it.
 */
package com.app.pinealgland.ui.listener.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.listener.presenter.TopicCategoryPresenter;
import com.squareup.otto.Bus;

/**
 * A screen that is not in this program: only what {@link TopicCategoryActivityMembersInjector} sets.
 */
public class TopicCategoryActivity extends RBaseActivity {
    TopicCategoryPresenter presenter;
    Bus bus;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
