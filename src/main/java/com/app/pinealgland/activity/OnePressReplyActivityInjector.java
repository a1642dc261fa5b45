/*
 * Injects an OnePressReplyAcivity. injectMembers rejects a null activity, sets the inherited
 * DataManager and Account through BaseActivityInjector, then fills presenter from the
 * OnePressReplyPresenter provider. The static injectPresenter sets only that presenter field, from
 * a provider supplied by the caller.
 */
package com.app.pinealgland.activity;

import com.app.pinealgland.activity.presenter.OnePressReplyPresenter;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnePressReplyActivityInjector implements MembersInjector<OnePressReplyAcivity> {
  private final Provider<DataManager> dataService;

  private final Provider<Account> account;

  private final Provider<OnePressReplyPresenter> presenter;

  public OnePressReplyActivityInjector(
      Provider<DataManager> dataServiceProvider,
      Provider<Account> accountProvider,
      Provider<OnePressReplyPresenter> presenterProvider) {  
    // These asserts are skipped unless assertions are enabled; in that case a null provider is
    // stored and fails on its first get().
    assert dataServiceProvider != null;
    this.dataService = dataServiceProvider;  
    assert accountProvider != null;
    this.account = accountProvider;  
    assert presenterProvider != null;
    this.presenter = presenterProvider;
  }

  public static MembersInjector<OnePressReplyAcivity> create(
      Provider<DataManager> dataServiceProvider,
      Provider<Account> accountProvider,
      Provider<OnePressReplyPresenter> presenterProvider) {    return new OnePressReplyActivityInjector(
        dataServiceProvider, accountProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OnePressReplyAcivity instance) {    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields go first, then the presenter. Each injection calls get() again, so the provider
    // decides whether instances are shared between injections.
    BaseActivityInjector.injectDataManager(instance, dataService);
    BaseActivityInjector.injectAccount(instance, account);
    instance.presenter = presenter.get();
  }

  public static void injectPresenter(
      OnePressReplyAcivity instance, Provider<OnePressReplyPresenter> presenterProvider) {    instance.presenter = presenterProvider.get();
  }
}
