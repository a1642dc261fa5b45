/*
 * Gives a presenter direct access to the screen's PullRecyclerExtends list and its
 * NewCustomerRechargeHeader object.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.entity.NewCustomerRechargeHeader;
import com.app.pinealgland.ui.base.core.BaseView;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;

public interface NewCustomerRechargeView extends BaseView {

    PullRecyclerExtends getRecyclerView();

    NewCustomerRechargeHeader getRechargeHeader();

}
