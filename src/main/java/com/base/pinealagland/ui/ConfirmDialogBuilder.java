/*
 * A static factory for a themed one-button dialog whose image, title, content and button label all
 * come from resource ids. The returned dialog is not shown yet. Its button runs the optional
 * callback and only then dismisses the dialog.
 */
package com.base.pinealagland.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.pinealgland.R;

/**
 * Builds a dialog with an image, a title, a text and one button that closes it.
 */
public class ConfirmDialogBuilder {
    /**
     * Private, as the class has only static factories.
     */
    private ConfirmDialogBuilder() {
    }

    public static Dialog create(Context context, int imageRes, int titleRes, int contentRes, int buttonRes) {
        // A null callback leaves a button that only closes the dialog.
        return create(context, imageRes, titleRes, contentRes, buttonRes, null);
    }

    /** The button calls callback.onConfirm() (when given) and closes the dialog. */
    public static Dialog create(Context context, int imageRes, int titleRes, int contentRes, int buttonRes,
                                final DialogCallback callback) {
        final Dialog dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setContentView(R.layout.dialog_confirm_builder);
        ((ImageView) dialog.findViewById(R.id.iv_pic)).setImageResource(imageRes);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(titleRes);
        ((TextView) dialog.findViewById(R.id.tv_content)).setText(contentRes);
        TextView button = dialog.findViewById(R.id.btn_confirm);
        button.setText(buttonRes);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, the reverse of the other dialogs here, so it
                // still sees the dialog showing.
                if (callback != null) {
                    callback.onConfirm();
                }
                dialog.dismiss();
            }
        });
        return dialog;
    }
}
