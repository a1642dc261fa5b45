/*
 * Injects a QuickMatchActivity with a data manager, an account and a QuickMatchPresenter, each
 * taken from the provider it holds. injectMembers fills the base-class fields through
 * BaseActivityInjector and then sets the presenter. The static injectPresenter sets that one field
 * alone. Create the injector once and call injectMembers per activity instance.
 */
package com.app.pinealgland.ui.listener.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.listener.presenter.QuickMatchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuickMatchActivityMembersInjector implements MembersInjector<QuickMatchActivity> {
	  @SuppressWarnings("NullableProblems")
  private final Provider<DataManager> dataProvider;
	  @SuppressWarnings("NullableProblems")
  private final Provider<Account> accountProvider;
	  @SuppressWarnings("NullableProblems")

          private final Provider<QuickMatchPresenter> presenterProvider;

	public QuickMatchActivityMembersInjector(
	
		Provider<DataManager> dataProvider, 
				Provider<Account> accountProvider, 
				Provider<QuickMatchPresenter> presenterProvider	) {
	  // The null checks only run with assertions enabled; otherwise each provider is stored as
	  // passed.
	  assert dataProvider != null;
	  this.dataProvider = dataProvider;
	  assert accountProvider != null;
	  this.accountProvider = accountProvider;
	  assert presenterProvider != null;
	  this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<QuickMatchActivity> create(
		
		Provider<DataManager> dataProvider, 
				Provider<Account> accountProvider, 
				Provider<QuickMatchPresenter> presenterProvider	) {
	  return new QuickMatchActivityMembersInjector(
		
		dataProvider, 
				accountProvider, 
				presenterProvider		);
	}

	@Override
	public void injectMembers(QuickMatchActivity instance) {
	  // A null instance throws before any provider's get() is called.
	  if (instance == null) {
		throw new NullPointerException("Cannot inject members into a null reference");
	  }
	  // The base fields are filled first so the activity's shared members are set before its own
	  // presenter.
	  BaseActivityInjector.injectDataManager(instance, dataProvider);
		BaseActivityInjector.injectAccount(instance, accountProvider);
		instance.presenter = presenterProvider.get();
	}

  /**
   * Only the presenter is reassigned; the base-class data manager and account stay as they were.
   */
  public static void injectPresenter(QuickMatchActivity instance, Provider<QuickMatchPresenter> presenterProvider) {
   instance.presenter = presenterProvider.get();
}


}
