package com.app.pinealgland.ui.songYu.group.view;

/**
 * The presenter of a screen that is not in this program.
 */
public class GroupFileActivityPresenter {
}
