/*
 * Fills an already created PersonalInfoActivity with its dependencies under Dagger's
 * MembersInjector contract. The three providers are captured once at construction. Each
 * injectMembers call passes the DataManager and Account providers to BaseActivityInjector, then
 * sets the presenter field from its own provider. injectPresenter repeats only that last step.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.mine.presenter.PersonalInfoPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PersonalInfoActivityMembersInjector implements MembersInjector<PersonalInfoActivity> {
  private final Provider<DataManager> dataServiceProvider;

  private final Provider<Account> accountProvider;

  private final Provider<PersonalInfoPresenter> presenterProvider;

  public PersonalInfoActivityMembersInjector(
      Provider<DataManager> dataServiceProvider,
      Provider<Account> accountProvider,
      Provider<PersonalInfoPresenter> presenterProvider) {
    // Each assert runs only when assertions are enabled; without them a null presenterProvider is
    // stored and throws when get() is first called.
    assert dataServiceProvider != null;
    this.dataServiceProvider = dataServiceProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PersonalInfoActivity> create(
      Provider<DataManager> dataServiceProvider,
      Provider<Account> accountProvider,
      Provider<PersonalInfoPresenter> presenterProvider) {
    return new PersonalInfoActivityMembersInjector(
        dataServiceProvider, accountProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PersonalInfoActivity instance) {
    // Null is rejected with an explicit message before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectDataManager(instance, dataServiceProvider);
    BaseActivityInjector.injectAccount(instance, accountProvider);
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      PersonalInfoActivity instance, Provider<PersonalInfoPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
