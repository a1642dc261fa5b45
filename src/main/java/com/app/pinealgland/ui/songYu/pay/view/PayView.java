/*
 * Callbacks the payment presenter drives: the created order, the balance deduction and success,
 * plus showing and hiding the loading indicator around the requests.
 */
package com.app.pinealgland.ui.songYu.pay.view;

import com.app.pinealgland.entity.OrderEntity;
import com.app.pinealgland.ui.base.core.BaseView;

/**
 * The payment screen, as its presenter sees it.
 */
public interface PayView extends BaseView {

    /** The created order, to be paid from the balance or by a third party. */
    void payOrder(OrderEntity orderEntity);

    /** The balance was charged: takes the balance share off the local balance. */
    void checkMoney();

    void paySuccess();

    void showLoading();

    void hideLoading();
}
