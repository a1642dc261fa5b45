/*
 * Screen class whose only step is asking the activity component to set its presenter field during
 * setUpView.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.presenter.WalletPresenter;

/**
 * A screen that is not in this program: only what {@link MyWalletActivityMembersInjector} sets.
 */
public class MyWalletActivity extends RBaseActivity {
    /**
     * Package-private and null until injected.
     */
    WalletPresenter walletPresenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
