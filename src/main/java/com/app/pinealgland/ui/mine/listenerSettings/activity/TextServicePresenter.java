/*
 * Fills in the text service's labels and type, turns on the extra rows for the fifteen and sixty
 * minute options, and sends both options' prices and switches along with the common price fields
 * on submit.
 */
package com.app.pinealgland.ui.mine.listenerSettings.activity;

import android.content.Intent;

import java.util.Map;

/**
 * Text service: priced per session, with the fifteen and sixty minute options.
 */
public class TextServicePresenter extends PriceSettingPresenter {

    public TextServicePresenter(Intent intent) {
        super(intent);
    }

    @Override
    public String getTitle() {
        return "文字服务设置";
    }

    @Override
    public String getServiceName() {
        return "文字服务";
    }

    @Override
    public String getPriceName() {
        return "每次价格";
    }

    @Override
    public String getPriceUnit() {
        return "元/次";
    }

    @Override
    protected int getType() {
        return PriceSettingActivity.TYPE_TEXT;
    }

    @Override
    public boolean isShowMore() {
        // This is the only subclass shown here that returns true; the call and video types keep
        // the base class's false.
        return true;
    }

    @Override
    protected void putSettings(Map<String, String> params) {
        // Each option goes as a price string and a flag, for example 30f becomes "30.0" and an
        // open switch becomes "1"; time is not sent for this type.
        params.put("fifteenPrice", String.valueOf(fifteenPrice));
        params.put("fifteenOpen", fifteenOpen ? "1" : "0");
        params.put("sixtyPrice", String.valueOf(sixtyPrice));
        params.put("sixtyOpen", sixtyOpen ? "1" : "0");
    }
}
