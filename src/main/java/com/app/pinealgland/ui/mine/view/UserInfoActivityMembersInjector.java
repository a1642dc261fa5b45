/*
 * Injects a UserInfoActivity using three Dagger providers saved at construction. injectMembers
 * passes the data manager and account providers to BaseActivityInjector's static helpers, then
 * stores the UserInfoPresenter returned by the presenter provider in the activity's presenter
 * field.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.mine.presenter.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoActivityMembersInjector implements MembersInjector<UserInfoActivity> {
  private final Provider<DataManager> dataManager;
  private final Provider<Account> account;
  private final Provider<UserInfoPresenter> presenter;

    public UserInfoActivityMembersInjector(Provider<DataManager> dataManager, Provider<Account> account, Provider<UserInfoPresenter> presenter) {  
    // Unless JVM assertions are enabled, these null checks are skipped entirely.
    assert dataManager != null;   this.dataManager = dataManager;
    assert account != null;   this.account = account;
    assert presenter != null;   this.presenter = presenter;
  }

  public static MembersInjector<UserInfoActivity> create(Provider<DataManager> dataManager, Provider<Account> account, Provider<UserInfoPresenter> presenter) {
    return new UserInfoActivityMembersInjector(dataManager, account, presenter);
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    // Fails fast with an explicit message, so no helper or provider runs for a null activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectDataManager(instance, dataManager);
    BaseActivityInjector.injectAccount(instance, account);
    instance.presenter = presenter.get();
  }

  /**
   * Only the presenter is set; a null activity causes a NullPointerException on assignment.
   */
  public static void injectPresenter(UserInfoActivity instance, Provider<UserInfoPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
