/*
 * Fills the dependency fields of a GiftActivity from three providers held in final fields.
 * injectMembers passes the data-manager and account providers to BaseActivityInjector and then
 * sets giftPresenter from the presenter provider. create is a static factory wrapping the
 * constructor.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.mine.presenter.GiftPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class GiftActivityMembersInjector implements dagger.MembersInjector<GiftActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Account> accountProvider;

  private final Provider<GiftPresenter> presenterProvider;

  /**
   * These asserts check for null providers only when Java assertions are on; otherwise nulls are
   * kept.
   */
  public GiftActivityMembersInjector(Provider<DataManager> dataManagerProvider, Provider<Account> accountProvider, Provider<GiftPresenter> presenterProvider) {  
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GiftActivity> create(Provider<DataManager> dataManagerProvider, Provider<Account> accountProvider, Provider<GiftPresenter> presenterProvider) {  
      return new GiftActivityMembersInjector(dataManagerProvider, accountProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GiftActivity instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectDataManager(instance, dataManagerProvider);
    BaseActivityInjector.injectAccount(instance, accountProvider);
    instance.giftPresenter = presenterProvider.get();
  }

  /**
   * Writes giftPresenter alone, with no null check, so a null instance throws at the assignment.
   */
  public static void injectPresenter(GiftActivity instance, Provider<GiftPresenter> presenterProvider) {  
    instance.giftPresenter = presenterProvider.get();
  }


}
