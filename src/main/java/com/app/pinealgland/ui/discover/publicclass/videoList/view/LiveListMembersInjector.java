/*
 * Fills the injectable fields of a LiveListActivity from three Dagger providers kept from
 * construction. injectMembers rejects a null activity, passes the data manager and account
 * providers to BaseActivityInjector, then sets the presenter from its provider. Unlike the need
 * plaza injectors, there is no bus field to fill.
 */
package com.app.pinealgland.ui.discover.publicclass.videoList.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.discover.publicclass.videoList.presenter.LiveListActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveListMembersInjector implements MembersInjector<LiveListActivity> {
  private final Provider<DataManager> dataProvider;
  private final Provider<Account> accountProvider;
  private final Provider<LiveListActivityPresenter> presenterProvider;

  public LiveListMembersInjector(
      Provider<DataManager> dataProvider,
      Provider<Account> accountProvider,
      Provider<LiveListActivityPresenter> presenterProvider) {  
    // These asserts run only when assertions are enabled; a null provider otherwise fails at its
    // first get call.
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveListActivity> create(
      Provider<DataManager> dataProvider,
      Provider<Account> accountProvider,
      Provider<LiveListActivityPresenter> presenterProvider) {
    return new LiveListMembersInjector(dataProvider, accountProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LiveListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before the presenter.
    BaseActivityInjector.injectDataManager(instance, dataProvider);
    BaseActivityInjector.injectAccount(instance, accountProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter field with one get call on the provider.
   */
  public static void injectPresenter(
      LiveListActivity instance, Provider<LiveListActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
