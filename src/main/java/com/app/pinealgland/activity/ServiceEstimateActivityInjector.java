/*
 * Supplies a ServiceEstimateActivity with its dependencies. injectMembers throws on a null
 * instance, delegates the DataManager and Account to BaseActivityInjector for the base-activity
 * fields, and then sets presenter from the ServiceEstimatePresenter provider. The static
 * injectPresenter performs just that last assignment, with a provider passed in directly.
 */
package com.app.pinealgland.activity;

import com.app.pinealgland.activity.presenter.ServiceEstimatePresenter;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceEstimateActivityInjector implements MembersInjector<ServiceEstimateActivity> {
  private final Provider<DataManager> dataService;

  private final Provider<Account> account;

  private final Provider<ServiceEstimatePresenter> presenter;

  public ServiceEstimateActivityInjector(
      Provider<DataManager> dataServiceProvider,
      Provider<Account> accountProvider,
      Provider<ServiceEstimatePresenter> presenterProvider) {  
    // Each provider is checked only when assertions are enabled; otherwise a null one is accepted
    // here and fails at its first get().
    assert dataServiceProvider != null;
    this.dataService = dataServiceProvider;  
    assert accountProvider != null;
    this.account = accountProvider;  
    assert presenterProvider != null;
    this.presenter = presenterProvider;
  }

  public static MembersInjector<ServiceEstimateActivity> create(
      Provider<DataManager> dataServiceProvider,
      Provider<Account> accountProvider,
      Provider<ServiceEstimatePresenter> presenterProvider) {    return new ServiceEstimateActivityInjector(
        dataServiceProvider, accountProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ServiceEstimateActivity instance) {    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields are set before the subclass presenter. Each call reads every provider again, so
    // the provider's scope decides whether earlier instances are reused.
    BaseActivityInjector.injectDataManager(instance, dataService);
    BaseActivityInjector.injectAccount(instance, account);
    instance.presenter = presenter.get();
  }

  public static void injectPresenter(
      ServiceEstimateActivity instance, Provider<ServiceEstimatePresenter> presenterProvider) {    instance.presenter = presenterProvider.get();
  }
}
