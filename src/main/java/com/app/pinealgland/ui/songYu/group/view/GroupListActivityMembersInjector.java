/*
 * Fills the injectable fields of a GroupListActivity. The DataManager and Account fields are
 * delegated to BaseActivityInjector, and then its presenter field is assigned a
 * GroupListPresenter. create takes the three providers and returns the injector. injectMembers
 * reads each provider once per call, so repeated injection gets whatever the provider hands out
 * each time, shared or new.
 */
package com.app.pinealgland.ui.songYu.group.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.songYu.group.presenter.GroupListPresenter;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GroupListActivityMembersInjector
    implements MembersInjector<GroupListActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Account> accountProvider;

  private final Provider<GroupListPresenter> presenterProvider;

  public GroupListActivityMembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<Account> accountProvider,
      Provider<GroupListPresenter> presenterProvider) {
    // Checked only when the JVM runs with assertions on; otherwise a null provider is kept and
    // fails with a NullPointerException on first use.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GroupListActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<Account> accountProvider,
      Provider<GroupListPresenter> presenterProvider) {
    return new GroupListActivityMembersInjector(
        dataManagerProvider, accountProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GroupListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order is base fields first, then the activity's own presenter.
    BaseActivityInjector.injectDataManager(instance, dataManagerProvider);
    BaseActivityInjector.injectAccount(instance, accountProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Writes the presenter alone, with no null guard, so a null activity raises a
   * NullPointerException on assignment.
   */
  public static void injectPresenter(
      GroupListActivity instance, Provider<GroupListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
