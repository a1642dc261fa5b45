/*
 * Fills the injectable fields of a MyGroupActivity. The DataManager and Account fields are set by
 * BaseActivityInjector, and then the presenter field gets a MyGroupPresenter from its provider.
 * create builds the injector from three providers. Each injectMembers call pulls one value per
 * provider, and the provider's scoping governs whether instances repeat across calls.
 */
package com.app.pinealgland.ui.songYu.group.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.songYu.group.presenter.MyGroupPresenter;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyGroupActivityMembersInjector
    implements MembersInjector<MyGroupActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Account> accountProvider;

  private final Provider<MyGroupPresenter> presenterProvider;

  public MyGroupActivityMembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<Account> accountProvider,
      Provider<MyGroupPresenter> presenterProvider) {
    // These asserts take effect only with assertions enabled; without them a null provider is only
    // detected when get() throws a NullPointerException.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyGroupActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<Account> accountProvider,
      Provider<MyGroupPresenter> presenterProvider) {
    return new MyGroupActivityMembersInjector(
        dataManagerProvider, accountProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MyGroupActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are written before the subclass presenter.
    BaseActivityInjector.injectDataManager(instance, dataManagerProvider);
    BaseActivityInjector.injectAccount(instance, accountProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets just the presenter and does not check for null; a null instance fails with a
   * NullPointerException at the write.
   */
  public static void injectPresenter(
      MyGroupActivity instance, Provider<MyGroupPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
