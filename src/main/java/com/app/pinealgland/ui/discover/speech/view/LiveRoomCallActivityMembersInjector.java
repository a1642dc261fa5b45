/*
 * Sets up a LiveRoomCallActivity for Dagger. It holds three providers, and on injection it fills
 * the data manager and account through BaseActivityInjector, then sets the presenter field from
 * its provider. The static create and injectPresenter methods let callers build the injector or
 * set the presenter on its own.
 */
package com.app.pinealgland.ui.discover.speech.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.discover.speech.presenter.LiveRoomCallPresenter;

import javax.inject.Provider;

public final class LiveRoomCallActivityMembersInjector implements dagger.MembersInjector<LiveRoomCallActivity> {
  private final Provider<DataManager> dataProvider;

  private final Provider<Account> accountProvider;

  private final Provider<LiveRoomCallPresenter> presenterProvider;

  /**
   * The asserts only run when the JVM has assertions enabled. Without them a null provider is
   * stored and fails at its first get() during injection.
   */
  public LiveRoomCallActivityMembersInjector(
      Provider<DataManager> dataProvider, 
      Provider<Account> accountProvider, 
      Provider<LiveRoomCallPresenter> presenterProvider) {
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<LiveRoomCallActivity> create(
      Provider<DataManager> dataProvider, 
      Provider<Account> accountProvider, 
      Provider<LiveRoomCallPresenter> presenterProvider) {
    return new LiveRoomCallActivityMembersInjector(dataProvider, accountProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LiveRoomCallActivity instance) {
    // A null activity is rejected before any provider's get() runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectDataManager(instance, dataProvider);
    BaseActivityInjector.injectAccount(instance, accountProvider);
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      LiveRoomCallActivity instance, Provider<LiveRoomCallPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
