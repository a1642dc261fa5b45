/*
 * Fills the injectable fields of a GroupFileDetailActivity. The DataManager and Account fields go
 * through BaseActivityInjector, and then the presenter field gets a GroupFilePresenter from the
 * presenter package, not a presenter of its own type. create wraps the three providers. Every
 * injectMembers call takes one fresh value from each provider, and the provider's scoping decides
 * whether that value is shared.
 */
package com.app.pinealgland.ui.songYu.group.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.songYu.group.presenter.GroupFilePresenter;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GroupFileDetailActivityMembersInjector
    implements MembersInjector<GroupFileDetailActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Account> accountProvider;

  private final Provider<GroupFilePresenter> presenterProvider;

  public GroupFileDetailActivityMembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<Account> accountProvider,
      Provider<GroupFilePresenter> presenterProvider) {
    // The null checks hold only with assertions enabled; without them a null provider surfaces
    // later as a NullPointerException from get().
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GroupFileDetailActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<Account> accountProvider,
      Provider<GroupFilePresenter> presenterProvider) {
    return new GroupFileDetailActivityMembersInjector(
        dataManagerProvider, accountProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GroupFileDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The two base-class fields are filled first, then the field this activity declares.
    BaseActivityInjector.injectDataManager(instance, dataManagerProvider);
    BaseActivityInjector.injectAccount(instance, accountProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Presenter-only variant with no null guard: a null activity throws a NullPointerException when
   * the field is written.
   */
  public static void injectPresenter(
      GroupFileDetailActivity instance, Provider<GroupFilePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
