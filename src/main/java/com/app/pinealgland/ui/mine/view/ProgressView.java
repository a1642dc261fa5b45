/*
 * Adds to BaseView one call that sets whether the view is refreshing.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.core.BaseView;

public interface ProgressView extends BaseView {
    /**
     * 设置刷新
     * @param status 刷新状态
     */
    void setRefreshing(boolean status);
}
