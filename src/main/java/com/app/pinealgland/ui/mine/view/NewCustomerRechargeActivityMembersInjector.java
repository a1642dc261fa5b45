/*
 * Fills the dependency fields of a NewCustomerRechargeActivity from three stored providers.
 * injectMembers passes the data-manager and account providers to BaseActivityInjector and then
 * assigns newCustomerRechargePresenter from the presenter provider. create is a static factory for
 * the constructor.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.mine.presenter.NewCustomerRechargePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NewCustomerRechargeActivityMembersInjector implements dagger.MembersInjector<NewCustomerRechargeActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Account> accountProvider;

  private final Provider<NewCustomerRechargePresenter> presenterProvider;

  /**
   * The asserts reject a null provider only when Java assertions are enabled; otherwise the null
   * is stored as given.
   */
  public NewCustomerRechargeActivityMembersInjector(Provider<DataManager> dataManagerProvider, Provider<Account> accountProvider, Provider<NewCustomerRechargePresenter> presenterProvider) {  
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewCustomerRechargeActivity> create(Provider<DataManager> dataManagerProvider, Provider<Account> accountProvider, Provider<NewCustomerRechargePresenter> presenterProvider) {  
      return new NewCustomerRechargeActivityMembersInjector(dataManagerProvider, accountProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NewCustomerRechargeActivity instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectDataManager(instance, dataManagerProvider);
    BaseActivityInjector.injectAccount(instance, accountProvider);
    instance.newCustomerRechargePresenter = presenterProvider.get();
  }

  /**
   * Writes newCustomerRechargePresenter alone, skipping the null check and the base fields, so a
   * null instance throws at the assignment.
   */
  public static void injectPresenter(NewCustomerRechargeActivity instance, Provider<NewCustomerRechargePresenter> presenterProvider) {  
    instance.newCustomerRechargePresenter = presenterProvider.get();
  }


}
