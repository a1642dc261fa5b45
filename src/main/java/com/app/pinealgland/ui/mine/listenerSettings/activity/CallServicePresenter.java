/*
 * Fills in the call service's labels and type for the shared price screen, and sends the time
 * setting together with the common price fields when the user submits.
 */
package com.app.pinealgland.ui.mine.listenerSettings.activity;

import android.content.Intent;

import java.util.Map;

/**
 * Call service: priced per minute, sold for a time in minutes.
 */
public class CallServicePresenter extends PriceSettingPresenter {

    public CallServicePresenter(Intent intent) {
        super(intent);
    }

    @Override
    public String getTitle() {
        return "通话服务设置";
    }

    @Override
    public String getServiceName() {
        return "通话服务";
    }

    @Override
    public String getPriceName() {
        return "每分钟价格";
    }

    @Override
    public String getPriceUnit() {
        return "元/分钟";
    }

    @Override
    protected int getType() {
        return PriceSettingActivity.TYPE_CALL;
    }

    @Override
    protected void putSettings(Map<String, String> params) {
        // Sent as the string from the intent or from the last updateTime call, without any parsing
        // or checking.
        params.put("time", time);
    }
}
