/*
 * Holds the choices, a preselected index and a listener, and builds a new single-choice
 * AlertDialog on each show(). Tapping a row closes the dialog and passes that row's string to the
 * listener. The optional cancel button and the back key close it without a call.
 */
package com.app.pinealgland.window;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

import java.util.ArrayList;

/**
 * A list of time choices; picking one closes it and reports the choice.
 */
public class TimeSelectWindow {
    private final Activity activity;
    private final TimeSelectListener listener;
    private final ArrayList<String> items;
    private final boolean showCancel;
    /**
     * -1 means no row is checked when the dialog opens.
     */
    private int selection = -1;

    public interface TimeSelectListener {
        void onSelected(String s);
    }

    /**
     * @param showCancel whether a cancel button is shown besides the choices
     */
    public TimeSelectWindow(Activity activity, TimeSelectListener listener, ArrayList<String> items, boolean showCancel) {
        this.activity = activity;
        this.listener = listener;
        this.items = items;
        this.showCancel = showCancel;
    }

    /** Marks the choice at the index as the current one. */
    public TimeSelectWindow setSelection(int selection) {
        this.selection = selection;
        return this;
    }

    /** Shows the choices in a dialog over the activity; the anchor only marks where it was asked. */
    public void show(View anchor) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setSingleChoiceItems(items.toArray(new String[0]), selection, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        listener.onSelected(items.get(which));
                    }
                });
        if (showCancel) {
            builder.setNegativeButton("取消", null);
        }
        builder.show();
    }
}
