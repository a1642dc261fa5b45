/*
 * Injects an OnePressComplementinInfo activity: the inherited DataManager and Account fields go
 * through BaseActivityInjector, then a ComplementInfoPresenter and an OnePressUploadPresenter
 * typed to this activity class are set. The constructor or create captures the providers once, and
 * injectMembers reads them on each call. The two static methods each set a single presenter field
 * from a provider passed in directly.
 */
package com.app.pinealgland.activity;

import com.app.pinealgland.activity.presenter.ComplementInfoPresenter;
import com.app.pinealgland.activity.presenter.OnePressUploadPresenter;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnePressComplementInfoInjector implements MembersInjector<OnePressComplementinInfo> {
  private final Provider<DataManager> dataService;

  private final Provider<Account> account;

  private final Provider<ComplementInfoPresenter> presenter;

  /**
   * The upload presenter's type argument ties it to OnePressComplementinInfo, so a provider built
   * for another activity's upload presenter is not assignable here.
   */
  private final Provider<OnePressUploadPresenter<OnePressComplementinInfo>> uploadPresenter;

  public OnePressComplementInfoInjector(
      Provider<DataManager> dataServiceProvider,
      Provider<Account> accountProvider,
      Provider<ComplementInfoPresenter> presenterProvider,
      Provider<OnePressUploadPresenter<OnePressComplementinInfo>> uploadPresenterProvider) {  
    // The asserts run only with assertions enabled; without them a null provider is kept and fails
    // at its first get().
    assert dataServiceProvider != null;
    this.dataService = dataServiceProvider;  
    assert accountProvider != null;
    this.account = accountProvider;  
    assert presenterProvider != null;
    this.presenter = presenterProvider;  
    assert uploadPresenterProvider != null;
    this.uploadPresenter = uploadPresenterProvider;
  }

  public static MembersInjector<OnePressComplementinInfo> create(
      Provider<DataManager> dataServiceProvider,
      Provider<Account> accountProvider,
      Provider<ComplementInfoPresenter> presenterProvider,
      Provider<OnePressUploadPresenter<OnePressComplementinInfo>> uploadPresenterProvider) {    return new OnePressComplementInfoInjector(
        dataServiceProvider, accountProvider, presenterProvider, uploadPresenterProvider);
  }

  @Override
  public void injectMembers(OnePressComplementinInfo instance) {    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // After the null check, base fields are set before presenter and uploadPresenter. Each get()
    // is called once per injection, so the activity receives whatever instance the provider's
    // scope yields.
    BaseActivityInjector.injectDataManager(instance, dataService);
    BaseActivityInjector.injectAccount(instance, account);
    instance.presenter = presenter.get();
    instance.uploadPresenter = uploadPresenter.get();
  }

  public static void injectPresenter(
      OnePressComplementinInfo instance, Provider<ComplementInfoPresenter> presenterProvider) {    instance.presenter = presenterProvider.get();
  }

  public static void injectUploadPresenter(
      OnePressComplementinInfo instance,
      Provider<OnePressUploadPresenter<OnePressComplementinInfo>> uploadPresenterProvider) {    instance.uploadPresenter = uploadPresenterProvider.get();
  }
}
