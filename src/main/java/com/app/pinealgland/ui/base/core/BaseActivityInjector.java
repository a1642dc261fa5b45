/*
 * Sets the protected mDataManager and mAccount fields of the two base activity classes, taking one
 * value from the provider on each call. The overloads differ only in the activity class. Sharing
 * RBaseActivity's package lets it write that class's protected fields directly.
 */
package com.app.pinealgland.ui.base.core;

import com.app.pinealgland.activity.BaseActivity;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;

import javax.inject.Provider;

/**
 * Sets the base activities' DataManager and Account.
 */
public final class BaseActivityInjector {
    private BaseActivityInjector() {
    }

    public static void injectDataManager(RBaseActivity instance, Provider<DataManager> provider) {
        instance.mDataManager = provider.get();
    }

    public static void injectAccount(RBaseActivity instance, Provider<Account> provider) {
        instance.mAccount = provider.get();
    }

    public static void injectDataManager(BaseActivity instance, Provider<DataManager> provider) {
        instance.mDataManager = provider.get();
    }

    public static void injectAccount(BaseActivity instance, Provider<Account> provider) {
        instance.mAccount = provider.get();
    }
}
