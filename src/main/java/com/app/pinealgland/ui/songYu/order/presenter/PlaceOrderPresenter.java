package com.app.pinealgland.ui.songYu.order.presenter;

/**
 * The presenter of a screen that is not in this program.
 */
public class PlaceOrderPresenter {
}
