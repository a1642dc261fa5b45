/*
 * Screen class that runs member injection in setUpView and exposes a public HTTP client field that
 * other packages can assign.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.http.HttpClient;
import com.app.pinealgland.ui.base.core.RBaseActivity;

/**
 * A screen that is not in this program: only what {@link UserCommentActivityMembersInjector} sets.
 */
public class UserCommentActivity extends RBaseActivity {
    /** Set by HttpClientInjector, which lives in another package. */
    public HttpClient httpClient;

    @Override
    protected void setUpView() {
        // This injection belongs to this package; the HTTP client field is set elsewhere.
        getActivityComponent().inject(this);
    }
}
