/*
 * Screen class whose only step is presenter injection from the activity component in setUpView.
 */
package com.app.pinealgland.ui.songYu.card.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.songYu.card.presenter.CardListPresenter;

/**
 * A screen that is not in this program: only what {@link CardListActivityInjector} sets.
 */
public class CardListActivity extends RBaseActivity {
    /**
     * Stays null until injection runs.
     */
    CardListPresenter presenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
