/*
 * Dagger members injector that fills a GreenAisleActivity's dependencies from three providers.
 * injectMembers hands the data manager and account fields to BaseActivityInjector and then assigns
 * the presenter from its provider. injectPresenter sets only the presenter on an existing
 * instance.
 */
package com.app.pinealgland.ui.mine.generalize.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.mine.generalize.presenter.GreenAislePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GreenAisleActivityMembersInjector implements MembersInjector<GreenAisleActivity> {
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<Account> accountProvider;
    private final Provider<GreenAislePresenter> presenterProvider;

    public GreenAisleActivityMembersInjector(
            Provider<DataManager> dataManagerProvider,
            Provider<Account> accountProvider,
            Provider<GreenAislePresenter> presenterProvider) {
        // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
        // stored and fails later with a NullPointerException when its get() is called.
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert accountProvider != null;
        this.accountProvider = accountProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<GreenAisleActivity> create(
            Provider<DataManager> dataManagerProvider,
            Provider<Account> accountProvider,
            Provider<GreenAislePresenter> presenterProvider) {
        return new GreenAisleActivityMembersInjector(
                dataManagerProvider, accountProvider, presenterProvider);
    }

    @Override
    public void injectMembers(GreenAisleActivity instance) {
        // A null activity is rejected up front, before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityInjector.injectDataManager(instance, dataManagerProvider);
        BaseActivityInjector.injectAccount(instance, accountProvider);
        // A value is fetched from the provider on each injection, so whether the activity gets a
        // shared or a new presenter depends on the provider's scope.
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(
            GreenAisleActivity instance, Provider<GreenAislePresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
