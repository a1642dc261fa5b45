/*
 * Injects a WriteACommentActivity from three Dagger providers stored at construction.
 * injectMembers sends the data manager and account providers to BaseActivityInjector's static
 * helpers, then fetches a WriteACommentPresenter from its provider and writes it into the
 * activity's presenter field.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.mine.presenter.WriteACommentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WriteACommentActivityMembersInjector implements MembersInjector<WriteACommentActivity> {
  private final Provider<DataManager> dataManager;
  private final Provider<Account> account;
  private final Provider<WriteACommentPresenter> presenter;

    public WriteACommentActivityMembersInjector(Provider<DataManager> dataManager, Provider<Account> account, Provider<WriteACommentPresenter> presenter) {  
    // These asserts matter only when assertions are enabled; otherwise null providers pass here
    // and fail on the first get.
    assert dataManager != null;   this.dataManager = dataManager;
    assert account != null;   this.account = account;
    assert presenter != null;   this.presenter = presenter;
  }

  public static MembersInjector<WriteACommentActivity> create(Provider<DataManager> dataManager, Provider<Account> account, Provider<WriteACommentPresenter> presenter) {
    return new WriteACommentActivityMembersInjector(dataManager, account, presenter);
  }

  @Override
  public void injectMembers(WriteACommentActivity instance) {
    // A null activity is refused with a descriptive NullPointerException before any injection
    // happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectDataManager(instance, dataManager);
    BaseActivityInjector.injectAccount(instance, account);
    instance.presenter = presenter.get();
  }

  /**
   * Sets the presenter only, without a null check on the activity and without touching the
   * base-class fields.
   */
  public static void injectPresenter(WriteACommentActivity instance, Provider<WriteACommentPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
