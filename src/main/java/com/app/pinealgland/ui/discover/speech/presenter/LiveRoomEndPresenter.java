package com.app.pinealgland.ui.discover.speech.presenter;

/**
 * The presenter of a screen that is not in this program.
 */
public class LiveRoomEndPresenter {
}
