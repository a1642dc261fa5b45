/*
 * Fills the data manager and account of a BaseCallInActivity from the two providers it holds since
 * construction. injectMembers hands straight to injectActivity. That method rejects a null
 * activity and then passes each provider to the shared BaseActivityInjector helpers.
 */
package com.app.pinealgland.ui.songYu.call.voice.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseCallInActivityInjector implements MembersInjector<BaseCallInActivity> {

  private final Provider<DataManager> dataManager;

  private final Provider<Account> account;

  public BaseCallInActivityInjector(
      Provider<DataManager> dataManagerProvider, Provider<Account> accountProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // as it is.
    assert dataManagerProvider != null;
    this.dataManager = dataManagerProvider;
    assert accountProvider != null;
    this.account = accountProvider;
  }

  public static MembersInjector<BaseCallInActivity> create(
      Provider<DataManager> dataManagerProvider, Provider<Account> accountProvider) {
    return new BaseCallInActivityInjector(dataManagerProvider, accountProvider);
  }

  @Override
  public void injectMembers(BaseCallInActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(BaseCallInActivity activity){
    // Throwing here stops injection before either helper runs, so no field is left half set.
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectDataManager(activity, dataManager);
    BaseActivityInjector.injectAccount(activity, account);
  }
}
