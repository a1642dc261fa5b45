/*
 * Injects an existing TurnOrderActivity under Dagger's MembersInjector contract.
 * BaseActivityInjector receives the DataManager and Account providers, then presenter is set from
 * a TurnOrderPresenter provider. The providers are fixed per injector, and injectPresenter
 * performs only the presenter step.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.mine.presenter.TurnOrderPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TurnOrderActivityMembersInjector implements MembersInjector<TurnOrderActivity> {
  private final Provider<DataManager> dataServiceProvider;

  private final Provider<Account> accountProvider;

  private final Provider<TurnOrderPresenter> presenterProvider;

  public TurnOrderActivityMembersInjector(
      Provider<DataManager> dataServiceProvider,
      Provider<Account> accountProvider,
      Provider<TurnOrderPresenter> presenterProvider) {
    // Checked only when assertions are enabled; a null presenterProvider otherwise throws at its
    // first get().
    assert dataServiceProvider != null;
    this.dataServiceProvider = dataServiceProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TurnOrderActivity> create(
      Provider<DataManager> dataServiceProvider,
      Provider<Account> accountProvider,
      Provider<TurnOrderPresenter> presenterProvider) {
    return new TurnOrderActivityMembersInjector(
        dataServiceProvider, accountProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TurnOrderActivity instance) {
    // Explicit guard so a null target fails with a descriptive message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectDataManager(instance, dataServiceProvider);
    BaseActivityInjector.injectAccount(instance, accountProvider);
    // get() runs once per injection; sharing of the presenter is decided by the provider.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets presenter without checking instance for null.
   */
  public static void injectPresenter(
      TurnOrderActivity instance, Provider<TurnOrderPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
