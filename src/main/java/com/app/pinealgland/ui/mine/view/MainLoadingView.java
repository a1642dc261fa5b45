/*
 * Contract for a view with a main loading indicator and two refreshData overloads, one of which
 * adds an upload-success flag.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.core.BaseView;

public interface MainLoadingView extends BaseView {
    void showMainLoading(boolean show);

    void refreshData(String pushContent, String pushUid, String content, boolean isUploadSuccess);

    void refreshData(String pushContent, String pushUid, String content);
}
