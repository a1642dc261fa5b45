/*
 * Supplies a VisitorListActivity with a data manager, an account and a
 * VisitorListActivityPresenter from Dagger providers held in final fields. Each injectMembers call
 * runs BaseActivityInjector's helpers for the first two, then takes a presenter from its provider
 * and assigns it to the activity.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.mine.presenter.VisitorListActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitorListActivityMembersInjector implements MembersInjector<VisitorListActivity> {
  private final Provider<DataManager> dataManager;
  private final Provider<Account> account;
  private final Provider<VisitorListActivityPresenter> presenter;

    public VisitorListActivityMembersInjector(Provider<DataManager> dataManager, Provider<Account> account, Provider<VisitorListActivityPresenter> presenter) {  
    // These checks are enforced only when assertions are on; otherwise a null provider fails
    // later, at get.
    assert dataManager != null;   this.dataManager = dataManager;
    assert account != null;   this.account = account;
    assert presenter != null;   this.presenter = presenter;
  }

  public static MembersInjector<VisitorListActivity> create(Provider<DataManager> dataManager, Provider<Account> account, Provider<VisitorListActivityPresenter> presenter) {
    return new VisitorListActivityMembersInjector(dataManager, account, presenter);
  }

  @Override
  public void injectMembers(VisitorListActivity instance) {
    // Rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectDataManager(instance, dataManager);
    BaseActivityInjector.injectAccount(instance, account);
    instance.presenter = presenter.get();
  }

  /**
   * Writes only the presenter and skips the null check that injectMembers performs.
   */
  public static void injectPresenter(VisitorListActivity instance, Provider<VisitorListActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
