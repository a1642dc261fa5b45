/*
 * Completes an existing SendOrderActivity under Dagger's MembersInjector contract. injectMembers
 * hands the DataManager and Account providers to BaseActivityInjector, then assigns presenter from
 * a SendOrderPresenter provider. The three providers are fixed when the injector is built.
 * injectPresenter performs the presenter assignment on its own.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.mine.presenter.SendOrderPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SendOrderActivityMembersInjector implements MembersInjector<SendOrderActivity> {
    private final Provider<DataManager> dataServiceProvider;

    private final Provider<Account> accountProvider;

    private final Provider<SendOrderPresenter> presenterProvider;

    public SendOrderActivityMembersInjector(Provider<DataManager> dataServiceProvider,
                                             Provider<Account> accountProvider, Provider<SendOrderPresenter> presenterProvider) {
        // Checked only when assertions are enabled; otherwise a null presenterProvider throws at
        // its first get().
        assert dataServiceProvider != null;
        this.dataServiceProvider = dataServiceProvider;
        assert accountProvider != null;
        this.accountProvider = accountProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SendOrderActivity> create(Provider<DataManager> dataServiceProvider,
                                                            Provider<Account> accountProvider, Provider<SendOrderPresenter> presenterProvider) {
        return new SendOrderActivityMembersInjector(dataServiceProvider, accountProvider,
                presenterProvider);
    }

    @Override
    public void injectMembers(SendOrderActivity instance) {
        // Explicit null guard, so the failure names its cause.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The two base-class injections come before the presenter, so an exception from either
        // leaves presenter unset.
        BaseActivityInjector.injectDataManager(instance, dataServiceProvider);
        BaseActivityInjector.injectAccount(instance, accountProvider);
        instance.presenter = presenterProvider.get();
    }

    /**
     * No null check here, unlike injectMembers.
     */
    public static void injectPresenter(SendOrderActivity instance,
                                       Provider<SendOrderPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
