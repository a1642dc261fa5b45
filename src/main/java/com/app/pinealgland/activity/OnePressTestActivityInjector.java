/*
 * Injects an OnePressTestActivity from three providers. After rejecting a null instance,
 * injectMembers fills the inherited DataManager and Account through BaseActivityInjector and then
 * the presenter field from the OnePressTestPresenter provider. The static injectPresenter sets
 * that one field from a provider given by the caller.
 */
package com.app.pinealgland.activity;

import com.app.pinealgland.activity.presenter.OnePressTestPresenter;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnePressTestActivityInjector implements MembersInjector<OnePressTestActivity> {
  private final Provider<DataManager> dataService;

  private final Provider<Account> account;

  private final Provider<OnePressTestPresenter> presenter;

  public OnePressTestActivityInjector(
      Provider<DataManager> dataServiceProvider,
      Provider<Account> accountProvider,
      Provider<OnePressTestPresenter> presenterProvider) {  
    // With assertions disabled these checks do nothing, so a null provider is stored and only
    // fails when get() is called during injection.
    assert dataServiceProvider != null;
    this.dataService = dataServiceProvider;  
    assert accountProvider != null;
    this.account = accountProvider;  
    assert presenterProvider != null;
    this.presenter = presenterProvider;
  }

  public static MembersInjector<OnePressTestActivity> create(
      Provider<DataManager> dataServiceProvider,
      Provider<Account> accountProvider,
      Provider<OnePressTestPresenter> presenterProvider) {    return new OnePressTestActivityInjector(
        dataServiceProvider, accountProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OnePressTestActivity instance) {    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled before presenter. A fresh get() runs on every injection, and the
    // provider's scope decides whether the same presenter comes back.
    BaseActivityInjector.injectDataManager(instance, dataService);
    BaseActivityInjector.injectAccount(instance, account);
    instance.presenter = presenter.get();
  }

  public static void injectPresenter(
      OnePressTestActivity instance, Provider<OnePressTestPresenter> presenterProvider) {    instance.presenter = presenterProvider.get();
  }
}
