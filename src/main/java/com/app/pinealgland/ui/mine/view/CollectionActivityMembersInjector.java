/*
 * Injects a CollectionActivity with a data manager, an account and a CollectionPresenter, each
 * provided through Dagger and held in a final field. injectMembers hands the data manager and
 * account to BaseActivityInjector, then gets a presenter from its provider and writes it to the
 * activity's presenter field.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.mine.presenter.CollectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionActivityMembersInjector
    implements MembersInjector<CollectionActivity> {
  private final Provider<DataManager> dataManager;
  private final Provider<Account> account;
  private final Provider<CollectionPresenter> presenter;

  public CollectionActivityMembersInjector(
      Provider<DataManager> dataManager,
      Provider<Account> account,
      Provider<CollectionPresenter> presenter) {  
    // These asserts act only when assertions are enabled, so otherwise a null provider can be
    // stored.
    assert dataManager != null;
    this.dataManager = dataManager;
    assert account != null;
    this.account = account;
    assert presenter != null;
    this.presenter = presenter;
  }

  public static MembersInjector<CollectionActivity> create(
      Provider<DataManager> dataManager,
      Provider<Account> account,
      Provider<CollectionPresenter> presenter) {  
    return new CollectionActivityMembersInjector(dataManager, account, presenter);
  }

  @Override
  public void injectMembers(CollectionActivity instance) {
    // The null check comes before every provider call, so nothing is fetched for a missing
    // activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectDataManager(instance, dataManager);
    BaseActivityInjector.injectAccount(instance, account);
    instance.presenter = presenter.get();
  }

  public static void injectPresenter(
      CollectionActivity instance, Provider<CollectionPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
