/*
 * Injects a ReceiveEvaluateActivity that already exists: injectMembers hands the DataManager and
 * Account providers to BaseActivityInjector, then assigns presenter from the
 * ReceiveEvaluatePresenter provider. The providers are fixed at construction, so every injection
 * through one injector draws from the same three sources.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.mine.presenter.ReceiveEvaluatePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReceiveEvaluateActivityMembersInjector implements MembersInjector<ReceiveEvaluateActivity> {
  private final Provider<DataManager> dataServiceProvider;

  private final Provider<Account> accountProvider;

  private final Provider<ReceiveEvaluatePresenter> presenterProvider;

  public ReceiveEvaluateActivityMembersInjector(
      Provider<DataManager> dataServiceProvider,
      Provider<Account> accountProvider,
      Provider<ReceiveEvaluatePresenter> presenterProvider) {
    // Asserts are skipped unless assertions are enabled, so the constructor may accept null
    // providers.
    assert dataServiceProvider != null;
    this.dataServiceProvider = dataServiceProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReceiveEvaluateActivity> create(
      Provider<DataManager> dataServiceProvider,
      Provider<Account> accountProvider,
      Provider<ReceiveEvaluatePresenter> presenterProvider) {
    return new ReceiveEvaluateActivityMembersInjector(
        dataServiceProvider, accountProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ReceiveEvaluateActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectDataManager(instance, dataServiceProvider);
    BaseActivityInjector.injectAccount(instance, accountProvider);
    // Calls get() once per injection; whether that yields a new or a shared presenter depends on
    // the provider.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only presenter and, unlike injectMembers, does not check instance for null.
   */
  public static void injectPresenter(
      ReceiveEvaluateActivity instance, Provider<ReceiveEvaluatePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
