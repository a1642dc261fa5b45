package com.app.pinealgland.ui.discover.publicclass.videoList.presenter;

/**
 * The presenter of a screen that is not in this program.
 */
public class LiveListActivityPresenter {
}
