/*
 * Injects a ConfideLoadingActivity with a data manager, an account and an OrderLoadingPresenter.
 * It uses the same presenter type as the OrderLoadingActivity injector. The base-class fields are
 * filled through BaseActivityInjector and the presenter last. There is no single-field static
 * helper here, so injectMembers is the only way in.
 */
package com.app.pinealgland.ui.listener.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.listener.presenter.OrderLoadingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfideLoadingActivityMembersInjector implements MembersInjector<ConfideLoadingActivity> {
	  @SuppressWarnings("NullableProblems")
  private final Provider<DataManager> dataProvider;
	  @SuppressWarnings("NullableProblems")
  private final Provider<Account> accountProvider;
	  @SuppressWarnings("NullableProblems")

          private final Provider<OrderLoadingPresenter> presenterProvider;

	public ConfideLoadingActivityMembersInjector(
	
		Provider<DataManager> dataProvider, 
				Provider<Account> accountProvider, 
				Provider<OrderLoadingPresenter> presenterProvider	) {
	  // These null checks only run when assertions are enabled, so in a normal run any provider is
	  // accepted.
	  assert dataProvider != null;
	  this.dataProvider = dataProvider;
	  assert accountProvider != null;
	  this.accountProvider = accountProvider;
	  assert presenterProvider != null;
	  this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<ConfideLoadingActivity> create(
		
		Provider<DataManager> dataProvider, 
				Provider<Account> accountProvider, 
				Provider<OrderLoadingPresenter> presenterProvider	) {
	  return new ConfideLoadingActivityMembersInjector(
		
		dataProvider, 
				accountProvider, 
				presenterProvider		);
	}

	@Override
	public void injectMembers(ConfideLoadingActivity instance) {
	  // A null activity is refused before anything is fetched from the providers.
	  if (instance == null) {
		throw new NullPointerException("Cannot inject members into a null reference");
	  }
	  // The shared base-activity fields come first, then the screen's own presenter field.
	  BaseActivityInjector.injectDataManager(instance, dataProvider);
		BaseActivityInjector.injectAccount(instance, accountProvider);
		instance.presenter = presenterProvider.get();
	}


}
