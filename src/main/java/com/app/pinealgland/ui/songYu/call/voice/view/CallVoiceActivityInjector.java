/*
 * Fills a CallVoiceActivity with a data manager, an account and a CallVoicePresenter. Three
 * providers are captured by the constructor or create. injectMembers forwards to injectActivity,
 * which sets the shared fields through BaseActivityInjector and then assigns the presenter field
 * itself.
 */
package com.app.pinealgland.ui.songYu.call.voice.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.songYu.call.voice.presenter.CallVoicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallVoiceActivityInjector implements MembersInjector<CallVoiceActivity> {

  private final Provider<DataManager> dataManager;

  private final Provider<Account> account;

  private final Provider<CallVoicePresenter> presenter;

  public CallVoiceActivityInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<Account> accountProvider,
      Provider<CallVoicePresenter> presenterProvider) {
    // The asserts are checked only when Java assertions are on; without them a null provider fails
    // later, on the first injection.
    assert dataManagerProvider != null;
    this.dataManager = dataManagerProvider;
    assert accountProvider != null;
    this.account = accountProvider;
    assert presenterProvider != null;
    this.presenter = presenterProvider;
  }

  public static MembersInjector<CallVoiceActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<Account> accountProvider,
      Provider<CallVoicePresenter> presenterProvider) {
    return new CallVoiceActivityInjector(dataManagerProvider, accountProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CallVoiceActivity instance) {
    injectActivity(instance);
  }

  /**
   * Assigns just the presenter from the given provider; the activity is not null-checked and the
   * base fields stay as they were.
   */
  public static void injectPresenter(
      CallVoiceActivity instance, Provider<CallVoicePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public void injectActivity(CallVoiceActivity activity){
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectDataManager(activity, dataManager);
    BaseActivityInjector.injectAccount(activity, account);
    // Each call takes a fresh get(), so sharing a presenter between activities depends on the
    // provider passed in.
    activity.presenter = presenter.get();
  }
}
