package com.app.pinealgland.ui.discover.needPlaza.presenter;

/**
 * The presenter of a screen that is not in this program.
 */
public class NeedPlazaDetailActivityPresenter {
}
