/*
 * Fills the dependency fields of a MineCenterActivity from three stored providers. injectMembers
 * passes the data-manager and account providers to BaseActivityInjector and then assigns
 * mineCenterPresenter from its own provider. create builds the same injector through a static
 * call.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.mine.presenter.MineCenterPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MineCenterActivityMembersInjector implements dagger.MembersInjector<MineCenterActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Account> accountProvider;

  private final Provider<MineCenterPresenter> presenterProvider;

  /**
   * The asserts stop a null provider only when assertions are enabled; with them off, a null
   * provider is stored unchanged.
   */
  public MineCenterActivityMembersInjector(Provider<DataManager> dataManagerProvider, Provider<Account> accountProvider, Provider<MineCenterPresenter> presenterProvider) {  
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineCenterActivity> create(Provider<DataManager> dataManagerProvider, Provider<Account> accountProvider, Provider<MineCenterPresenter> presenterProvider) {  
      return new MineCenterActivityMembersInjector(dataManagerProvider, accountProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MineCenterActivity instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectDataManager(instance, dataManagerProvider);
    BaseActivityInjector.injectAccount(instance, accountProvider);
    instance.mineCenterPresenter = presenterProvider.get();
  }

  /**
   * Assigns mineCenterPresenter only, with no base-field injection and no null check; a null
   * instance fails on the write.
   */
  public static void injectPresenter(MineCenterActivity instance, Provider<MineCenterPresenter> presenterProvider) {  
    instance.mineCenterPresenter = presenterProvider.get();
  }


}
