/*
 * Fetches the promotion categories and stores a chosen set, each through one request on the data
 * manager. loadTopics sends an empty parameter map to the topic endpoint and passes the decoded
 * array to the attached view as a list. saveTopics sends the joined type string and ignores the
 * reply body. Both requests go into one CompositeSubscription that detachView clears, so no answer
 * reaches a view that is gone. Any failure only shows the error's message as a toast; nothing is
 * retried.
 */
package com.app.pinealgland.ui.mine.generalize.presenter;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.GeneralizeTopic;
import com.app.pinealgland.injection.util.network.HttpUrl;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.mine.generalize.view.GreenAisleView;
import com.base.pinealagland.util.toast.ToastUtils;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * Loads the signed-in listener's promotion categories and saves the chosen ones.
 */
public class GreenAislePresenter extends BasePresenter<GreenAisleView> {
    /**
     * Taken from the application component when the presenter is created rather than injected, so
     * it exists as soon as the object does.
     */
    private final DataManager dataManager = AppApplication.getComponent().dataManager();
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public void loadTopics() {
        subscriptions.add(dataManager.request(HttpUrl.GET_GENERALIZE_TOPIC, new HashMap<String, String>(), GeneralizeTopic[].class)
                .subscribe(new Subscriber<GeneralizeTopic[]>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNext(GeneralizeTopic[] topics) {
                        // Arrays.asList gives a fixed-size view of the array; wrapping it in a new
                        // ArrayList hands the screen a list it can grow or shrink.
                        getMvpView().showTopics(new ArrayList<>(Arrays.asList(topics)));
                    }
                }));
    }

    /** Stores the chosen types, joined with "_". */
    public void saveTopics(String types) {
        Map<String, String> params = new HashMap<>();
        params.put("types", types);
        // Every call starts a new request, so several quick taps send several saves, and their
        // answers may arrive in any order.
        subscriptions.add(dataManager.requestJson(HttpUrl.SET_GENERALIZE_TOPIC, params)
                .subscribe(new Subscriber<JSONObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show(e.getMessage());
                    }

                    // A successful reply is ignored: the adapter already shows the selection, so
                    // nothing on screen has to change.
                    @Override
                    public void onNext(JSONObject jsonObject) {
                    }
                }));
    }

    @Override
    public void detachView() {
        // clear() unsubscribes pending requests but, unlike unsubscribe(), leaves the composite
        // usable, so the presenter could be attached and used again; doing it before super keeps
        // late callbacks from reaching a detached view.
        subscriptions.clear();
        super.detachView();
    }
}
