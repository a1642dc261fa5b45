/*
 * Supplies a BlackOrderActivity with a data manager, an account and a BlackOrderPresenter, drawn
 * from three Dagger providers fixed at construction. On injection the first two go through
 * BaseActivityInjector's helpers, and then the result of the presenter provider's get is stored in
 * the activity.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.mine.presenter.BlackOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlackOrderActivityMembersInjector implements MembersInjector<BlackOrderActivity> {
  private final Provider<DataManager> dataManager;
  private final Provider<Account> account;
  private final Provider<BlackOrderPresenter> presenter;

    public BlackOrderActivityMembersInjector(Provider<DataManager> dataManager, Provider<Account> account, Provider<BlackOrderPresenter> presenter) {  
    // Null providers are caught here only when assertions are enabled; otherwise the failure comes
    // later, on get.
    assert dataManager != null;   this.dataManager = dataManager;
    assert account != null;   this.account = account;
    assert presenter != null;   this.presenter = presenter;
  }

  public static MembersInjector<BlackOrderActivity> create(Provider<DataManager> dataManager, Provider<Account> account, Provider<BlackOrderPresenter> presenter) {
    return new BlackOrderActivityMembersInjector(dataManager, account, presenter);
  }

  @Override
  public void injectMembers(BlackOrderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectDataManager(instance, dataManager);
    BaseActivityInjector.injectAccount(instance, account);
    instance.presenter = presenter.get();
  }

  /**
   * Assigns only the presenter; a null activity throws a NullPointerException on the field write.
   */
  public static void injectPresenter(BlackOrderActivity instance, Provider<BlackOrderPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
