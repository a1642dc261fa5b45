/*
 * Screen whose only setup is asking the activity component to inject it, which is what fills the
 * package-visible presenter field; nothing else here reads that presenter.
 */
package com.app.pinealgland.ui.songYu.myContactGroup.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.songYu.myContactGroup.presenter.ContactGroupDetailPresenter;

/**
 * A screen that is not in this program: only what {@link ContactGroupDetailMembersInjector} sets.
 */
public class ContactGroupDetailActivity extends RBaseActivity {
    ContactGroupDetailPresenter presenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
