package com.app.pinealgland.ui.songYu.call.voice;

/**
 * The presenter of a screen that is not in this program.
 */
public class SGCallPresenter {
}
