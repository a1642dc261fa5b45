/*
 * Sets the injectable fields of an UnfinishedEarningsActivity. The providers passed to create are
 * kept in final fields and read on every injectMembers call. The base-class fields for the data
 * manager and account are set first through BaseActivityInjector, and then the presenter field is
 * filled from presenterProvider.
 */
package com.app.pinealgland.ui.mine.earnings.activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.mine.earnings.presenter.UnfinishedEarningsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnfinishedEarningsActivityMembersInjector implements MembersInjector<UnfinishedEarningsActivity> {
  private final Provider<DataManager> dataProvider;
  private final Provider<Account> accountProvider;
  private final Provider<UnfinishedEarningsPresenter> presenterProvider;

  public UnfinishedEarningsActivityMembersInjector(
    Provider<DataManager> dataProvider,
    Provider<Account> accountProvider,
    Provider<UnfinishedEarningsPresenter> presenterProvider) {
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UnfinishedEarningsActivity> create(
      Provider<DataManager> dataProvider,
      Provider<Account> accountProvider,
      Provider<UnfinishedEarningsPresenter> presenterProvider) {
    return new UnfinishedEarningsActivityMembersInjector(dataProvider, accountProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UnfinishedEarningsActivity instance) {
    // A null target is rejected before any provider is touched, so no provider's get runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectDataManager(instance, dataProvider);
    BaseActivityInjector.injectAccount(instance, accountProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Assigns only the presenter from the given provider and leaves the data manager and account
   * fields as they are; it reads none of this injector's own providers.
   */
  public static void injectPresenter(UnfinishedEarningsActivity instance, Provider<UnfinishedEarningsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
