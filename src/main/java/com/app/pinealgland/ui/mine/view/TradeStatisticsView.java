/*
 * MVP view that receives a list of TradeStaticsBeanV2 entries for trade statistics.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.entity.TradeStaticsBeanV2;
import com.app.pinealgland.ui.base.core.MvpView;

import java.util.List;

public interface TradeStatisticsView extends MvpView {

    void onGetTradeStatistics(List<TradeStaticsBeanV2> data);
}
