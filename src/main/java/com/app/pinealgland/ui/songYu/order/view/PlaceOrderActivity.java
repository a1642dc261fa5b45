/*
 * Screen whose only setup is injection through the activity component, which gives its
 * package-visible presenter field a value.
 */
package com.app.pinealgland.ui.songYu.order.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.songYu.order.presenter.PlaceOrderPresenter;

/**
 * A screen that is not in this program: only what {@link PlaceOrderMembersInjector} sets.
 */
public class PlaceOrderActivity extends RBaseActivity {
    PlaceOrderPresenter presenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
