/*
 * Callbacks the price-setting presenter drives on its screen: showing and hiding loading, closing
 * after a save, and redrawing each switch after it is toggled.
 */
package com.app.pinealgland.ui.mine.listenerSettings.activity;

import com.app.pinealgland.ui.base.core.BaseView;

public interface PriceSettingView extends BaseView {
    /** true shows loading with the message, false hides it. */
    void showLoading(boolean show, String msg);

    void clickBack();

    void updateServiceSwitch();

    void updateSecondSwitch();

    void updateFifteenSwitch();

    void updateSixtySwitch();

    void enableSubmit(boolean enable);

    void showWarnPrompt(String prompt);
}
