/*
 * Ties the voice call screen to the shared call helper. attachView must run first, because it
 * alone fills callData, which getName and getAvatar read; calling them before attach throws
 * NullPointerException.
 */
package com.app.pinealgland.ui.songYu.call.voice.presenter;

import android.app.Activity;
import android.content.Intent;

import com.app.pinealgland.agoranative.CCPHelper;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.songYu.call.voice.view.CallVoiceActivity;
import com.app.pinealgland.ui.songYu.call.voice.view.CallVoiceView;

/**
 * Drives the voice call screen: reads the callee from the screen's intent (CallData or its JSON
 * form), shows it and places the call through CCPHelper; ends the call when the screen goes.
 */
public class CallVoicePresenter extends BasePresenter<CallVoiceView> {
    private CCPHelper.CallData callData;

    @Override
    public void attachView(CallVoiceView view) {
        super.attachView(view);
        // The attached view must also be an Activity, or this cast throws.
        Intent intent = ((Activity) view).getIntent();
        callData = intent.getParcelableExtra(CallVoiceActivity.PAPAM_CALL_DATA);
        // The parcelable extra takes priority; the JSON string is parsed only when it is absent.
        if (callData == null) {
            callData = CCPHelper.CallData.fromJson(intent.getStringExtra(CallVoiceActivity.PAPAM_JSON));
        }
        view.setPlayerView();
        CCPHelper.getInstance().makeCall(callData, new CCPHelper.CallListener() {
            @Override
            public void onCallFailed(String msg) {
                // The failure callback can arrive after the screen has gone, so the message is
                // shown only while a view is still attached.
                if (isViewAttached()) {
                    getMvpView().setCallView(msg);
                }
            }
        });
    }

    @Override
    public void detachView() {
        // endCall runs on every detach, whether or not the call ever connected.
        CCPHelper.getInstance().endCall();
        super.detachView();
    }

    public String getName() {
        return callData.getName();
    }

    /** The uid whose head image is shown. */
    public String getAvatar() {
        return callData.getUid();
    }
}
