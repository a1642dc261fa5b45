/*
 * Supplies a LoadingActivity with its DataManager by reading the single stored provider in
 * injectMembers; it makes no BaseActivityInjector call, so no base-activity fields are set here.
 */
package com.app.pinealgland.activity;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadingActivityInjector implements MembersInjector<LoadingActivity> {
  private final Provider<DataManager> dataService;

  public LoadingActivityInjector(Provider<DataManager> dataServiceProvider) {  
    // The assert only runs when assertions are enabled; otherwise a null provider is stored and
    // fails at its first get() call.
    assert dataServiceProvider != null;
    this.dataService = dataServiceProvider;
  }

  public static MembersInjector<LoadingActivity> create(
      Provider<DataManager> dataServiceProvider) {    return new LoadingActivityInjector(dataServiceProvider);
  }

  @Override
  public void injectMembers(LoadingActivity instance) {    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataService = dataService.get();
  }

  public static void injectDataService(
      LoadingActivity instance, Provider<DataManager> dataServiceProvider) {    instance.dataService = dataServiceProvider.get();
  }
}
