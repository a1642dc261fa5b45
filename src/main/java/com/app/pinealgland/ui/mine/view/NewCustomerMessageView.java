/*
 * Screen contract for the new-customer message list: a main loading toggle, refresh and load-more
 * state updates, delivery of a MessageNewCustomer result, and a tip string to show.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.entity.MessageNewCustomer;
import com.app.pinealgland.ui.base.core.BaseView;

public interface NewCustomerMessageView extends BaseView {

    void showMainLoading(boolean show);

    /**
     * 更新ui状态
     * @param refresh
     * @param loadMoreComplete
     */
    void updateState(boolean refresh,boolean loadMoreComplete);

    /**
     * Hands the whole loaded MessageNewCustomer object to the screen for display.
     */
    void showNewCustomers(MessageNewCustomer messageNewCustomer);

    void showMessage(String tip);

}
