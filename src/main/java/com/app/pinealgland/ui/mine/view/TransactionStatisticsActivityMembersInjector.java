/*
 * Fills an existing TransactionStatisticsActivity under Dagger's MembersInjector contract. The
 * DataManager and Account providers are handed to BaseActivityInjector, and then presenter is
 * assigned from a TransactionStatisticsPresenter provider. All three providers are captured when
 * the injector is built and read again on every injectMembers call. injectPresenter performs only
 * the presenter assignment.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.mine.presenter.TransactionStatisticsPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TransactionStatisticsActivityMembersInjector implements MembersInjector<TransactionStatisticsActivity> {
  private final Provider<DataManager> dataServiceProvider;

  private final Provider<Account> accountProvider;

  private final Provider<TransactionStatisticsPresenter> presenterProvider;

  public TransactionStatisticsActivityMembersInjector(
      Provider<DataManager> dataServiceProvider,
      Provider<Account> accountProvider,
      Provider<TransactionStatisticsPresenter> presenterProvider) {
    // Effective only when assertions are enabled; otherwise a null provider is accepted and fails
    // once injection uses it.
    assert dataServiceProvider != null;
    this.dataServiceProvider = dataServiceProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TransactionStatisticsActivity> create(
      Provider<DataManager> dataServiceProvider,
      Provider<Account> accountProvider,
      Provider<TransactionStatisticsPresenter> presenterProvider) {
    return new TransactionStatisticsActivityMembersInjector(
        dataServiceProvider, accountProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TransactionStatisticsActivity instance) {
    // Refuses a null target with a clear message before touching any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injections come first, so if either throws, presenter is never assigned for this
    // instance.
    BaseActivityInjector.injectDataManager(instance, dataServiceProvider);
    BaseActivityInjector.injectAccount(instance, accountProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static presenter-only path that skips the null check on instance.
   */
  public static void injectPresenter(
      TransactionStatisticsActivity instance,
      Provider<TransactionStatisticsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
