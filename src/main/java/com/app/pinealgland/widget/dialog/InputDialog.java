/*
 * Builds an AlertDialog holding one EditText, with fixed positive and negative labels. Each button
 * passes this dialog to the listener, and the positive one also passes the field's current text,
 * which is empty if nothing was typed. AlertDialog then closes itself after the listener returns.
 */
package com.app.pinealgland.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

/**
 * A dialog with a title and one text field; its buttons hand the dialog and the text to the
 * listener.
 */
public class InputDialog extends AlertDialog {
    private final EditText editText;

    public interface InputDialogListener {
        void onConfirm(Dialog dlg, String content);

        void onCancel(Dialog dlg);
    }

    public InputDialog(Context context, String title, final InputDialogListener listener) {
        super(context);
        editText = new EditText(context);
        setTitle(title);
        setView(editText);
        setButton(BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onConfirm(InputDialog.this, editText.getText().toString());
            }
        });
        setButton(BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onCancel(InputDialog.this);
            }
        });
    }

    /**
     * Returns this so it can be chained after the constructor. It takes EditText input type flags
     * and can be called before or after show.
     */
    public InputDialog setInputType(int inputType) {
        editText.setInputType(inputType);
        return this;
    }
}
