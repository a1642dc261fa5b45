/*
 * Screen whose setup consists of one injection through the activity component, the step that fills
 * its package-visible presenter field.
 */
package com.app.pinealgland.ui.songYu.myListener.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.songYu.myListener.presenter.MyListenerPresenter;

/**
 * A screen that is not in this program: only what {@link MyListenerMembersInjector} sets.
 */
public class MyListenerActivity extends RBaseActivity {
    MyListenerPresenter presenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
