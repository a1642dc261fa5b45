/*
 * Fills the dependency fields of a FastServiceActivity from three providers that it holds.
 * injectMembers first passes the data-manager and account providers to BaseActivityInjector and
 * then assigns fastServicePresenter from the presenter provider. create only wraps the
 * constructor.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.mine.presenter.FastServicePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FastServiceActivityMembersInjector implements dagger.MembersInjector<FastServiceActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Account> accountProvider;

  private final Provider<FastServicePresenter> presenterProvider;

  /**
   * The null checks are Java asserts, so they run only with assertions enabled; without them a
   * null provider is kept unchanged.
   */
  public FastServiceActivityMembersInjector(Provider<DataManager> dataManagerProvider, Provider<Account> accountProvider, Provider<FastServicePresenter> presenterProvider) {  
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FastServiceActivity> create(Provider<DataManager> dataManagerProvider, Provider<Account> accountProvider, Provider<FastServicePresenter> presenterProvider) {  
      return new FastServiceActivityMembersInjector(dataManagerProvider, accountProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FastServiceActivity instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectDataManager(instance, dataManagerProvider);
    BaseActivityInjector.injectAccount(instance, accountProvider);
    instance.fastServicePresenter = presenterProvider.get();
  }

  /**
   * Assigns just fastServicePresenter, with no null check and no base-field injection; a null
   * instance throws on the assignment.
   */
  public static void injectPresenter(FastServiceActivity instance, Provider<FastServicePresenter> presenterProvider) {  
    instance.fastServicePresenter = presenterProvider.get();
  }


}
