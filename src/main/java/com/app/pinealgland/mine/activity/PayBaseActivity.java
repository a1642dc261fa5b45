/*
 * Runs a two-step payment for its subclasses. startPay hands the order to the payment SDK. Only
 * when the SDK reports it paid does confirmPay tell the server, store the returned balance in
 * Account and call paySuccess. An unfinished payment only shows a toast.
 */
package com.app.pinealgland.mine.activity;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.activity.BaseActivity;
import com.app.pinealgland.entity.OrderEntity;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.injection.util.network.HttpUrl;
import com.base.pinealagland.util.toast.ToastUtils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import paysdk.PaySdk;
import rx.Subscriber;

/**
 * Base of the payment screens: pays an order's third-party share through the payment SDK.
 */
public abstract class PayBaseActivity extends BaseActivity {

    /** The order is paid and the server has confirmed it. */
    public abstract void paySuccess();

    /**
     * Hands the order (its id, payMoney and titleText) to the payment SDK with the pay type; a
     * paid answer is confirmed with the server, which also takes the order's balance share.
     */
    public void startPay(final OrderEntity orderEntity, String payType) {
        PaySdk.pay(this, payType, orderEntity.getId(), orderEntity.getPayMoney(), orderEntity.getTitleText(),
                new PaySdk.PayCallback() {
                    @Override
                    public void onResult(boolean paid) {
                        // Any answer other than paid, whatever its cause, ends in the toast below
                        // with no server call.
                        if (paid) {
                            confirmPay(orderEntity.getId());
                        } else {
                            ToastUtils.show("支付未完成");
                        }
                    }
                });
    }

    /**
     * Confirms the order under the current account's uid. The answer's data.money becomes the
     * account's stored balance before paySuccess runs, so the subclass already sees the new
     * balance.
     */
    private void confirmPay(String orderId) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", Account.getInstance().getUid());
        params.put("orderId", orderId);
        addSubscription(AppApplication.getComponent().dataManager().requestJson(HttpUrl.CONFIRM_THIRD_PAY, params)
                .subscribe(new Subscriber<JSONObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed confirmation only shows the error's message; paySuccess is not
                        // called.
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNext(JSONObject answer) {
                        Account.getInstance().setMoney((float) answer.optJSONObject("data").optDouble("money"));
                        paySuccess();
                    }
                }));
    }
}
