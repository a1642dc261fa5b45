/*
 * Handles two separate tasks. The static loadLabels keeps AppApplication.localEncourageLabel
 * filled, first from SharePref and then from the app config answer, which is also written back to
 * SharePref. submit reads the order and buyer from the screen's own intent, adds the current
 * account's uid, and sends them with the text and labels. On success it clears the input and
 * closes the screen, but only if the view is still attached. detachView cancels a submit that is
 * still running.
 */
package com.app.pinealgland.ui.mine.presenter;

import android.app.Activity;
import android.content.Intent;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.injection.util.network.HttpUrl;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.mine.view.WriteEncourageView;
import com.base.pinealagland.util.file.SharePref;
import com.base.pinealagland.util.toast.ToastUtils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * Sends the encouragement of the screen's order to the server.
 */
public class EncouragePresenter extends BasePresenter<WriteEncourageView> {
    /** Where the labels of the last app start are kept. */
    private static final String SP_ENCOURAGE_LABEL = "sp_encourage_label";

    /**
     * Only submit's request is tracked here; loadLabels is static and its request is never added,
     * so it runs on whatever happens to presenter instances.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Run at app start: sets AppApplication.localEncourageLabel to the labels kept at the last
     * start, then to those of the server's app config, which are kept for the next start.
     */
    public static void loadLabels() {
        // The cached value is set first, so labels can be shown even if the network answer is late
        // or fails.
        AppApplication.localEncourageLabel = SharePref.getInstance().getString(SP_ENCOURAGE_LABEL);
        AppApplication.getComponent().dataManager().requestJson(HttpUrl.APP_CONFIG, new HashMap<String, String>())
                .subscribe(new Subscriber<JSONObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // the labels of the last start stay
                    }

                    @Override
                    public void onNext(JSONObject answer) {
                        // Whatever value comes back replaces both the in-memory global and the
                        // cached copy, so the next start begins from this answer.
                        String labels = answer.optJSONObject("data").optString("encourageLabel");
                        AppApplication.localEncourageLabel = labels;
                        SharePref.getInstance().saveString(SP_ENCOURAGE_LABEL, labels);
                    }
                });
    }

    /** Sends the text and the labels (joined by spaces) for the screen's orderId and buy_uid. */
    public void submit(String content, String labels) {
        // The cast requires the view to be an Activity, and it must be attached when submit is
        // called, because getMvpView is used here directly.
        Intent intent = ((Activity) getMvpView()).getIntent();
        Map<String, String> params = new HashMap<>();
        // The sender is always the signed-in account, never a value taken from the intent.
        params.put("uid", Account.getInstance().getUid());
        params.put("orderId", intent.getStringExtra("orderId"));
        params.put("buy_uid", intent.getStringExtra("buy_uid"));
        params.put("content", content);
        params.put("labels", labels);
        subscriptions.add(AppApplication.getComponent().dataManager().requestJson(HttpUrl.SAVE_ENCOURAGE, params)
                .subscribe(new Subscriber<JSONObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only shows the error's message; the text stays in place so the
                        // user can send again.
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNext(JSONObject answer) {
                        ToastUtils.show("鼓励已送出");
                        // Checked so that the calls to clear and finish are skipped when the view
                        // has already been detached by the time the answer arrives.
                        if (isViewAttached()) {
                            getMvpView().clearContent();
                            ((Activity) getMvpView()).finish();
                        }
                    }
                }));
    }

    @Override
    public void detachView() {
        // Cancels a submit that is still pending before the base class drops its view.
        subscriptions.clear();
        super.detachView();
    }
}
