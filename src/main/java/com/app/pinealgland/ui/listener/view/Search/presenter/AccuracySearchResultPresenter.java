package com.app.pinealgland.ui.listener.view.Search.presenter;

/**
 * The presenter of a screen that is not in this program.
 */
public class AccuracySearchResultPresenter {
}
