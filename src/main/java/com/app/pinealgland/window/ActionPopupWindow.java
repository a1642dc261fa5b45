/*
 * A full-width, content-height popup holding six action views. The constructor routes every view's
 * click to this window's onClick. That method closes the popup and then calls the one callback
 * method matching the clicked id. show() places the popup at the bottom of the anchor's window.
 */
package com.app.pinealgland.window;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.app.pinealgland.R;

/**
 * The discover tab's publish menu: six actions, each handed to the callback before the menu closes.
 */
public class ActionPopupWindow extends PopupWindow implements View.OnClickListener {

    public interface ActionCallback {
        void onAddTopicClick();

        void onArticleClick();

        void onLiveClick();

        void onApplyLiveClick();

        void onUploadRadioClick();

        void onPublishVoiceClick();
    }

    private final ActionCallback callback;

    public ActionPopupWindow(Context context, ActionCallback callback) {
        // The layout is inflated without a parent, so its root's own size is ignored and the width
        // and height given here apply. The last argument makes the popup focusable.
        super(LayoutInflater.from(context).inflate(R.layout.find_window_action, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.callback = callback;
        // With a background set, a focusable popup closes on outside touches and the back key.
        setBackgroundDrawable(new ColorDrawable(0xffffffff));
        int[] ids = {R.id.find_action_topic, R.id.find_action_article, R.id.find_action_live,
                R.id.find_action_apply_live, R.id.find_action_radio, R.id.find_action_voice};
        for (int id : ids) {
            getContentView().findViewById(id).setOnClickListener(this);
        }
    }

    /** Shows the menu at the bottom of the given view's window. */
    public void show(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        // Closes first, so the popup is gone before the callback runs. A view id not among the six
        // does nothing.
        dismiss();
        int id = v.getId();
        if (id == R.id.find_action_topic) {
            callback.onAddTopicClick();
        } else if (id == R.id.find_action_article) {
            callback.onArticleClick();
        } else if (id == R.id.find_action_live) {
            callback.onLiveClick();
        } else if (id == R.id.find_action_apply_live) {
            callback.onApplyLiveClick();
        } else if (id == R.id.find_action_radio) {
            callback.onUploadRadioClick();
        } else if (id == R.id.find_action_voice) {
            callback.onPublishVoiceClick();
        }
    }
}
