/*
 * Dagger member injector for OnePressApplyActivity built from three providers: data manager,
 * account and OnePressApplyPresenter. injectMembers routes to injectFields, which throws on a null
 * activity, gives the activity and the first two providers to BaseActivityInjector's helpers, and
 * afterwards sets presenter from a fresh presenterProvider.get() call. The static create method
 * wraps the constructor, and injectPresenter sets just the presenter field.
 */
package com.app.pinealgland.ui.mine.listenerSettings.activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.mine.listenerSettings.presenter.OnePressApplyPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class OnePressApplyActivityInjector implements MembersInjector<OnePressApplyActivity> {
  private final Provider<DataManager> repositoryProvider;

  private final Provider<Account> accountProvider;

  private final Provider<OnePressApplyPresenter> presenterProvider;

  public OnePressApplyActivityInjector(
      Provider<DataManager> repositoryProvider,
      Provider<Account> accountProvider,
      Provider<OnePressApplyPresenter> presenterProvider) {  
    // With assertions disabled these checks are skipped, so a null provider is stored and surfaces
    // as a NullPointerException on its first get().
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnePressApplyActivity> create(
      Provider<DataManager> repositoryProvider,
      Provider<Account> accountProvider,
      Provider<OnePressApplyPresenter> presenterProvider) {  
    return new OnePressApplyActivityInjector(
        repositoryProvider, 
        accountProvider, 
        presenterProvider);
  }

  @Override
  public void injectMembers(OnePressApplyActivity instance) {  
   injectFields(instance);
  }

  public void injectFields(OnePressApplyActivity instance) {  
    // The explicit check gives a clear message instead of a failure inside BaseActivityInjector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectDataManager(instance, repositoryProvider);
    BaseActivityInjector.injectAccount(instance, accountProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Assigns presenter alone, with no base injection and no null check; a null instance throws
   * NullPointerException.
   */
  public static void injectPresenter(OnePressApplyActivity instance, Provider<OnePressApplyPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }

}
