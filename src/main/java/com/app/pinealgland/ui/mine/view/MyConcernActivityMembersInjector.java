/*
 * Fills the dependency fields of a MyConcernActivity from two stored providers. injectMembers
 * passes the data-manager and account providers to BaseActivityInjector. No presenter field is set
 * here.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MyConcernActivityMembersInjector implements dagger.MembersInjector<MyConcernActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Account> accountProvider;

  /**
   * The asserts reject null providers only when assertions are enabled.
   */
  public MyConcernActivityMembersInjector(Provider<DataManager> dataManagerProvider, Provider<Account> accountProvider) {  
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
  }

  public static MembersInjector<MyConcernActivity> create(Provider<DataManager> dataManagerProvider, Provider<Account> accountProvider) {  
      return new MyConcernActivityMembersInjector(dataManagerProvider, accountProvider);
  }

  @Override
  public void injectMembers(MyConcernActivity instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectDataManager(instance, dataManagerProvider);
    BaseActivityInjector.injectAccount(instance, accountProvider);
  }


}
