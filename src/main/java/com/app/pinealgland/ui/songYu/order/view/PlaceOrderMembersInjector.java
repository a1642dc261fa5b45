/*
 * Injects a PlaceOrderActivity's fields through Dagger's MembersInjector, using the imported short
 * names for BaseActivityInjector and MembersInjector. It keeps three providers from construction.
 * For each injection, injectFields hands the data-manager and account providers to
 * BaseActivityInjector and then stores one presenter from its provider. injectPresenter is a
 * static path that touches only the presenter.
 */
package com.app.pinealgland.ui.songYu.order.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.songYu.order.presenter.PlaceOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaceOrderMembersInjector implements MembersInjector<PlaceOrderActivity> {
  private final Provider<DataManager> dataManager;

  private final Provider<Account> account;

  private final Provider<PlaceOrderPresenter> presenter;

  public PlaceOrderMembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<Account> accountProvider, Provider<PlaceOrderPresenter> presenterProvider) {
    // With assertions disabled these checks do nothing, and null providers are kept.
    assert dataManagerProvider != null;
    this.dataManager = dataManagerProvider;
    assert accountProvider != null;
    this.account = accountProvider;
    assert presenterProvider != null;
    this.presenter = presenterProvider;
  }

  public static MembersInjector<PlaceOrderActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<Account> accountProvider, Provider<PlaceOrderPresenter> presenterProvider) {
    return new PlaceOrderMembersInjector(dataManagerProvider, accountProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PlaceOrderActivity instance) {
    injectFields((PlaceOrderActivity) instance);
  }

  public void injectFields(PlaceOrderActivity instance) {
    // Null activities are refused before any dependency is resolved.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      BaseActivityInjector.injectDataManager(instance, dataManager);
      BaseActivityInjector.injectAccount(instance, account);
      // The presenter is fetched from the provider on each injection and assigned after the base
      // fields.
      instance.presenter = presenter.get();
    }
  }

  public static void injectPresenter(PlaceOrderActivity instance,
      Provider<PlaceOrderPresenter> presenterProvider) {
    // Sets only the presenter and does not check instance for null.
    instance.presenter = presenterProvider.get();
  }
}
