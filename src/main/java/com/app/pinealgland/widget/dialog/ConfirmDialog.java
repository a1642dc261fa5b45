/*
 * Wraps a plain Dialog around a fixed layout with a title, a message and left and right text
 * buttons. The constructor sets the layout and looks up the four views once. The chained setters
 * only change their text, so they work before or after show(). A click on either button dismisses
 * the dialog first and then calls the matching listener method.
 */
package com.app.pinealgland.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.app.pinealgland.R;

/**
 * A title, a message and two buttons: the right one confirms, the left one cancels; either closes
 * the dialog. The setters return the dialog so that they chain.
 */
public class ConfirmDialog {

    public interface OnConfirmListener {
        void onConfirm();

        void onCancel();
    }

    private final Dialog dialog;
    private final TextView tvTitle;
    private final TextView tvMessage;
    private final TextView tvLeft;
    private final TextView tvRight;

    public ConfirmDialog(Context context, final OnConfirmListener listener) {
        dialog = new Dialog(context);
        // Must come before setContentView, because window features cannot be requested once
        // content has been set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm);
        tvTitle = dialog.findViewById(R.id.confirm_title_tv);
        tvMessage = dialog.findViewById(R.id.confirm_message_tv);
        tvLeft = dialog.findViewById(R.id.confirm_left_tv);
        tvRight = dialog.findViewById(R.id.confirm_right_tv);
        // The listener is called without a null check, so it must be non-null by the time a button
        // is clicked. Closing the dialog with the back key calls neither method.
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onCancel();
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onConfirm();
            }
        });
    }

    public ConfirmDialog setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public ConfirmDialog setMessage(String message) {
        tvMessage.setText(message);
        return this;
    }

    public ConfirmDialog setLeftText(String text) {
        tvLeft.setText(text);
        return this;
    }

    public ConfirmDialog setRightText(String text) {
        tvRight.setText(text);
        return this;
    }

    public void show() {
        dialog.show();
    }
}
