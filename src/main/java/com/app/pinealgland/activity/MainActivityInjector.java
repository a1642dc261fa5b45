/*
 * Injects MainActivity's dependencies from five providers held by the injector. injectMembers
 * first hands the DataManager and Account to BaseActivityInjector for the inherited fields. It
 * then pulls the event bus, the SGCallPresenter stored as callManager and the MainPresenter into
 * the activity's own fields. The static injectBus, injectCallManager and injectMainPresenter each
 * set one field from a caller-supplied provider, without needing an injector instance.
 */
package com.app.pinealgland.activity;

import com.app.pinealgland.activity.presenter.MainPresenter;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.songYu.call.voice.SGCallPresenter;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityInjector implements MembersInjector<MainActivity> {
  private final Provider<DataManager> dataService;

  private final Provider<Account> account;

  private final Provider<Bus> bus;

  private final Provider<SGCallPresenter> callManager;

  private final Provider<MainPresenter> mainPresenter;

  /**
   * Each provider is checked with assert, which is skipped unless assertions are enabled, so a
   * null provider would otherwise surface only at the later get() call.
   */
  public MainActivityInjector(
      Provider<DataManager> dataServiceProvider,
      Provider<Account> accountProvider,
      Provider<Bus> busProvider,
      Provider<SGCallPresenter> callManagerProvider,
      Provider<MainPresenter> mainPresenterProvider) {  
    assert dataServiceProvider != null;
    this.dataService = dataServiceProvider;  
    assert accountProvider != null;
    this.account = accountProvider;  
    assert busProvider != null;
    this.bus = busProvider;  
    assert callManagerProvider != null;
    this.callManager = callManagerProvider;  
    assert mainPresenterProvider != null;
    this.mainPresenter = mainPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DataManager> dataServiceProvider,
      Provider<Account> accountProvider,
      Provider<Bus> busProvider,
      Provider<SGCallPresenter> callManagerProvider,
      Provider<MainPresenter> mainPresenterProvider) {    return new MainActivityInjector(
        dataServiceProvider, accountProvider, busProvider, callManagerProvider, mainPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set before the subclass fields. Each get() asks the provider anew on
    // every injection, so whether repeated injections share objects depends on the provider's
    // scope.
    BaseActivityInjector.injectDataManager(instance, dataService);
    BaseActivityInjector.injectAccount(instance, account);
    instance.bus = bus.get();
    instance.callManager = callManager.get();
    instance.mainPresenter = mainPresenter.get();
  }

  public static void injectBus(MainActivity instance, Provider<Bus> busProvider) {    instance.bus = busProvider.get();
  }

  public static void injectCallManager(
      MainActivity instance, Provider<SGCallPresenter> callManagerProvider) {    instance.callManager = callManagerProvider.get();
  }

  public static void injectMainPresenter(
      MainActivity instance, Provider<MainPresenter> mainPresenterProvider) {    instance.mainPresenter = mainPresenterProvider.get();
  }
}
