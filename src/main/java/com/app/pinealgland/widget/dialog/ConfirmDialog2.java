/*
 * Builds an AlertDialog but does not show it. Its negative button only closes it. Its positive
 * button passes the dialog and BUTTON_POSITIVE to onRightClick. AlertDialog closes itself after
 * either button.
 */
package com.app.pinealgland.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * A two-button confirm dialog: the left button closes it, the right one runs the listener.
 */
public class ConfirmDialog2 {

    public static Dialog create(Activity activity, String message, DialogInterface.OnClickListener onRightClick,
                                String leftText, String rightText) {
        return new AlertDialog.Builder(activity)
                .setMessage(message)
                .setNegativeButton(leftText, null)
                .setPositiveButton(rightText, onRightClick)
                .create();
    }
}
