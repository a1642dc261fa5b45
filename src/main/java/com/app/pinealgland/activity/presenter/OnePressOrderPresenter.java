package com.app.pinealgland.activity.presenter;

/**
 * The presenter of a screen that is not in this program.
 */
public class OnePressOrderPresenter {
}
