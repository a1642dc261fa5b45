package com.app.pinealgland.ui.songYu.card.presenter;

/**
 * The presenter of a screen that is not in this program.
 */
public class CardListPresenter {
}
