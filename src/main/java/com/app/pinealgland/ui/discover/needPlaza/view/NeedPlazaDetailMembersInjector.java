/*
 * Fills the injectable fields of a NeedPlazaDetailActivity from four Dagger providers kept from
 * construction. injectMembers draws one value from each provider: the data manager and account are
 * passed through BaseActivityInjector, then the presenter and bus are assigned straight to the
 * activity. injectPresenter and injectBus each set a single field from a given provider.
 */
package com.app.pinealgland.ui.discover.needPlaza.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.discover.needPlaza.presenter.NeedPlazaDetailActivityPresenter;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeedPlazaDetailMembersInjector implements MembersInjector<NeedPlazaDetailActivity> {
  private final Provider<DataManager> dataProvider;
  private final Provider<Account> accountProvider;
  private final Provider<NeedPlazaDetailActivityPresenter> presenterProvider;
  private final Provider<Bus> busProvider;

  public NeedPlazaDetailMembersInjector(
      Provider<DataManager> dataProvider,
      Provider<Account> accountProvider,
      Provider<NeedPlazaDetailActivityPresenter> presenterProvider,
      Provider<Bus> busProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider is kept and
    // fails at its first get call.
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static MembersInjector<NeedPlazaDetailActivity> create(
      Provider<DataManager> dataProvider,
      Provider<Account> accountProvider,
      Provider<NeedPlazaDetailActivityPresenter> presenterProvider,
      Provider<Bus> busProvider) {
    return new NeedPlazaDetailMembersInjector(dataProvider, accountProvider, presenterProvider, busProvider);
  }

  @Override
  public void injectMembers(NeedPlazaDetailActivity instance) {
    // A null activity is rejected before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, before the screen's own presenter and bus.
    BaseActivityInjector.injectDataManager(instance, dataProvider);
    BaseActivityInjector.injectAccount(instance, accountProvider);
    instance.presenter = presenterProvider.get();
    instance.bus = busProvider.get();
  }

  /**
   * Sets only the presenter field with one get call; other fields stay untouched.
   */
  public static void injectPresenter(
      NeedPlazaDetailActivity instance,
      Provider<NeedPlazaDetailActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the bus field from the given provider.
   */
  public static void injectBus(
      NeedPlazaDetailActivity instance, Provider<Bus> busProvider) {
    instance.bus = busProvider.get();
  }
}
