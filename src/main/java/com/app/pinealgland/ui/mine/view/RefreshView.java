package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.core.BaseView;

/**
 * View that has refresh capabilities.
 */
public interface RefreshView extends BaseView {

    /**
     * @param refreshing show or hide refresh indicator
     */
    void setRefreshing(boolean refreshing);

    /**
     * Entry point for a refresh; the indicator is set separately through setRefreshing.
     */
    void onRefresh();
}
