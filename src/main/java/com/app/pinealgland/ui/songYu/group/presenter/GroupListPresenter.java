package com.app.pinealgland.ui.songYu.group.presenter;

/**
 * The presenter of a screen that is not in this program.
 */
public class GroupListPresenter {
}
