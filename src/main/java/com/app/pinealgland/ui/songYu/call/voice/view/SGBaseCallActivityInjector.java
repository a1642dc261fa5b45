/*
 * Fills an SGBaseCallActivity with a data manager, an account and an SGCallPresenter. The
 * constructor or create stores three providers, and injectMembers simply calls injectActivity.
 * That method null-checks the activity, lets BaseActivityInjector set the two shared fields and
 * then assigns the presenter.
 */
package com.app.pinealgland.ui.songYu.call.voice.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.songYu.call.voice.SGCallPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SGBaseCallActivityInjector implements MembersInjector<SGBaseCallActivity> {

  private final Provider<DataManager> dataManager;

  private final Provider<Account> account;

  private final Provider<SGCallPresenter> presenter;

  public SGBaseCallActivityInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<Account> accountProvider,
      Provider<SGCallPresenter> presenterProvider) {
    // These checks run only with Java assertions enabled; otherwise a null provider is stored and
    // fails on first use.
    assert dataManagerProvider != null;
    this.dataManager = dataManagerProvider;
    assert accountProvider != null;
    this.account = accountProvider;
    assert presenterProvider != null;
    this.presenter = presenterProvider;
  }

  public static MembersInjector<SGBaseCallActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<Account> accountProvider,
      Provider<SGCallPresenter> presenterProvider) {
    return new SGBaseCallActivityInjector(dataManagerProvider, accountProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SGBaseCallActivity instance) {
    injectActivity(instance);
  }

  /**
   * Sets only the presenter, skipping the null check and the data manager and account fields.
   */
  public static void injectPresenter(
      SGBaseCallActivity instance, Provider<SGCallPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public void injectActivity(SGBaseCallActivity activity){
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectDataManager(activity, dataManager);
    BaseActivityInjector.injectAccount(activity, account);
    // The presenter comes from one get() per injection, so whether instances are shared depends on
    // the provider passed in.
    activity.presenter = presenter.get();
  }
}
