/*
 * Fills the injectable fields of a NeedPlazaCommentDetailActivity from four Dagger providers kept
 * from construction. injectMembers draws one value from each provider: the data manager and
 * account go through BaseActivityInjector, then the presenter and bus are set directly on the
 * activity. injectPresenter and injectBus each set a single field from a given provider.
 */
package com.app.pinealgland.ui.discover.needPlaza.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.discover.needPlaza.presenter.NeedPlazaCommentDetailPresenter;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeedPlazaCommentDetailMembersInjector
    implements MembersInjector<NeedPlazaCommentDetailActivity> {
  private final Provider<DataManager> dataProvider;
  private final Provider<Account> accountProvider;
  private final Provider<NeedPlazaCommentDetailPresenter> presenterProvider;
  private final Provider<Bus> busProvider;

  public NeedPlazaCommentDetailMembersInjector(
      Provider<DataManager> dataProvider,
      Provider<Account> accountProvider,
      Provider<NeedPlazaCommentDetailPresenter> presenterProvider,
      Provider<Bus> busProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails at its first get call.
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static MembersInjector<NeedPlazaCommentDetailActivity> create(
      Provider<DataManager> dataProvider,
      Provider<Account> accountProvider,
      Provider<NeedPlazaCommentDetailPresenter> presenterProvider,
      Provider<Bus> busProvider) {
    return new NeedPlazaCommentDetailMembersInjector(dataProvider, accountProvider, presenterProvider, busProvider);
  }

  @Override
  public void injectMembers(NeedPlazaCommentDetailActivity instance) {
    // A null activity is rejected before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields the activity shares with its base class are filled first, ahead of the screen's own
    // presenter and bus.
    BaseActivityInjector.injectDataManager(instance, dataProvider);
    BaseActivityInjector.injectAccount(instance, accountProvider);
    instance.presenter = presenterProvider.get();
    instance.bus = busProvider.get();
  }

  /**
   * Sets only the presenter field with one get call, leaving the other fields as they are.
   */
  public static void injectPresenter(
      NeedPlazaCommentDetailActivity instance,
      Provider<NeedPlazaCommentDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  /**
   * Same as injectPresenter, but for the bus field alone.
   */
  public static void injectBus(
      NeedPlazaCommentDetailActivity instance, Provider<Bus> busProvider) {
    instance.bus = busProvider.get();
  }
}
