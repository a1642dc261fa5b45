/*
 * Wires an ApplyListenerProgressActivity to a data manager, an account and an
 * ApplyListenerProgressPresenter, each supplied by a Dagger provider saved in a final field.
 * Injection runs the BaseActivityInjector helpers for the first two, then fetches a presenter from
 * its provider and stores it on the activity.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.mine.presenter.ApplyListenerProgressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyListenerProgressActivityMembersInjector
    implements MembersInjector<ApplyListenerProgressActivity> {
  private final Provider<DataManager> dataManager;
  private final Provider<Account> account;
  private final Provider<ApplyListenerProgressPresenter> presenter;

  public ApplyListenerProgressActivityMembersInjector(
      Provider<DataManager> dataManager,
      Provider<Account> account,
      Provider<ApplyListenerProgressPresenter> presenter) {  
    // These null checks depend on assertions being enabled; with them off, construction succeeds
    // even with null providers.
    assert dataManager != null;
    this.dataManager = dataManager;
    assert account != null;
    this.account = account;
    assert presenter != null;
    this.presenter = presenter;
  }

  public static MembersInjector<ApplyListenerProgressActivity> create(
      Provider<DataManager> dataManager,
      Provider<Account> account,
      Provider<ApplyListenerProgressPresenter> presenter) {  
    return new ApplyListenerProgressActivityMembersInjector(dataManager, account, presenter);
  }

  @Override
  public void injectMembers(ApplyListenerProgressActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class dependencies are handled before the activity's own field, which keeps the
    // provider calls in one fixed order.
    BaseActivityInjector.injectDataManager(instance, dataManager);
    BaseActivityInjector.injectAccount(instance, account);
    instance.presenter = presenter.get();
  }

  /**
   * Writes only the presenter field and does no null check on the activity.
   */
  public static void injectPresenter(
      ApplyListenerProgressActivity instance,
      Provider<ApplyListenerProgressPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
