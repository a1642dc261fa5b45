/*
 * Fills a CollectionDetailActivity from four Dagger providers: a data manager, an account, a
 * CollectionPresenter and an Otto event Bus. injectMembers hands the first two to
 * BaseActivityInjector's helpers, then assigns the presenter and the bus from their providers, in
 * that order. It uses the same presenter type as the CollectionActivity injector.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.mine.presenter.CollectionPresenter;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionDetailActivityMembersInjector
    implements MembersInjector<CollectionDetailActivity> {
  private final Provider<DataManager> dataManager;
  private final Provider<Account> account;
  private final Provider<CollectionPresenter> presenter;
  /**
   * Provider of the Otto Bus, which is written into the activity's bus field after the presenter.
   */
  private final Provider<Bus> bus;

  public CollectionDetailActivityMembersInjector(
      Provider<DataManager> dataManager,
      Provider<Account> account,
      Provider<CollectionPresenter> presenter,
      Provider<Bus> bus) {  
    // All four checks run only when assertions are enabled.
    assert dataManager != null;
    this.dataManager = dataManager;
    assert account != null;
    this.account = account;
    assert presenter != null;
    this.presenter = presenter;
    assert bus != null;
    this.bus = bus;
  }

  public static MembersInjector<CollectionDetailActivity> create(
      Provider<DataManager> dataManager,
      Provider<Account> account,
      Provider<CollectionPresenter> presenter,
      Provider<Bus> bus) {  
    return new CollectionDetailActivityMembersInjector(dataManager, account, presenter, bus);
  }

  @Override
  public void injectMembers(CollectionDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectDataManager(instance, dataManager);
    BaseActivityInjector.injectAccount(instance, account);
    instance.presenter = presenter.get();
    instance.bus = bus.get();
  }

  /**
   * Sets just the presenter and leaves the bus and the base-class fields unchanged.
   */
  public static void injectPresenter(
      CollectionDetailActivity instance, Provider<CollectionPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets just the bus; the presenter and the base-class fields are not touched.
   */
  public static void injectBus(
      CollectionDetailActivity instance, Provider<Bus> busProvider) {
    instance.bus = busProvider.get();
  }
}
