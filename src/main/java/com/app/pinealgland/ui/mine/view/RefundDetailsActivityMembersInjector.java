/*
 * Completes a RefundDetailsActivity after construction: its DataManager and Account providers go
 * to BaseActivityInjector, then presenter is set from a RefundDetailsPresenter provider. Providers
 * are bound once, through the constructor or create, and reused for every injection.
 * injectPresenter offers the presenter step alone.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.mine.presenter.RefundDetailsPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RefundDetailsActivityMembersInjector implements MembersInjector<RefundDetailsActivity> {
  private final Provider<DataManager> dataServiceProvider;

  private final Provider<Account> accountProvider;

  private final Provider<RefundDetailsPresenter> presenterProvider;

  public RefundDetailsActivityMembersInjector(
      Provider<DataManager> dataServiceProvider,
      Provider<Account> accountProvider,
      Provider<RefundDetailsPresenter> presenterProvider) {
    // Null providers are caught here only when assertions are enabled.
    assert dataServiceProvider != null;
    this.dataServiceProvider = dataServiceProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RefundDetailsActivity> create(
      Provider<DataManager> dataServiceProvider,
      Provider<Account> accountProvider,
      Provider<RefundDetailsPresenter> presenterProvider) {
    return new RefundDetailsActivityMembersInjector(
        dataServiceProvider, accountProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RefundDetailsActivity instance) {
    // An explicit NullPointerException with a message, thrown before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The two BaseActivityInjector calls run before the presenter assignment, so a failure in
    // either leaves presenter unset.
    BaseActivityInjector.injectDataManager(instance, dataServiceProvider);
    BaseActivityInjector.injectAccount(instance, accountProvider);
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      RefundDetailsActivity instance, Provider<RefundDetailsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
