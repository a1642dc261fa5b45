/*
 * Fills the dependency fields of a MyFansActivity from three stored providers. injectMembers
 * passes the data-manager and account providers to BaseActivityInjector, then assigns
 * myFansPresenter from the presenter provider. create is a static factory for the constructor.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.mine.presenter.MyFansPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MyFansActivityMembersInjector implements dagger.MembersInjector<MyFansActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Account> accountProvider;

  private final Provider<MyFansPresenter> presenterProvider;

  /**
   * Null providers are caught only when Java assertions are enabled; otherwise they are stored as
   * given.
   */
  public MyFansActivityMembersInjector(Provider<DataManager> dataManagerProvider, Provider<Account> accountProvider, Provider<MyFansPresenter> presenterProvider) {  
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyFansActivity> create(Provider<DataManager> dataManagerProvider, Provider<Account> accountProvider, Provider<MyFansPresenter> presenterProvider) {  
      return new MyFansActivityMembersInjector(dataManagerProvider, accountProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MyFansActivity instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectDataManager(instance, dataManagerProvider);
    BaseActivityInjector.injectAccount(instance, accountProvider);
    instance.myFansPresenter = presenterProvider.get();
  }

  /**
   * Sets myFansPresenter alone, with no null check and no base fields; a null instance throws on
   * the assignment.
   */
  public static void injectPresenter(MyFansActivity instance, Provider<MyFansPresenter> presenterProvider) {  
    instance.myFansPresenter = presenterProvider.get();
  }


}
