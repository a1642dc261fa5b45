/*
 * Fills the dependency fields of a MyWalletActivity from three stored providers. injectMembers
 * passes the data-manager and account providers to BaseActivityInjector and then sets
 * walletPresenter from the WalletPresenter provider. create returns a new injector wrapping the
 * same providers.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.mine.presenter.WalletPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MyWalletActivityMembersInjector implements dagger.MembersInjector<MyWalletActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Account> accountProvider;

  private final Provider<WalletPresenter> presenterProvider;

  /**
   * These asserts check for null providers only when assertions are on; otherwise a null provider
   * is kept.
   */
  public MyWalletActivityMembersInjector(Provider<DataManager> dataManagerProvider, Provider<Account> accountProvider, Provider<WalletPresenter> presenterProvider) {  
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyWalletActivity> create(Provider<DataManager> dataManagerProvider, Provider<Account> accountProvider, Provider<WalletPresenter> presenterProvider) {  
      return new MyWalletActivityMembersInjector(dataManagerProvider, accountProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MyWalletActivity instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectDataManager(instance, dataManagerProvider);
    BaseActivityInjector.injectAccount(instance, accountProvider);
    instance.walletPresenter = presenterProvider.get();
  }

  /**
   * Assigns walletPresenter only, so the base fields are untouched and a null instance fails on
   * the write.
   */
  public static void injectPresenter(MyWalletActivity instance, Provider<WalletPresenter> presenterProvider) {  
    instance.walletPresenter = presenterProvider.get();
  }


}
