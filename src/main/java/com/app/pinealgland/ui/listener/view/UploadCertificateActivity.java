/*
 * Holds an UploadCertificatePresenter that only the activity component's inject call in setUpView
 * assigns; reading the field earlier gives null.
 */
package com.app.pinealgland.ui.listener.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.listener.presenter.UploadCertificatePresenter;

/**
 * A screen that is not in this program: only what {@link UploadCertificateActivityMembersInjector} sets.
 */
public class UploadCertificateActivity extends RBaseActivity {
    UploadCertificatePresenter presenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
