/*
 * Fills a CardListActivity with a data manager, an account and a CardListPresenter. Three
 * providers are taken by the constructor or create. injectMembers passes to injectActivity, which
 * rejects null and then sets the shared fields via BaseActivityInjector before assigning the
 * presenter.
 */
package com.app.pinealgland.ui.songYu.card.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.songYu.card.presenter.CardListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardListActivityInjector implements MembersInjector<CardListActivity> {

  private final Provider<DataManager> dataManager;

  private final Provider<Account> account;

  private final Provider<CardListPresenter> presenter;

  public CardListActivityInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<Account> accountProvider,
      Provider<CardListPresenter> presenterProvider) {
    // Asserts run only when Java assertions are enabled; a null provider otherwise shows up as a
    // NullPointerException during injection.
    assert dataManagerProvider != null;
    this.dataManager = dataManagerProvider;
    assert accountProvider != null;
    this.account = accountProvider;
    assert presenterProvider != null;
    this.presenter = presenterProvider;
  }

  public static MembersInjector<CardListActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<Account> accountProvider,
      Provider<CardListPresenter> presenterProvider) {
    return new CardListActivityInjector(dataManagerProvider, accountProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CardListActivity instance) {
    injectActivity(instance);
  }

  /**
   * Writes only the presenter field; the activity is not checked for null and the base fields are
   * left untouched.
   */
  public static void injectPresenter(
      CardListActivity instance, Provider<CardListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public void injectActivity(CardListActivity activity){
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectDataManager(activity, dataManager);
    BaseActivityInjector.injectAccount(activity, account);
    // One get() per injection, so the provider passed in decides whether activities share a
    // presenter.
    activity.presenter = presenter.get();
  }
}
