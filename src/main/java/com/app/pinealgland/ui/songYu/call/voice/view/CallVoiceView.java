/*
 * Callbacks through which a presenter updates or closes the voice call screen.
 */
package com.app.pinealgland.ui.songYu.call.voice.view;

import com.app.pinealgland.ui.base.core.BaseView;

public interface CallVoiceView extends BaseView {
    void  callRelased();
    void setPlayerView();
    void setCallView(String msg);
    void setCallInView();
}
