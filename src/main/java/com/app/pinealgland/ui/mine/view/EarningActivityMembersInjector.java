/*
 * Fills the dependency fields of an EarningActivity from three providers kept for the injector's
 * lifetime. injectMembers passes the data-manager and account providers to BaseActivityInjector
 * and then sets earningPresenter from its own provider. create is a static factory for the same
 * object.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.mine.presenter.EarningPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class EarningActivityMembersInjector implements dagger.MembersInjector<EarningActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Account> accountProvider;

  private final Provider<EarningPresenter> presenterProvider;

  /**
   * These asserts reject a null provider only when Java assertions are enabled; otherwise a null
   * provider is stored as is.
   */
  public EarningActivityMembersInjector(Provider<DataManager> dataManagerProvider, Provider<Account> accountProvider, Provider<EarningPresenter> presenterProvider) {  
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EarningActivity> create(Provider<DataManager> dataManagerProvider, Provider<Account> accountProvider, Provider<EarningPresenter> presenterProvider) {  
      return new EarningActivityMembersInjector(dataManagerProvider, accountProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EarningActivity instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectDataManager(instance, dataManagerProvider);
    BaseActivityInjector.injectAccount(instance, accountProvider);
    instance.earningPresenter = presenterProvider.get();
  }

  /**
   * Sets only earningPresenter and skips the base fields and the null check, so a null instance
   * fails on the field write.
   */
  public static void injectPresenter(EarningActivity instance, Provider<EarningPresenter> presenterProvider) {  
    instance.earningPresenter = presenterProvider.get();
  }


}
