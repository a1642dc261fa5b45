/*
 * Injects an AddExperienceActivity with dependencies taken from three Dagger providers stored at
 * construction. On each injectMembers call the data manager and account providers go to
 * BaseActivityInjector, and the result of the presenter provider's get is written directly into
 * the activity's presenter field.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.mine.presenter.AddExperiencePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddExperienceActivityMembersInjector
    implements MembersInjector<AddExperienceActivity> {
  private final Provider<DataManager> dataManager;
  private final Provider<Account> account;
  private final Provider<AddExperiencePresenter> presenter;

  public AddExperienceActivityMembersInjector(
      Provider<DataManager> dataManager,
      Provider<Account> account,
      Provider<AddExperiencePresenter> presenter) {  
    // With assertions disabled these checks are skipped, and a null provider is kept until its get
    // call throws.
    assert dataManager != null;
    this.dataManager = dataManager;
    assert account != null;
    this.account = account;
    assert presenter != null;
    this.presenter = presenter;
  }

  public static MembersInjector<AddExperienceActivity> create(
      Provider<DataManager> dataManager,
      Provider<Account> account,
      Provider<AddExperiencePresenter> presenter) {  
    return new AddExperienceActivityMembersInjector(dataManager, account, presenter);
  }

  @Override
  public void injectMembers(AddExperienceActivity instance) {
    // A null activity is rejected with a NullPointerException that carries an explicit message, so
    // it does not fail inside a helper instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectDataManager(instance, dataManager);
    BaseActivityInjector.injectAccount(instance, account);
    instance.presenter = presenter.get();
  }

  public static void injectPresenter(
      AddExperienceActivity instance, Provider<AddExperiencePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
