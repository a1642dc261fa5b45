/*
 * Sets up the activity only by injecting its presenter and event bus through the activity
 * component.
 */
package com.app.pinealgland.ui.discover.needPlaza.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.discover.needPlaza.presenter.NeedPlazaCommentDetailPresenter;
import com.squareup.otto.Bus;

/**
 * A screen that is not in this program: only what {@link NeedPlazaCommentDetailMembersInjector} sets.
 */
public class NeedPlazaCommentDetailActivity extends RBaseActivity {
    NeedPlazaCommentDetailPresenter presenter;
    Bus bus;

    @Override
    protected void setUpView() {
        // Both fields stay null until this inject call runs during setUpView.
        getActivityComponent().inject(this);
    }
}
