package com.app.pinealgland.injection.component;

import android.app.Application;

import com.app.pinealgland.activity.IntroduceDialogActivity;
import com.app.pinealgland.activity.IntroduceDialogActivityInjector;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import javax.inject.Provider;

/**
 * Holds the app-wide singletons (one DataManager, Account and otto Bus per app) and hands them to
 * the screens' injectors.
 */
public class ApplicationComponent {
    private final Application application;
    private final DataManager dataManager;
    /**
     * ThreadEnforcer.ANY turns off otto's thread check, so subscribers can register and events can
     * be posted from any thread, not just the main one.
     */
    private final Bus bus = new Bus(ThreadEnforcer.ANY);

    public ApplicationComponent(Application application) {
        this.application = application;
        // The DataManager is built once here, so every caller and provider gets this same instance
        // for the component's lifetime.
        this.dataManager = new DataManager();
    }

    public Application application() {
        return application;
    }

    public DataManager dataManager() {
        return dataManager;
    }

    /**
     * Account is not cached in a field; each call asks Account.getInstance() again and returns
     * whatever it yields at that moment.
     */
    public Account account() {
        return Account.getInstance();
    }

    public Bus bus() {
        return bus;
    }

    /**
     * Each call makes a new Provider object, but every get() returns the one DataManager field.
     */
    public Provider<DataManager> dataManagerProvider() {
        return new Provider<DataManager>() {
            @Override
            public DataManager get() {
                return dataManager;
            }
        };
    }

    public Provider<Account> accountProvider() {
        return new Provider<Account>() {
            @Override
            public Account get() {
                return Account.getInstance();
            }
        };
    }

    public Provider<Bus> busProvider() {
        return new Provider<Bus>() {
            @Override
            public Bus get() {
                return bus;
            }
        };
    }

    /**
     * The injector is rebuilt on each call from the providers and then fills in the activity's
     * injected members.
     */
    public void inject(IntroduceDialogActivity activity) {
        IntroduceDialogActivityInjector.create(dataManagerProvider(), accountProvider()).injectMembers(activity);
    }
}
