/*
 * Sets the injectable fields of a MyListenerActivity: the data manager and account declared on the
 * base activity, and the activity's presenter. One injector holds the three providers for its
 * lifetime. injectMembers defers to injectFields, which handles the base fields before the
 * presenter. The static injectPresenter can set the presenter on its own.
 */
package com.app.pinealgland.ui.songYu.myListener.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.songYu.myListener.presenter.MyListenerPresenter;

import javax.inject.Provider;

public final class MyListenerMembersInjector implements dagger.MembersInjector<MyListenerActivity> {
  private final Provider<DataManager> dataManager;

  private final Provider<Account> account;

  private final Provider<MyListenerPresenter> presenter;

  public MyListenerMembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<Account> accountProvider, Provider<MyListenerPresenter> presenterProvider) {
    // Provider nulls are caught only when assertions are enabled at runtime.
    assert dataManagerProvider != null;
    this.dataManager = dataManagerProvider;
    assert accountProvider != null;
    this.account = accountProvider;
    assert presenterProvider != null;
    this.presenter = presenterProvider;
  }

  public static dagger.MembersInjector<MyListenerActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<Account> accountProvider, Provider<MyListenerPresenter> presenterProvider) {
    return new MyListenerMembersInjector(dataManagerProvider, accountProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MyListenerActivity instance) {
    injectFields((MyListenerActivity) instance);
  }

  public void injectFields(MyListenerActivity instance) {
    // A null target throws before BaseActivityInjector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      com.app.pinealgland.ui.base.core.BaseActivityInjector.injectDataManager(instance, dataManager);
      com.app.pinealgland.ui.base.core.BaseActivityInjector.injectAccount(instance, account);
      // Each call draws a fresh value from the presenter provider; whether it is a new object
      // depends on how that provider is bound.
      instance.presenter = presenter.get();
    }
  }

  public static void injectPresenter(MyListenerActivity instance,
      Provider<MyListenerPresenter> presenterProvider) {
    // Skips the base fields and the null check; only the presenter changes.
    instance.presenter = presenterProvider.get();
  }
}
