/*
 * Fills the injectable fields of a GroupFileActivity: the DataManager and Account fields set
 * through BaseActivityInjector, then the activity's own presenter field. create wraps three
 * providers in an injector. Each injectMembers call asks every provider for one value, so the
 * providers' own scoping decides whether activities share instances.
 */
package com.app.pinealgland.ui.songYu.group.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GroupFileActivityMembersInjector
    implements MembersInjector<GroupFileActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Account> accountProvider;

  private final Provider<GroupFileActivityPresenter> presenterProvider;

  public GroupFileActivityMembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<Account> accountProvider,
      Provider<GroupFileActivityPresenter> presenterProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and the first get() on it throws a NullPointerException.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GroupFileActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<Account> accountProvider,
      Provider<GroupFileActivityPresenter> presenterProvider) {
    return new GroupFileActivityMembersInjector(
        dataManagerProvider, accountProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GroupFileActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set before the presenter field declared on GroupFileActivity itself.
    BaseActivityInjector.injectDataManager(instance, dataManagerProvider);
    BaseActivityInjector.injectAccount(instance, accountProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter and has no null check, so a null instance throws a
   * NullPointerException at the field write.
   */
  public static void injectPresenter(
      GroupFileActivity instance, Provider<GroupFileActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
