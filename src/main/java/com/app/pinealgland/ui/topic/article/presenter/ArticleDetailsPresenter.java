package com.app.pinealgland.ui.topic.article.presenter;

/**
 * The presenter of a screen that is not in this program.
 */
public class ArticleDetailsPresenter {
}
