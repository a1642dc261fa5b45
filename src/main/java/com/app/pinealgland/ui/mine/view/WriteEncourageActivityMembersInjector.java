/*
 * Wires a WriteEncourageActivity to a data manager, an account and an EncouragePresenter, each
 * supplied by a Dagger provider kept in a final field. injectMembers hands the first two to
 * BaseActivityInjector, then writes the presenter from its provider into the activity's
 * encouragePresenter field rather than into a field named presenter.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.mine.presenter.EncouragePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WriteEncourageActivityMembersInjector
    implements MembersInjector<WriteEncourageActivity> {
  private final Provider<DataManager> dataManager;
  private final Provider<Account> account;
  private final Provider<EncouragePresenter> encouragePresenter;

  public WriteEncourageActivityMembersInjector(
      Provider<DataManager> dataManager,
      Provider<Account> account,
      Provider<EncouragePresenter> encouragePresenter) {  
    // Assertions must be enabled for these null checks to run; otherwise a null provider is stored
    // silently.
    assert dataManager != null;
    this.dataManager = dataManager;
    assert account != null;
    this.account = account;
    assert encouragePresenter != null;
    this.encouragePresenter = encouragePresenter;
  }

  public static MembersInjector<WriteEncourageActivity> create(
      Provider<DataManager> dataManager,
      Provider<Account> account,
      Provider<EncouragePresenter> encouragePresenter) {  
    return new WriteEncourageActivityMembersInjector(dataManager, account, encouragePresenter);
  }

  @Override
  public void injectMembers(WriteEncourageActivity instance) {
    // Checked before any provider call, so a missing activity fails with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectDataManager(instance, dataManager);
    BaseActivityInjector.injectAccount(instance, account);
    instance.encouragePresenter = encouragePresenter.get();
  }

  /**
   * Sets only encouragePresenter and leaves the base-class fields unchanged.
   */
  public static void injectEncouragePresenter(
      WriteEncourageActivity instance, Provider<EncouragePresenter> encouragePresenterProvider) {
    instance.encouragePresenter = encouragePresenterProvider.get();
  }
}
