/*
 * Adds to BaseView one call that switches the main loading state on or off.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.core.BaseView;

public interface MainLoadingView2 extends BaseView {
    void showMainLoading(boolean loading);
}
