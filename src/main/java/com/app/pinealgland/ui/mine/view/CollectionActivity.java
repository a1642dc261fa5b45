/*
 * Screen class whose only step is member injection from the activity component in setUpView.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.presenter.CollectionPresenter;

/**
 * A screen that is not in this program: only what {@link CollectionActivityMembersInjector} sets.
 */
public class CollectionActivity extends RBaseActivity {
    /**
     * Package-private so injection can assign it; null before then.
     */
    CollectionPresenter presenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
