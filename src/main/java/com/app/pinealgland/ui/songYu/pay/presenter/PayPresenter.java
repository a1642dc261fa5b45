/*
 * Runs a two-step payment. createOrder posts the order map and hands the created OrderEntity to
 * the view through payOrder, and the view is then expected to call payWithBalance with that
 * order's id. The loading indicator shown at the start of createOrder stays up across both
 * requests, and is hidden when either request fails or when the balance payment succeeds. Every
 * request is held in one CompositeSubscription, which detachView clears so no callback reaches a
 * detached view.
 */
package com.app.pinealgland.ui.songYu.pay.presenter;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.entity.OrderEntity;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.injection.util.network.HttpUrl;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.songYu.pay.view.PayView;
import com.base.pinealagland.util.toast.ToastUtils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * Creates the order with the server and pays it from the balance.
 */
public class PayPresenter extends BasePresenter<PayView> {
    private final DataManager dataManager = AppApplication.getComponent().dataManager();
    /**
     * Cleared rather than unsubscribed on detach, so the same presenter can still add requests
     * after a later attach.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    /** Creates the order (uid, orderType, thirdPayMoney, balancePayMoney, payType), then pays it. */
    public void createOrder(Map<String, String> map) {
        getMvpView().showLoading();
        // On success the loading indicator is left showing, because onNext only hands the order to
        // the view; hiding waits for the payment step or an error.
        subscriptions.add(dataManager.request(HttpUrl.CREATE_ORDER, map, OrderEntity.class)
                .subscribe(new Subscriber<OrderEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().hideLoading();
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNext(OrderEntity orderEntity) {
                        getMvpView().payOrder(orderEntity);
                    }
                }));
    }

    /** Pays the order from the user's balance; the server refuses when the balance is short. */
    public void payWithBalance(String orderId) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", Account.getInstance().getUid());
        params.put("orderId", orderId);
        subscriptions.add(dataManager.requestJson(HttpUrl.PAY_WITH_BALANCE, params)
                .subscribe(new Subscriber<JSONObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().hideLoading();
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNext(JSONObject answer) {
                        getMvpView().hideLoading();
                        // checkMoney runs before paySuccess, so the local balance is already
                        // reduced when the screen reports success.
                        getMvpView().checkMoney();
                        getMvpView().paySuccess();
                    }
                }));
    }

    public String formatText(String text) {
        return text == null ? "" : text;
    }

    @Override
    public void detachView() {
        subscriptions.clear();
        super.detachView();
    }
}
