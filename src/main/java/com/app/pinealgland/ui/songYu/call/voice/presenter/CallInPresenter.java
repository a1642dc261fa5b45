package com.app.pinealgland.ui.songYu.call.voice.presenter;

/**
 * The presenter of a screen that is not in this program.
 */
public class CallInPresenter {
}
