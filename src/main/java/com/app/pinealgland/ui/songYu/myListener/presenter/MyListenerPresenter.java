package com.app.pinealgland.ui.songYu.myListener.presenter;

/**
 * The presenter of a screen that is not in this program.
 */
public class MyListenerPresenter {
}
