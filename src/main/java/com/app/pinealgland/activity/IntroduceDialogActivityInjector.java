/*
 * Fills an IntroduceDialogActivity's dependency fields from two providers. The DataManager and
 * Account go into the base-activity fields through BaseActivityInjector, and the same DataManager
 * provider also feeds the activity's own repository field.
 */
package com.app.pinealgland.activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroduceDialogActivityInjector implements MembersInjector<IntroduceDialogActivity> {
  private final Provider<DataManager> dataService;

  private final Provider<Account> account;

  public IntroduceDialogActivityInjector(
      Provider<DataManager> dataServiceProvider,
      Provider<Account> accountProvider) {  
    assert dataServiceProvider != null;
    this.dataService = dataServiceProvider;  
    assert accountProvider != null;
    this.account = accountProvider;
  }

  public static MembersInjector<IntroduceDialogActivity> create(
      Provider<DataManager> dataServiceProvider,
      Provider<Account> accountProvider) {    return new IntroduceDialogActivityInjector(
        dataServiceProvider, accountProvider);
  }

  @Override
  public void injectMembers(IntroduceDialogActivity instance) {    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, then the subclass field. repository reads the
    // DataManager provider a second time, so whether both fields hold one object depends on that
    // provider's scope.
    BaseActivityInjector.injectDataManager(instance, dataService);
    BaseActivityInjector.injectAccount(instance, account);
    instance.repository = dataService.get();
  }

  public static void injectRepository(
      IntroduceDialogActivity instance, Provider<DataManager> dataServiceProvider) {    instance.repository = dataServiceProvider.get();
  }
}
