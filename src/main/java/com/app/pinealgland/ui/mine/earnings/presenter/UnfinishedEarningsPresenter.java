package com.app.pinealgland.ui.mine.earnings.presenter;

/**
 * The presenter of a screen that is not in this program.
 */
public class UnfinishedEarningsPresenter {
}
