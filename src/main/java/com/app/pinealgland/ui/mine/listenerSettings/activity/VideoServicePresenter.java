/*
 * Fills in the video service's labels and type for the shared price screen, and sends the time
 * setting together with the common price fields when the user submits.
 */
package com.app.pinealgland.ui.mine.listenerSettings.activity;

import android.content.Intent;

import java.util.Map;

/**
 * Video service: priced per minute, sold for a time in minutes.
 */
public class VideoServicePresenter extends PriceSettingPresenter {

    public VideoServicePresenter(Intent intent) {
        super(intent);
    }

    @Override
    public String getTitle() {
        return "视频服务设置";
    }

    @Override
    public String getServiceName() {
        return "视频服务";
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
        return PriceSettingActivity.TYPE_VIDEO;
    }

    @Override
    protected void putSettings(Map<String, String> params) {
        // Sent as the string from the intent or from the last updateTime call, unparsed, the same
        // way as for the call type.
        params.put("time", time);
    }
}
