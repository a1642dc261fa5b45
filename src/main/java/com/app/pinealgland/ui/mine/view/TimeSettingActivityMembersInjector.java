/*
 * Injects an existing TimeSettingActivity under Dagger's MembersInjector contract.
 * BaseActivityInjector receives the DataManager and Account providers, and then presenter is set
 * from a TimeSettingPresenter provider. The three providers are bound once per injector and reused
 * on each injection.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.mine.presenter.TimeSettingPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TimeSettingActivityMembersInjector implements MembersInjector<TimeSettingActivity> {
  private final Provider<DataManager> dataServiceProvider;

  private final Provider<Account> accountProvider;

  private final Provider<TimeSettingPresenter> presenterProvider;

  public TimeSettingActivityMembersInjector(
      Provider<DataManager> dataServiceProvider,
      Provider<Account> accountProvider,
      Provider<TimeSettingPresenter> presenterProvider) {
    // These null checks apply only when assertions are enabled; otherwise a null provider is kept
    // until it is first used.
    assert dataServiceProvider != null;
    this.dataServiceProvider = dataServiceProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TimeSettingActivity> create(
      Provider<DataManager> dataServiceProvider,
      Provider<Account> accountProvider,
      Provider<TimeSettingPresenter> presenterProvider) {
    return new TimeSettingActivityMembersInjector(
        dataServiceProvider, accountProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TimeSettingActivity instance) {
    // Gives a descriptive NullPointerException rather than failing inside a provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectDataManager(instance, dataServiceProvider);
    BaseActivityInjector.injectAccount(instance, accountProvider);
    // Each injection calls get() anew; the provider decides whether the presenter instance is
    // shared.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Presenter-only path; a null instance throws without the message above.
   */
  public static void injectPresenter(
      TimeSettingActivity instance, Provider<TimeSettingPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
