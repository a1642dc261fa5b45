/*
 * Holds one service type's price settings between opening the screen and saving them. The
 * constructor copies seven values from the intent extras; the getters let the screen show them,
 * and the change methods only update the fields. The switch methods flip a flag and then ask the
 * view to redraw it. clickSumbit sends the common fields plus what the subclass adds in
 * putSettings, shows loading while the request runs, and closes the screen on success. The switch
 * methods and clickSumbit call getMvpView, so a view has to be attached before they run.
 */
package com.app.pinealgland.ui.mine.listenerSettings.activity;

import android.content.Intent;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.injection.util.network.HttpUrl;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.base.pinealagland.util.toast.ToastUtils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * One service type's price settings: read from the screen's intent (its PriceSettingActivity
 * extras), changed by the screen, saved to the server for the signed-in listener.
 */
public abstract class PriceSettingPresenter extends BasePresenter<PriceSettingView> {
    /**
     * Taken from the application component when the presenter is built, so subclasses share one
     * way of sending the settings.
     */
    private final DataManager dataManager = AppApplication.getComponent().dataManager();
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * The price and flag fields are protected so that subclasses can write their own values into
     * putSettings.
     */
    protected float price;
    /**
     * getStringExtra gives null when the TIME extra is absent, so time stays null until updateTime
     * is called.
     */
    protected String time;
    protected boolean serviceOpen;
    protected float fifteenPrice;
    protected boolean fifteenOpen;
    protected float sixtyPrice;
    protected boolean sixtyOpen;

    public PriceSettingPresenter(Intent intent) {
        // Absent extras fall back to 0 for prices and false for switches, so opening the screen
        // without extras shows every service off and priced at 0.
        price = intent.getFloatExtra(PriceSettingActivity.PRICE, 0);
        time = intent.getStringExtra(PriceSettingActivity.TIME);
        serviceOpen = intent.getBooleanExtra(PriceSettingActivity.OPEN, false);
        fifteenPrice = intent.getFloatExtra(PriceSettingActivity.FIFTEEN_PRICE, 0);
        fifteenOpen = intent.getBooleanExtra(PriceSettingActivity.FIFTEEN_OPEN, false);
        sixtyPrice = intent.getFloatExtra(PriceSettingActivity.SIXTY_PRICE, 0);
        sixtyOpen = intent.getBooleanExtra(PriceSettingActivity.SIXTY_OPEN, false);
    }

    public abstract String getTitle();

    public abstract String getServiceName();

    public abstract String getPriceName();

    public abstract String getPriceUnit();

    /** One of PriceSettingActivity's TYPE_ values. */
    protected abstract int getType();

    /** Adds this type's own settings to the ones sent on submit. */
    protected abstract void putSettings(Map<String, String> params);

    /** True for a service without time and total rows. */
    public boolean isShowMore() {
        return false;
    }

    public float getPrice() {
        return price;
    }

    public String getTime() {
        return time;
    }

    public float getFifteenPrice() {
        return fifteenPrice;
    }

    public float getSixtyPrice() {
        return sixtyPrice;
    }

    public boolean isServiceOpen() {
        return serviceOpen;
    }

    public boolean isFifteenServiceOpen() {
        return fifteenOpen;
    }

    public boolean isSixtyServiceOpen() {
        return sixtyOpen;
    }

    /**
     * Stores the value only; nothing is checked or sent until clickSumbit.
     */
    public void priceChanged(float price) {
        this.price = price;
    }

    public void fifteenPriceChanged(float price) {
        fifteenPrice = price;
    }

    public void sixtyPriceChanged(float price) {
        sixtyPrice = price;
    }

    public void updateTime(String time) {
        this.time = time;
    }

    /**
     * The flag is flipped before the view is told, so a read of isServiceOpen inside
     * updateServiceSwitch already sees the new state; two calls bring back the starting state.
     */
    public void serviceSwitch() {
        serviceOpen = !serviceOpen;
        getMvpView().updateServiceSwitch();
    }

    public void fifteenSwitch() {
        fifteenOpen = !fifteenOpen;
        getMvpView().updateFifteenSwitch();
    }

    public void sixtySwitch() {
        sixtyOpen = !sixtyOpen;
        getMvpView().updateSixtySwitch();
    }

    public void clickSumbit() {
        // Loading is shown before the request starts, and both the error path and the success path
        // hide it again.
        getMvpView().showLoading(true, "正在保存…");
        Map<String, String> params = new HashMap<>();
        // The type and price go as text: for example, 12.5f becomes "12.5" and 20f becomes "20.0".
        params.put("type", String.valueOf(getType()));
        params.put("price", String.valueOf(price));
        // The open flag is sent as "1" or "0", not as true or false.
        params.put("open", serviceOpen ? "1" : "0");
        // Called after the common keys have been put, so a subclass that used the same key would
        // overwrite the shared value.
        putSettings(params);
        // Added to the composite so that detachView can cancel a save that is still running.
        subscriptions.add(dataManager.requestJson(HttpUrl.SET_SERVICE_PRICE, params)
                .subscribe(new Subscriber<JSONObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Loading is hidden before the toast so that the screen stays usable and
                        // the user can submit again.
                        getMvpView().showLoading(false, null);
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNext(JSONObject jsonObject) {
                        getMvpView().showLoading(false, null);
                        ToastUtils.show("保存成功");
                        // The screen is closed only after a successful answer; on an error the
                        // edited values are still in the fields.
                        getMvpView().clickBack();
                    }
                }));
    }

    @Override
    public void detachView() {
        // Clearing before super cancels a pending save, so its callbacks never call getMvpView
        // after the view is gone.
        subscriptions.clear();
        super.detachView();
    }
}
