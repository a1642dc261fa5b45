/*
 * Screen whose setup only asks the activity component to inject it, filling the package-visible
 * presenter field, which nothing else shown here reads or uses.
 */
package com.app.pinealgland.ui.songYu.myContactGroup.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.songYu.myContactGroup.presenter.SearchContactResultPresenter;

/**
 * A screen that is not in this program: only what {@link SearchContactResultMembersInjector} sets.
 */
public class SearchContactResultActivity extends RBaseActivity {
    SearchContactResultPresenter presenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
