/*
 * Fills the dependency fields of a ContactGroupDetailActivity through Dagger's MembersInjector
 * contract. The three providers are captured once at construction. Every injectMembers call goes
 * through injectFields, which passes the data-manager and account providers to
 * BaseActivityInjector for the base-activity fields and then asks the presenter provider for one
 * value. The static injectPresenter sets only the presenter, from whatever provider the caller
 * supplies.
 */
package com.app.pinealgland.ui.songYu.myContactGroup.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.songYu.myContactGroup.presenter.ContactGroupDetailPresenter;

import javax.inject.Provider;

public final class ContactGroupDetailMembersInjector implements dagger.MembersInjector<ContactGroupDetailActivity> {
  private final Provider<DataManager> dataManager;

  private final Provider<Account> account;

  private final Provider<ContactGroupDetailPresenter> presenter;

  public ContactGroupDetailMembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<Account> accountProvider, Provider<ContactGroupDetailPresenter> presenterProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored as is, and a null presenter provider surfaces as a NullPointerException in
    // injectFields.
    assert dataManagerProvider != null;
    this.dataManager = dataManagerProvider;
    assert accountProvider != null;
    this.account = accountProvider;
    assert presenterProvider != null;
    this.presenter = presenterProvider;
  }

  public static dagger.MembersInjector<ContactGroupDetailActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<Account> accountProvider, Provider<ContactGroupDetailPresenter> presenterProvider) {
    return new ContactGroupDetailMembersInjector(dataManagerProvider, accountProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ContactGroupDetailActivity instance) {
    injectFields((ContactGroupDetailActivity) instance);
  }

  public void injectFields(ContactGroupDetailActivity instance) {
    // A null activity is rejected before any field is touched, so no partial injection can occur.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      com.app.pinealgland.ui.base.core.BaseActivityInjector.injectDataManager(instance, dataManager);
      com.app.pinealgland.ui.base.core.BaseActivityInjector.injectAccount(instance, account);
      // Base fields are set first; presenter.get() is called once per injection, so injecting
      // again replaces the presenter with whatever the provider returns next.
      instance.presenter = presenter.get();
    }
  }

  public static void injectPresenter(ContactGroupDetailActivity instance,
      Provider<ContactGroupDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
