/*
 * Injects a BadgeActivity from three Dagger providers kept in final fields. injectMembers passes
 * the data manager and account providers to BaseActivityInjector's static helpers and then assigns
 * the BadgePresenter returned by its provider.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.mine.presenter.BadgePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BadgeActivityMembersInjector implements MembersInjector<BadgeActivity> {
  private final Provider<DataManager> dataManager;
  private final Provider<Account> account;
  private final Provider<BadgePresenter> presenter;

    public BadgeActivityMembersInjector(Provider<DataManager> dataManager, Provider<Account> account, Provider<BadgePresenter> presenter) {  
    // These asserts do nothing unless the JVM runs with assertions enabled.
    assert dataManager != null;   this.dataManager = dataManager;
    assert account != null;   this.account = account;
    assert presenter != null;   this.presenter = presenter;
  }

  public static MembersInjector<BadgeActivity> create(Provider<DataManager> dataManager, Provider<Account> account, Provider<BadgePresenter> presenter) {
    return new BadgeActivityMembersInjector(dataManager, account, presenter);
  }

  @Override
  public void injectMembers(BadgeActivity instance) {
    // Checked first so that a null activity fails with a clear message before any provider is
    // read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectDataManager(instance, dataManager);
    BaseActivityInjector.injectAccount(instance, account);
    instance.presenter = presenter.get();
  }

  /**
   * Sets the presenter alone, without touching the base-class fields.
   */
  public static void injectPresenter(BadgeActivity instance, Provider<BadgePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
