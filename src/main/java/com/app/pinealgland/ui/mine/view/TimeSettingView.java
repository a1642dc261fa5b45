/*
 * MVP callbacks for rest, price and fast settings, a repeat dialog chosen by an int type, and
 * online-switch failure.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.core.MvpView;

public interface TimeSettingView extends MvpView {

    void onSettingRest(boolean isOn);

    void hasSettingPrice(boolean reset);

    void onSettingFast(boolean reset);

    void showRepeatDialog(int type);

    void switchOnlineFailed(boolean online);
}
