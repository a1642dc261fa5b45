/*
 * Fills an OnePressOrderActivity's dependencies from four providers. injectMembers sets the
 * base-activity DataManager and Account through BaseActivityInjector, then the activity's own
 * dataService, an OnePressOrderPresenter and an OnePressUploadPresenter typed to this activity.
 * The static injectDataService, injectPresenter and injectUploadPresenter each assign one field
 * from a provider handed to them, without needing an injector instance.
 */
package com.app.pinealgland.activity;

import com.app.pinealgland.activity.presenter.OnePressOrderPresenter;
import com.app.pinealgland.activity.presenter.OnePressUploadPresenter;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnePressOrderActivityInjector implements MembersInjector<OnePressOrderActivity> {
  private final Provider<DataManager> dataService;

  private final Provider<Account> account;

  private final Provider<OnePressOrderPresenter> presenter;

  /**
   * Typed with OnePressOrderActivity as its argument, so only an upload presenter built for this
   * activity fits.
   */
  private final Provider<OnePressUploadPresenter<OnePressOrderActivity>> uploadPresenter;

  public OnePressOrderActivityInjector(
      Provider<DataManager> dataServiceProvider,
      Provider<Account> accountProvider,
      Provider<OnePressOrderPresenter> presenterProvider,
      Provider<OnePressUploadPresenter<OnePressOrderActivity>> uploadPresenterProvider) {  
    // Assertions are off by default on the JVM, so these checks may not run, and a null provider
    // would only fail when get() is first called.
    assert dataServiceProvider != null;
    this.dataService = dataServiceProvider;  
    assert accountProvider != null;
    this.account = accountProvider;  
    assert presenterProvider != null;
    this.presenter = presenterProvider;  
    assert uploadPresenterProvider != null;
    this.uploadPresenter = uploadPresenterProvider;
  }

  public static MembersInjector<OnePressOrderActivity> create(
      Provider<DataManager> dataServiceProvider,
      Provider<Account> accountProvider,
      Provider<OnePressOrderPresenter> presenterProvider,
      Provider<OnePressUploadPresenter<OnePressOrderActivity>> uploadPresenterProvider) {    return new OnePressOrderActivityInjector(
        dataServiceProvider, accountProvider, presenterProvider, uploadPresenterProvider);
  }

  @Override
  public void injectMembers(OnePressOrderActivity instance) {    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Nothing is read from any provider until the instance passes the null check. Inherited fields
    // come first, so they are in place before the subclass fields are assigned.
    BaseActivityInjector.injectDataManager(instance, dataService);
    BaseActivityInjector.injectAccount(instance, account);
    // dataService is also assigned directly, from the same provider already passed to
    // BaseActivityInjector.injectDataManager.
    instance.dataService = dataService.get();
    // presenter and uploadPresenter are read from separate providers, so each call of
    // injectMembers replaces both fields.
    instance.presenter = presenter.get();
    instance.uploadPresenter = uploadPresenter.get();
  }

  public static void injectDataService(
      OnePressOrderActivity instance, Provider<DataManager> dataServiceProvider) {    instance.dataService = dataServiceProvider.get();
  }

  public static void injectPresenter(
      OnePressOrderActivity instance, Provider<OnePressOrderPresenter> presenterProvider) {    instance.presenter = presenterProvider.get();
  }

  public static void injectUploadPresenter(
      OnePressOrderActivity instance,
      Provider<OnePressUploadPresenter<OnePressOrderActivity>> uploadPresenterProvider) {    instance.uploadPresenter = uploadPresenterProvider.get();
  }
}
