/*
 * Fills the dependency fields of a FriendShareActivity from three stored providers. injectMembers
 * hands the data-manager and account providers to BaseActivityInjector, then reads the presenter
 * provider into friendSharePresenter. The static create returns a new injector built from the same
 * three providers.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.mine.presenter.FriendSharePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FriendShareActivityMembersInjector implements dagger.MembersInjector<FriendShareActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Account> accountProvider;

  private final Provider<FriendSharePresenter> presenterProvider;

  /**
   * Each assert guards against a null provider only when assertions are turned on; otherwise the
   * null is stored.
   */
  public FriendShareActivityMembersInjector(Provider<DataManager> dataManagerProvider, Provider<Account> accountProvider, Provider<FriendSharePresenter> presenterProvider) {  
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FriendShareActivity> create(Provider<DataManager> dataManagerProvider, Provider<Account> accountProvider, Provider<FriendSharePresenter> presenterProvider) {  
      return new FriendShareActivityMembersInjector(dataManagerProvider, accountProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FriendShareActivity instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectDataManager(instance, dataManagerProvider);
    BaseActivityInjector.injectAccount(instance, accountProvider);
    instance.friendSharePresenter = presenterProvider.get();
  }

  /**
   * Touches only friendSharePresenter, so the base fields stay as they were and a null instance
   * throws on the write.
   */
  public static void injectPresenter(FriendShareActivity instance, Provider<FriendSharePresenter> presenterProvider) {  
    instance.friendSharePresenter = presenterProvider.get();
  }


}
