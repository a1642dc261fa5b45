/*
 * Injects an OrderLoadingActivity with a data manager, an account and an OrderLoadingPresenter,
 * each drawn from the provider it keeps. The account and data manager reach base-class fields
 * through BaseActivityInjector, while the presenter is written straight onto the activity. Build
 * it with create or the constructor, then call injectMembers for each new activity.
 */
package com.app.pinealgland.ui.listener.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.listener.presenter.OrderLoadingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderLoadingActivityMembersInjector implements MembersInjector<OrderLoadingActivity> {
	  @SuppressWarnings("NullableProblems")
  private final Provider<DataManager> dataProvider;
	  @SuppressWarnings("NullableProblems")
  private final Provider<Account> accountProvider;
	  @SuppressWarnings("NullableProblems")

          private final Provider<OrderLoadingPresenter> presenterProvider;

	public OrderLoadingActivityMembersInjector(
	
		Provider<DataManager> dataProvider, 
				Provider<Account> accountProvider, 
				Provider<OrderLoadingPresenter> presenterProvider	) {
	  // The provider checks apply only with assertions enabled, so nothing stops a null provider
	  // in a normal run.
	  assert dataProvider != null;
	  this.dataProvider = dataProvider;
	  assert accountProvider != null;
	  this.accountProvider = accountProvider;
	  assert presenterProvider != null;
	  this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<OrderLoadingActivity> create(
		
		Provider<DataManager> dataProvider, 
				Provider<Account> accountProvider, 
				Provider<OrderLoadingPresenter> presenterProvider	) {
	  return new OrderLoadingActivityMembersInjector(
		
		dataProvider, 
				accountProvider, 
				presenterProvider		);
	}

	@Override
	public void injectMembers(OrderLoadingActivity instance) {
	  // A null target throws NullPointerException before any provider is asked for a value.
	  if (instance == null) {
		throw new NullPointerException("Cannot inject members into a null reference");
	  }
	  // The base-class members are filled before the presenter, in the same order as the other
	  // activity injectors here.
	  BaseActivityInjector.injectDataManager(instance, dataProvider);
		BaseActivityInjector.injectAccount(instance, accountProvider);
		instance.presenter = presenterProvider.get();
	}

  /**
   * Replaces only the presenter with a value from presenterProvider; the data manager and account
   * fields are untouched.
   */
  public static void injectPresenter(OrderLoadingActivity instance, Provider<OrderLoadingPresenter> presenterProvider) {
   instance.presenter = presenterProvider.get();
}


}
