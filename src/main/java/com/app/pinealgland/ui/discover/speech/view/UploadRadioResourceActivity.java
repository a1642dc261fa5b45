/*
 * Injects its presenter through the activity component, and offers a static factory for the plain
 * intent that opens the screen.
 */
package com.app.pinealgland.ui.discover.speech.view;

import android.content.Context;
import android.content.Intent;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.discover.speech.presenter.UploadRadioResourcePresenter;

/**
 * A screen that is not in this program: only what {@link UploadRadioResourceActivityMembersInjector} sets.
 */
public class UploadRadioResourceActivity extends RBaseActivity {
    UploadRadioResourcePresenter presenter;

    @Override
    protected void setUpView() {
        // The presenter stays null until this call runs in setUpView.
        getActivityComponent().inject(this);
    }

    public static Intent getStartIntent(Context context) {
        // The intent carries no extras.
        return new Intent(context, UploadRadioResourceActivity.class);
    }
}
