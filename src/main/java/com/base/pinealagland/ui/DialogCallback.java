/*
 * A no-argument callback that ConfirmDialogBuilder's single button runs.
 */
package com.base.pinealagland.ui;

/**
 * Called when the user presses a dialog's confirm button.
 */
public interface DialogCallback {
    void onConfirm();
}
