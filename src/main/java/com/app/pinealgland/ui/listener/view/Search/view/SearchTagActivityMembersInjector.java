/*
 * Fills the injectable fields of a SearchTagActivity for Dagger, in the same way as the other
 * injector: the data and account providers go to BaseActivityInjector for inherited members, then
 * presenter is read from its own provider. The static injectPresenter sets the presenter alone.
 */
package com.app.pinealgland.ui.listener.view.Search.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.listener.view.Search.presenter.SearchTagPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SearchTagActivityMembersInjector implements MembersInjector<SearchTagActivity> {
    private final Provider<DataManager> dataProvider;
    private final Provider<Account> accountProvider;
    private final Provider<SearchTagPresenter> presenterProvider;

    public SearchTagActivityMembersInjector(Provider<DataManager> dataProvider, Provider<Account> accountProvider, Provider<SearchTagPresenter> presenterProvider) {
        // Checked only with assertions enabled; a null provider otherwise surfaces as a
        // NullPointerException at injection.
        assert dataProvider != null;

        this.dataProvider = dataProvider;
        assert accountProvider != null;
        this.accountProvider = accountProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory that just wraps the constructor, so callers hold the MembersInjector
     * interface type.
     */
    public static MembersInjector<SearchTagActivity> create(Provider<DataManager> dataProvider, Provider<Account> accountProvider, Provider<SearchTagPresenter> presenterProvider) {
        return new SearchTagActivityMembersInjector(dataProvider, accountProvider, presenterProvider);
    }

    @Override
    public void injectMembers(SearchTagActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivityInjector.injectDataManager(instance, dataProvider);
            BaseActivityInjector.injectAccount(instance, accountProvider);
            instance.presenter = presenterProvider.get();
        }
    }

    /**
     * Performs no null check of its own, so a null instance ends in a NullPointerException from
     * the field assignment.
     */
    public static void injectPresenter(SearchTagActivity instance, Provider<SearchTagPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
