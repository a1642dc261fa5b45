/*
 * Contract for a view whose loading indicator can be toggled, shown or hidden.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.core.BaseView;

public interface LoadingView extends BaseView {
    void setLoadingVisible(boolean visible);

    void hideLoading();

    void showLoading();
}
