/*
 * Loading-capable view that also receives a loaded SendOrderEntity.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.entity.SendOrderEntity;

public interface SendOrderView extends LoadingView {
    void onSendOrderLoaded(SendOrderEntity data);
}
