/*
 * Injects DataManager, Account and a SelectTagPresenter into an existing SelectTagActivity under
 * Dagger's MembersInjector contract. The first two go through BaseActivityInjector, and the
 * presenter is assigned directly. One injector holds its three providers for its whole lifetime.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.mine.presenter.SelectTagPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelectTagActivityMembersInjector implements MembersInjector<SelectTagActivity> {
  private final Provider<DataManager> dataServiceProvider;

  private final Provider<Account> accountProvider;

  private final Provider<SelectTagPresenter> presenterProvider;

  public SelectTagActivityMembersInjector(
      Provider<DataManager> dataServiceProvider,
      Provider<Account> accountProvider,
      Provider<SelectTagPresenter> presenterProvider) {
    // These asserts are active only when assertions are enabled, so a null provider can get
    // through to injection time.
    assert dataServiceProvider != null;
    this.dataServiceProvider = dataServiceProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectTagActivity> create(
      Provider<DataManager> dataServiceProvider,
      Provider<Account> accountProvider,
      Provider<SelectTagPresenter> presenterProvider) {
    return new SelectTagActivityMembersInjector(
        dataServiceProvider, accountProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SelectTagActivity instance) {
    // Rejects a null target with a descriptive message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectDataManager(instance, dataServiceProvider);
    BaseActivityInjector.injectAccount(instance, accountProvider);
    // A fresh get() per call; the provider decides the scope of the result.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only presenter; a null instance here throws a NullPointerException without that message.
   */
  public static void injectPresenter(
      SelectTagActivity instance, Provider<SelectTagPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
