/*
 * Keeps the one Application instance and its ApplicationComponent in static fields that onCreate
 * sets, so code without a Context can reach both through getAppContext() and getComponent(). Both
 * return null if they are called before onCreate has run.
 */
package com.app.pinealgland;

import android.app.Application;
import android.content.Context;

import com.app.pinealgland.data.entity.BusEvent;
import com.app.pinealgland.injection.component.ApplicationComponent;
import com.app.pinealgland.ui.mine.presenter.EncouragePresenter;

/**
 * The app's Application: builds the application component that holds the app-wide singletons.
 */
public class AppApplication extends Application {
    private static AppApplication instance;
    private static ApplicationComponent component;

    /** The radio's last media status; null until the radio plays. */
    public static BusEvent.RadioMediaStatus mediaStatus;
    /** Encouragement labels from the server's app config, joined with "_". */
    public static String localEncourageLabel = "";

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The component is built before loadLabels runs, so anything loadLabels reaches through
        // getComponent() is already set.
        component = new ApplicationComponent(this);
        EncouragePresenter.loadLabels();
    }

    public static ApplicationComponent getComponent() {
        return component;
    }

    public static Context getAppContext() {
        return instance;
    }
}
