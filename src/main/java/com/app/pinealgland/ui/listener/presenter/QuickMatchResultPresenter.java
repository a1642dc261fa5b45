package com.app.pinealgland.ui.listener.presenter;

/**
 * The presenter of a screen that is not in this program.
 */
public class QuickMatchResultPresenter {
}
