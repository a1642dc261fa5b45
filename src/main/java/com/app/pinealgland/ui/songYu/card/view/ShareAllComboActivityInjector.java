/*
 * Fills a ShareAllComboActivity with a data manager, an account and a ShareAllComboPresenter. The
 * constructor or create captures three providers, and injectMembers delegates to injectActivity.
 * That method refuses a null activity, hands the two shared providers to BaseActivityInjector,
 * then sets the presenter from its own provider.
 */
package com.app.pinealgland.ui.songYu.card.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.songYu.card.presenter.ShareAllComboPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareAllComboActivityInjector implements MembersInjector<ShareAllComboActivity> {

  private final Provider<DataManager> dataManager;

  private final Provider<Account> account;

  private final Provider<ShareAllComboPresenter> presenter;

  public ShareAllComboActivityInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<Account> accountProvider,
      Provider<ShareAllComboPresenter> presenterProvider) {
    // These asserts fire only with Java assertions enabled; without them a null provider is kept
    // and breaks at the first injection.
    assert dataManagerProvider != null;
    this.dataManager = dataManagerProvider;
    assert accountProvider != null;
    this.account = accountProvider;
    assert presenterProvider != null;
    this.presenter = presenterProvider;
  }

  public static MembersInjector<ShareAllComboActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<Account> accountProvider,
      Provider<ShareAllComboPresenter> presenterProvider) {
    return new ShareAllComboActivityInjector(dataManagerProvider, accountProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ShareAllComboActivity instance) {
    injectActivity(instance);
  }

  /**
   * Sets only the presenter, with no null check and without filling the data manager or account.
   */
  public static void injectPresenter(
      ShareAllComboActivity instance, Provider<ShareAllComboPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public void injectActivity(ShareAllComboActivity activity){
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectDataManager(activity, dataManager);
    BaseActivityInjector.injectAccount(activity, account);
    // get() runs once per injection, so whether a presenter is shared rests on the provider passed
    // in.
    activity.presenter = presenter.get();
  }
}
