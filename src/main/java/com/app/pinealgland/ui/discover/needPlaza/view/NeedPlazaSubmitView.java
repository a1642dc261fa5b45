/*
 * Contract for a submit screen: show or hide loading, and report success.
 */
package com.app.pinealgland.ui.discover.needPlaza.view;

import com.app.pinealgland.ui.base.core.BaseView;

public interface NeedPlazaSubmitView extends BaseView {
    void showLoading();

    void submitSuccess(String imageUrl, String content);

    void hideLoading();
}
