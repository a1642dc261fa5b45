/*
 * Injects a SearchContactResultActivity with the same two base-activity dependencies and its own
 * presenter, using Dagger's MembersInjector interface. The providers are fixed at construction and
 * reused for every injection. injectMembers and injectFields run the full sequence: base fields
 * through BaseActivityInjector, then the presenter. injectPresenter covers the presenter alone.
 */
package com.app.pinealgland.ui.songYu.myContactGroup.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.songYu.myContactGroup.presenter.SearchContactResultPresenter;

import javax.inject.Provider;

public final class SearchContactResultMembersInjector implements dagger.MembersInjector<SearchContactResultActivity> {
  private final Provider<DataManager> dataManager;

  private final Provider<Account> account;

  private final Provider<SearchContactResultPresenter> presenter;

  public SearchContactResultMembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<Account> accountProvider, Provider<SearchContactResultPresenter> presenterProvider) {
    // The asserts guard against null providers only with assertions on; with them off, nulls are
    // accepted silently.
    assert dataManagerProvider != null;
    this.dataManager = dataManagerProvider;
    assert accountProvider != null;
    this.account = accountProvider;
    assert presenterProvider != null;
    this.presenter = presenterProvider;
  }

  public static dagger.MembersInjector<SearchContactResultActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<Account> accountProvider, Provider<SearchContactResultPresenter> presenterProvider) {
    return new SearchContactResultMembersInjector(dataManagerProvider, accountProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SearchContactResultActivity instance) {
    // injectMembers only forwards to injectFields; the cast changes nothing because the parameter
    // already has that type.
    injectFields((SearchContactResultActivity) instance);
  }

  public void injectFields(SearchContactResultActivity instance) {
    // Null is refused up front with a descriptive message, leaving no field half-set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      com.app.pinealgland.ui.base.core.BaseActivityInjector.injectDataManager(instance, dataManager);
      com.app.pinealgland.ui.base.core.BaseActivityInjector.injectAccount(instance, account);
      instance.presenter = presenter.get();
    }
  }

  public static void injectPresenter(SearchContactResultActivity instance,
      Provider<SearchContactResultPresenter> presenterProvider) {
    // No null check here, so a null activity fails with a plain NullPointerException instead of
    // the message used in injectFields.
    instance.presenter = presenterProvider.get();
  }
}
