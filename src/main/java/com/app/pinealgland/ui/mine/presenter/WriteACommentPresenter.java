package com.app.pinealgland.ui.mine.presenter;

/**
 * The presenter of a screen that is not in this program.
 */
public class WriteACommentPresenter {
}
