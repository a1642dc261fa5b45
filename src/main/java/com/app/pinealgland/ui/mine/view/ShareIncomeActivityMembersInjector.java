/*
 * Completes an existing ShareIncomeActivity under Dagger's MembersInjector contract. It wires
 * DataManager and Account through BaseActivityInjector and sets the presenter field from a
 * NewCustomerRechargePresenter provider. The providers are captured once at construction and read
 * on every injection. injectPresenter repeats only the presenter step.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.mine.presenter.NewCustomerRechargePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShareIncomeActivityMembersInjector implements MembersInjector<ShareIncomeActivity> {
    private final Provider<DataManager> dataServiceProvider;

    private final Provider<Account> accountProvider;

    /**
     * The presenter assigned to ShareIncomeActivity comes from this NewCustomerRechargePresenter
     * provider.
     */
    private final Provider<NewCustomerRechargePresenter> presenterProvider;

    public ShareIncomeActivityMembersInjector(Provider<DataManager> dataServiceProvider,
                                               Provider<Account> accountProvider, Provider<NewCustomerRechargePresenter> presenterProvider) {
        // Asserts are checked only when assertions are enabled, so null providers can be stored.
        assert dataServiceProvider != null;
        this.dataServiceProvider = dataServiceProvider;
        assert accountProvider != null;
        this.accountProvider = accountProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ShareIncomeActivity> create(Provider<DataManager> dataServiceProvider,
                                                              Provider<Account> accountProvider, Provider<NewCustomerRechargePresenter> presenterProvider) {
        return new ShareIncomeActivityMembersInjector(dataServiceProvider, accountProvider,
                presenterProvider);
    }

    @Override
    public void injectMembers(ShareIncomeActivity instance) {
        // Throws with an explicit message before any provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base injections run first; if either throws, presenter stays unassigned.
        BaseActivityInjector.injectDataManager(instance, dataServiceProvider);
        BaseActivityInjector.injectAccount(instance, accountProvider);
        instance.presenter = presenterProvider.get();
    }

    /**
     * No null check on instance here.
     */
    public static void injectPresenter(ShareIncomeActivity instance,
                                       Provider<NewCustomerRechargePresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
