/*
 * Wallet screen contract: a WalletBean arrives on success, or a failure call with no detail.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.entity.WalletBean;
import com.app.pinealgland.ui.base.core.BaseView;

public interface WalletView extends BaseView {

    void onGetWalletData(WalletBean bean);
    void onFail();

}
