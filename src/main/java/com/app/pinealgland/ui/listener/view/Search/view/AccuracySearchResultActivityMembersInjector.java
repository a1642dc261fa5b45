/*
 * Fills the injectable fields of an AccuracySearchResultActivity for Dagger from three providers
 * fixed at construction. injectMembers first hands the data and account providers to
 * BaseActivityInjector for the inherited members, then sets presenter from its own provider;
 * injectPresenter sets only the presenter.
 */
package com.app.pinealgland.ui.listener.view.Search.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.listener.view.Search.presenter.AccuracySearchResultPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AccuracySearchResultActivityMembersInjector implements MembersInjector<AccuracySearchResultActivity> {
    private final Provider<DataManager> dataProvider;
    private final Provider<Account> accountProvider;
    private final Provider<AccuracySearchResultPresenter> presenterProvider;

    public AccuracySearchResultActivityMembersInjector(Provider<DataManager> dataProvider, Provider<Account> accountProvider, Provider<AccuracySearchResultPresenter> presenterProvider) {
        // These asserts only run when the JVM enables assertions; otherwise a null provider is
        // stored and fails later, when injection calls get() on it.
        assert dataProvider != null;
        this.dataProvider = dataProvider;
        assert accountProvider != null;
        this.accountProvider = accountProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AccuracySearchResultActivity> create(Provider<DataManager> dataProvider, Provider<Account> accountProvider, Provider<AccuracySearchResultPresenter> presenterProvider) {
        return new AccuracySearchResultActivityMembersInjector(dataProvider, accountProvider, presenterProvider);
    }

    @Override
    public void injectMembers(AccuracySearchResultActivity instance) {
        // A null target is rejected up front with a message rather than failing on the first field
        // access.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Inherited members are filled before the presenter, and each provider's get() is
            // called once per injection.
            BaseActivityInjector.injectDataManager(instance, this.dataProvider);
            BaseActivityInjector.injectAccount(instance, this.accountProvider);
            instance.presenter = this.presenterProvider.get();
        }
    }

    public static void injectPresenter(AccuracySearchResultActivity instance, Provider<AccuracySearchResultPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
