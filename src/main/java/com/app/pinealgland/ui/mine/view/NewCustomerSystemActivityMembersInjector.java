/*
 * Fills the dependency fields of a NewCustomerSystemActivity from three stored providers.
 * injectMembers passes the data-manager and account providers to BaseActivityInjector, then sets
 * newCustomerSystemPresenter from the presenter provider. create builds the injector from the same
 * three providers.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.mine.presenter.NewCustomerSystemPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NewCustomerSystemActivityMembersInjector implements dagger.MembersInjector<NewCustomerSystemActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Account> accountProvider;

  private final Provider<NewCustomerSystemPresenter> presenterProvider;

  /**
   * Each assert stops a null provider only while assertions are enabled; with them off, a null
   * provider is stored unchanged.
   */
  public NewCustomerSystemActivityMembersInjector(Provider<DataManager> dataManagerProvider, Provider<Account> accountProvider, Provider<NewCustomerSystemPresenter> presenterProvider) {  
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewCustomerSystemActivity> create(Provider<DataManager> dataManagerProvider, Provider<Account> accountProvider, Provider<NewCustomerSystemPresenter> presenterProvider) {  
      return new NewCustomerSystemActivityMembersInjector(dataManagerProvider, accountProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NewCustomerSystemActivity instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectDataManager(instance, dataManagerProvider);
    BaseActivityInjector.injectAccount(instance, accountProvider);
    instance.newCustomerSystemPresenter = presenterProvider.get();
  }

  /**
   * Sets only newCustomerSystemPresenter, with no null check and no base-field injection; a null
   * instance throws on the write.
   */
  public static void injectPresenter(NewCustomerSystemActivity instance, Provider<NewCustomerSystemPresenter> presenterProvider) {  
    instance.newCustomerSystemPresenter = presenterProvider.get();
  }


}
