/*
 * Fills the injected members of a MediaPlayerActivity from four providers: the data manager and
 * account through BaseActivityInjector, then the presenter, then the Otto Bus. create wraps the
 * constructor. The static injectPresenter and injectBus set one field each from a provider, so a
 * caller can fill them separately.
 */
package com.app.pinealgland.ui.discover.speech.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.discover.speech.presenter.MediaPlayerActivityPresenter;
import com.squareup.otto.Bus;

import javax.inject.Provider;

public final class MediaPlayerActivityMembersInjector implements dagger.MembersInjector<MediaPlayerActivity> {
  private final Provider<DataManager> dataProvider;

  private final Provider<Account> accountProvider;

  private final Provider<MediaPlayerActivityPresenter> presenterProvider;

  /**
   * Source of the Otto Bus stored in the activity's bus field, the one member this injector adds
   * beyond the presenter and the base members.
   */
  private final Provider<Bus> busProvider;

  /**
   * create passes the four providers straight through in this order. The null asserts act only
   * when assertions are enabled.
   */
  public MediaPlayerActivityMembersInjector(
      Provider<DataManager> dataProvider, 
      Provider<Account> accountProvider, 
      Provider<MediaPlayerActivityPresenter> presenterProvider, 
      Provider<Bus> busProvider) {
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static dagger.MembersInjector<MediaPlayerActivity> create(
      Provider<DataManager> dataProvider, 
      Provider<Account> accountProvider, 
      Provider<MediaPlayerActivityPresenter> presenterProvider, 
      Provider<Bus> busProvider) {
    return new MediaPlayerActivityMembersInjector(dataProvider, accountProvider, presenterProvider, busProvider);
  }

  @Override
  public void injectMembers(MediaPlayerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectDataManager(instance, dataProvider);
    BaseActivityInjector.injectAccount(instance, accountProvider);
    // The presenter is set before the bus. Both come from get() at injection time, not when the
    // injector is built.
    instance.presenter = presenterProvider.get();
    instance.bus = busProvider.get();
  }

  public static void injectPresenter(
      MediaPlayerActivity instance, Provider<MediaPlayerActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectBus(MediaPlayerActivity instance, Provider<Bus> busProvider) {
    instance.bus = busProvider.get();
  }
}
