/*
 * Dagger member injector for OnePressSettingActivity holding providers for the data manager, the
 * account and OnePressSettingPresenter. injectMembers forwards to injectFields. injectFields
 * refuses a null activity, runs BaseActivityInjector's helpers with the first two providers, then
 * stores presenterProvider.get() in presenter. create is the static factory for the same three
 * providers, and injectPresenter sets only the presenter field.
 */
package com.app.pinealgland.ui.mine.listenerSettings.activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.mine.listenerSettings.presenter.OnePressSettingPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class OnePressSettingActivityInjector implements MembersInjector<OnePressSettingActivity> {
  private final Provider<DataManager> repositoryProvider;

  private final Provider<Account> accountProvider;

  private final Provider<OnePressSettingPresenter> presenterProvider;

  public OnePressSettingActivityInjector(
      Provider<DataManager> repositoryProvider,
      Provider<Account> accountProvider,
      Provider<OnePressSettingPresenter> presenterProvider) {  
    // Assertions are checked only when enabled at runtime; when they are off, a null provider is
    // accepted and fails with a NullPointerException at its first get().
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnePressSettingActivity> create(
      Provider<DataManager> repositoryProvider,
      Provider<Account> accountProvider,
      Provider<OnePressSettingPresenter> presenterProvider) {  
    return new OnePressSettingActivityInjector(repositoryProvider, accountProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OnePressSettingActivity instance) {  
   injectFields(instance);
  }

  public void injectFields(OnePressSettingActivity instance) {  
    // Rejecting a null activity up front gives a clear message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectDataManager(instance, repositoryProvider);
    BaseActivityInjector.injectAccount(instance, accountProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Only the presenter field is set here, with neither the base helpers nor the null check; a null
   * instance throws NullPointerException.
   */
  public static void injectPresenter(OnePressSettingActivity instance, Provider<OnePressSettingPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }

}
