package com.app.pinealgland.ui.songYu.myContactGroup.presenter;

/**
 * The presenter of a screen that is not in this program.
 */
public class ContactGroupDetailPresenter {
}
