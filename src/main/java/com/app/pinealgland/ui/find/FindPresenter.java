/*
 * The discover tab's presenter starts the live show activity using the context of the attached
 * view.
 */
package com.app.pinealgland.ui.find;

import android.content.Context;
import android.content.Intent;

import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.discover.speech.view.SpeechShowActivity;

/**
 * The discover tab's presenter.
 */
public class FindPresenter extends BasePresenter<FindView> {

    /** Opens the live show screen. */
    public void startLive() {
        // Returns quietly when the view is detached or has no context, so a tap that comes late
        // does nothing.
        if (!isViewAttached() || getMvpView().getContext() == null) {
            return;
        }
        Context context = getMvpView().getContext();
        context.startActivity(new Intent(context, SpeechShowActivity.class));
    }
}
