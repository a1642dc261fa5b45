/*
 * Fills an existing SendOrderSwitchActivity with its dependencies through Dagger's MembersInjector
 * contract. The constructor, or the create factory that just calls it, stores three providers.
 * Every injectMembers call passes the DataManager and Account providers to BaseActivityInjector
 * and sets presenter from the SendOrderSwitchPresenter provider. injectPresenter sets the
 * presenter alone.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.mine.presenter.SendOrderSwitchPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SendOrderSwitchActivityMembersInjector implements MembersInjector<SendOrderSwitchActivity> {
    private final Provider<DataManager> dataServiceProvider;

    private final Provider<Account> accountProvider;

    private final Provider<SendOrderSwitchPresenter> presenterProvider;

    public SendOrderSwitchActivityMembersInjector(Provider<DataManager> dataServiceProvider,
                                                   Provider<Account> accountProvider, Provider<SendOrderSwitchPresenter> presenterProvider) {
        // Runs only when assertions are enabled; otherwise null providers are kept and fail later
        // when used.
        assert dataServiceProvider != null;
        this.dataServiceProvider = dataServiceProvider;
        assert accountProvider != null;
        this.accountProvider = accountProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SendOrderSwitchActivity> create(Provider<DataManager> dataServiceProvider,
                                                                  Provider<Account> accountProvider, Provider<SendOrderSwitchPresenter> presenterProvider) {
        return new SendOrderSwitchActivityMembersInjector(dataServiceProvider, accountProvider,
                presenterProvider);
    }

    @Override
    public void injectMembers(SendOrderSwitchActivity instance) {
        // Null targets are refused up front with a clear message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityInjector.injectDataManager(instance, dataServiceProvider);
        BaseActivityInjector.injectAccount(instance, accountProvider);
        // Evaluated after the base injections; get() is called once per injection, and the
        // provider decides whether the presenter is new or shared.
        instance.presenter = presenterProvider.get();
    }

    /**
     * Skips the null check on instance.
     */
    public static void injectPresenter(SendOrderSwitchActivity instance,
                                       Provider<SendOrderSwitchPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
