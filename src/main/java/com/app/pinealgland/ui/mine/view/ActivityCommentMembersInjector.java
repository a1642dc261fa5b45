/*
 * Fills the injectable fields of an ActivityComment screen from three Dagger providers that are
 * kept from construction onward. Each injectMembers call passes the data manager and account
 * providers to BaseActivityInjector's static helpers, then takes a presenter from its provider and
 * stores it in the screen.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.mine.presenter.ActivityCommentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityCommentMembersInjector implements MembersInjector<ActivityComment> {
  private final Provider<DataManager> dataManager;
  private final Provider<Account> account;
  private final Provider<ActivityCommentPresenter> presenter;

    public ActivityCommentMembersInjector(Provider<DataManager> dataManager, Provider<Account> account, Provider<ActivityCommentPresenter> presenter) {  
    // Asserts act only when JVM assertions are enabled; otherwise a null provider is stored and
    // fails when first used.
    assert dataManager != null;   this.dataManager = dataManager;
    assert account != null;   this.account = account;
    assert presenter != null;   this.presenter = presenter;
  }

  public static MembersInjector<ActivityComment> create(Provider<DataManager> dataManager, Provider<Account> account, Provider<ActivityCommentPresenter> presenter) {
    return new ActivityCommentMembersInjector(dataManager, account, presenter);
  }

  @Override
  public void injectMembers(ActivityComment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectDataManager(instance, dataManager);
    BaseActivityInjector.injectAccount(instance, account);
    instance.presenter = presenter.get();
  }

  /**
   * Sets the presenter alone and leaves the base-class fields untouched; a null instance throws a
   * NullPointerException on the field write.
   */
  public static void injectPresenter(ActivityComment instance, Provider<ActivityCommentPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
