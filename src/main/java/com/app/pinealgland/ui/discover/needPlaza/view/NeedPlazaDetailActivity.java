/*
 * Sets up the activity only by injecting its presenter and event bus through the activity
 * component.
 */
package com.app.pinealgland.ui.discover.needPlaza.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.discover.needPlaza.presenter.NeedPlazaDetailActivityPresenter;
import com.squareup.otto.Bus;

/**
 * A screen that is not in this program: only what {@link NeedPlazaDetailMembersInjector} sets.
 */
public class NeedPlazaDetailActivity extends RBaseActivity {
    NeedPlazaDetailActivityPresenter presenter;
    Bus bus;

    @Override
    protected void setUpView() {
        // The presenter and the bus stay null until this inject call runs in setUpView.
        getActivityComponent().inject(this);
    }
}
