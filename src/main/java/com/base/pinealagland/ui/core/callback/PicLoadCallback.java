/*
 * PicUtils calls exactly one of these per load, on the main thread.
 */
package com.base.pinealagland.ui.core.callback;

/**
 * Told whether a picture has loaded into its view.
 */
public interface PicLoadCallback {
    void onLoadSuccess();

    void onLoadFailed();
}
