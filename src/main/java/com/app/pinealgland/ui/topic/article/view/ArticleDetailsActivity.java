/*
 * Screen whose setup is only an injection through the activity component, which fills its
 * package-visible presenter field.
 */
package com.app.pinealgland.ui.topic.article.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.topic.article.presenter.ArticleDetailsPresenter;

/**
 * A screen that is not in this program: only what {@link ArticleDetailsMembersInjector} sets.
 */
public class ArticleDetailsActivity extends RBaseActivity {
    ArticleDetailsPresenter presenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
