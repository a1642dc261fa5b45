/*
 * A full-width bottom popup with a discard view and a save view. Each click closes the popup and
 * then calls the matching listener method. A touch outside or the back key closes it without
 * calling either.
 */
package com.app.pinealgland.window;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.app.pinealgland.R;

/**
 * The popup shown when leaving an unfinished article: discard it or save it. Either closes the
 * popup, then tells the listener.
 */
public class ExitConfirmDialog extends PopupWindow {

    public interface ExitConfirmListener {
        void discardAndExit();

        void saveAndExit();
    }

    public ExitConfirmDialog(Activity activity, final ExitConfirmListener listener) {
        super(LayoutInflater.from(activity).inflate(R.layout.window_exit_confirm, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(0xffffffff));
        // Outside touches reach the popup, and it closes on one because a background is set and
        // the window is focusable.
        setOutsideTouchable(true);
        // Both views come from the inflated content, so the layout must contain both ids or
        // findViewById returns null here.
        getContentView().findViewById(R.id.tv_discard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.discardAndExit();
            }
        });
        getContentView().findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.saveAndExit();
            }
        });
    }

    /** Shows the popup at the bottom of the parent's window. */
    public void show(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
