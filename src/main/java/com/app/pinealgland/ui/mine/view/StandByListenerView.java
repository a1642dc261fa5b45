/*
 * MVP view that is told when a load starts and receives a list of listener beans.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.entity.StandByListenerEntity;
import com.app.pinealgland.ui.base.core.MvpView;

import java.util.List;

public interface StandByListenerView extends MvpView {
    void onLoadStart();

    void onGetListeners(List<StandByListenerEntity.ListenerBean> data);
}
