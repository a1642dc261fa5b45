/*
 * Fills a CallInActivity with a data manager, an account and a CallInPresenter. The constructor or
 * create captures three providers, and injectMembers delegates to injectActivity. That method sets
 * the two shared fields through BaseActivityInjector and then assigns the presenter directly.
 */
package com.app.pinealgland.ui.songYu.call.voice.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.songYu.call.voice.presenter.CallInPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallInActivityInjector implements MembersInjector<CallInActivity> {

  private final Provider<DataManager> dataManager;

  private final Provider<Account> account;

  private final Provider<CallInPresenter> presenter;

  public CallInActivityInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<Account> accountProvider,
      Provider<CallInPresenter> presenterProvider) {
    // These asserts run only with Java assertions enabled; otherwise a null provider surfaces as a
    // NullPointerException on the first injection.
    assert dataManagerProvider != null;
    this.dataManager = dataManagerProvider;
    assert accountProvider != null;
    this.account = accountProvider;
    assert presenterProvider != null;
    this.presenter = presenterProvider;
  }

  public static MembersInjector<CallInActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<Account> accountProvider,
      Provider<CallInPresenter> presenterProvider) {
    return new CallInActivityInjector(dataManagerProvider, accountProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CallInActivity instance) {
    injectActivity(instance);
  }

  /**
   * Sets only the presenter, with no null check on the activity and without touching the data
   * manager or account.
   */
  public static void injectPresenter(
      CallInActivity instance, Provider<CallInPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public void injectActivity(CallInActivity activity){
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectDataManager(activity, dataManager);
    BaseActivityInjector.injectAccount(activity, account);
    // get() is called once per injection, so whether two activities share a presenter depends on
    // the provider passed in.
    activity.presenter = presenter.get();
  }
}
