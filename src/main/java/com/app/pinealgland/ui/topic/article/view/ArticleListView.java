package com.app.pinealgland.ui.topic.article.view;

import com.app.pinealgland.ui.base.core.BaseView;

/**
 * The article list screen's view contract.
 */
public interface ArticleListView extends BaseView {
}
