/*
 * Fills the dependency fields of an EarningsExplainActivity for Dagger. The three providers are
 * handed in once, through create or the constructor, and kept; each injectMembers call then pulls
 * values from them. The data manager and account fields are set through BaseActivityInjector, and
 * after that the presenter field is assigned from its own provider.
 */
package com.app.pinealgland.ui.mine.earnings.activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.mine.earnings.presenter.EarningsExplainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarningsExplainActivityMembersInjector implements MembersInjector<EarningsExplainActivity> {
  private final Provider<DataManager> dataProvider;
  private final Provider<Account> accountProvider;
  private final Provider<EarningsExplainPresenter> presenterProvider;

  public EarningsExplainActivityMembersInjector(
    Provider<DataManager> dataProvider,
    Provider<Account> accountProvider,
    Provider<EarningsExplainPresenter> presenterProvider) {
    // These checks run only when the JVM has assertions enabled, so in other runs a null provider
    // is stored as given.
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EarningsExplainActivity> create(
      Provider<DataManager> dataProvider,
      Provider<Account> accountProvider,
      Provider<EarningsExplainPresenter> presenterProvider) {
    return new EarningsExplainActivityMembersInjector(dataProvider, accountProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EarningsExplainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectDataManager(instance, dataProvider);
    BaseActivityInjector.injectAccount(instance, accountProvider);
    // The presenter is fetched at injection time, so whether each activity gets its own instance
    // depends on how the provider is bound.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(EarningsExplainActivity instance, Provider<EarningsExplainPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
