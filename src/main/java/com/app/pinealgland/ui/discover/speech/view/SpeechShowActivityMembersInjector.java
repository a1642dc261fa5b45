/*
 * Fills the injected members of a SpeechShowActivity: BaseActivityInjector sets the data manager
 * and account, then the Otto Bus and presenter fields are set from their providers. create wraps
 * the constructor, and injectBus and injectPresenter set a single field each.
 */
package com.app.pinealgland.ui.discover.speech.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.discover.speech.presenter.SpeechShowPresenter;
import com.squareup.otto.Bus;

import javax.inject.Provider;

public final class SpeechShowActivityMembersInjector implements dagger.MembersInjector<SpeechShowActivity> {
  private final Provider<DataManager> dataProvider;

  private final Provider<Account> accountProvider;

  private final Provider<Bus> busProvider;

  private final Provider<SpeechShowPresenter> presenterProvider;

  /**
   * This takes the bus provider before the presenter provider, and create keeps that order. The
   * asserts only act when assertions are enabled.
   */
  public SpeechShowActivityMembersInjector(
      Provider<DataManager> dataProvider, 
      Provider<Account> accountProvider, 
      Provider<Bus> busProvider, 
      Provider<SpeechShowPresenter> presenterProvider) {
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<SpeechShowActivity> create(
      Provider<DataManager> dataProvider, 
      Provider<Account> accountProvider, 
      Provider<Bus> busProvider, 
      Provider<SpeechShowPresenter> presenterProvider) {
    return new SpeechShowActivityMembersInjector(dataProvider, accountProvider, busProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SpeechShowActivity instance) {
    // A null activity throws here before any provider's get() runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectDataManager(instance, dataProvider);
    BaseActivityInjector.injectAccount(instance, accountProvider);
    // The bus field is filled before the presenter, matching the constructor's parameter order.
    instance.bus = busProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * There is no null check on instance here, so a null activity fails with a NullPointerException
   * on the field write.
   */
  public static void injectBus(SpeechShowActivity instance, Provider<Bus> busProvider) {
    instance.bus = busProvider.get();
  }

  public static void injectPresenter(
      SpeechShowActivity instance, Provider<SpeechShowPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
