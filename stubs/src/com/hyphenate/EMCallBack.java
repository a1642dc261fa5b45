/*
 * Stand-in for the IM SDK's (Hyphenate) EMCallBack, which no registry here serves: how a
 * background operation such as a file download reports its end and its progress.
 */
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    /** progress: 0 to 100. */
    void onProgress(int progress, String status);
}
