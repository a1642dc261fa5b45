/*
 * Supplies an ActivityDebitRecords screen with its data manager, account and presenter, all drawn
 * from Dagger providers fixed in the constructor. injectMembers first hands the data manager and
 * account providers to BaseActivityInjector, then calls get on the presenter provider and assigns
 * the result to the screen's presenter field.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.mine.presenter.ActivityDebitRecordsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityDebitRecordsMembersInjector
    implements MembersInjector<ActivityDebitRecords> {
  private final Provider<DataManager> dataManager;
  private final Provider<Account> account;
  private final Provider<ActivityDebitRecordsPresenter> presenter;

  public ActivityDebitRecordsMembersInjector(
      Provider<DataManager> dataManager,
      Provider<Account> account,
      Provider<ActivityDebitRecordsPresenter> presenter) {  
    // Each assert guards one provider only when assertions are enabled; without them null is
    // accepted here and surfaces later as a NullPointerException.
    assert dataManager != null;
    this.dataManager = dataManager;
    assert account != null;
    this.account = account;
    assert presenter != null;
    this.presenter = presenter;
  }

  public static MembersInjector<ActivityDebitRecords> create(
      Provider<DataManager> dataManager,
      Provider<Account> account,
      Provider<ActivityDebitRecordsPresenter> presenter) {  
    return new ActivityDebitRecordsMembersInjector(dataManager, account, presenter);
  }

  @Override
  public void injectMembers(ActivityDebitRecords instance) {
    // Null is refused before any provider is read, so no provider's get runs for a missing screen.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectDataManager(instance, dataManager);
    BaseActivityInjector.injectAccount(instance, account);
    instance.presenter = presenter.get();
  }

  public static void injectPresenter(
      ActivityDebitRecords instance, Provider<ActivityDebitRecordsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
