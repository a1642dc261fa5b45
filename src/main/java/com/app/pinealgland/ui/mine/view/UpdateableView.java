/*
 * Lets a caller update a view for the UID string passed in.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.core.BaseView;

/**
     * 更新页面内容
     */
public interface UpdateableView extends BaseView {

    void updateView(String UID);
}
