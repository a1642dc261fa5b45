/*
 * Screen class that receives both a presenter and an event bus from the activity component when
 * the view is set up.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.presenter.CollectionPresenter;
import com.squareup.otto.Bus;

/**
 * A screen that is not in this program: only what {@link CollectionDetailActivityMembersInjector} sets.
 */
public class CollectionDetailActivity extends RBaseActivity {
    CollectionPresenter presenter;
    /**
     * Like the presenter, this bus is null until injection runs.
     */
    Bus bus;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
