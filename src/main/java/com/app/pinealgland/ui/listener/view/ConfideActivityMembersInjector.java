/*
 * Injects a ConfideActivity with a data manager, an account and a ConfidePresenter, each taken
 * from a stored provider. The base-class fields are set through BaseActivityInjector and the
 * presenter is assigned last. Build the injector with create or the constructor, then call
 * injectMembers once per activity.
 */
package com.app.pinealgland.ui.listener.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.listener.presenter.ConfidePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfideActivityMembersInjector implements MembersInjector<ConfideActivity> {
	  @SuppressWarnings("NullableProblems")
  private final Provider<DataManager> dataProvider;
	  @SuppressWarnings("NullableProblems")
  private final Provider<Account> accountProvider;
	  @SuppressWarnings("NullableProblems")

          private final Provider<ConfidePresenter> presenterProvider;

	public ConfideActivityMembersInjector(
	
		Provider<DataManager> dataProvider, 
				Provider<Account> accountProvider, 
				Provider<ConfidePresenter> presenterProvider	) {
	  // The null checks on the providers apply only when assertions are enabled at run time.
	  assert dataProvider != null;
	  this.dataProvider = dataProvider;
	  assert accountProvider != null;
	  this.accountProvider = accountProvider;
	  assert presenterProvider != null;
	  this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<ConfideActivity> create(
		
		Provider<DataManager> dataProvider, 
				Provider<Account> accountProvider, 
				Provider<ConfidePresenter> presenterProvider	) {
	  return new ConfideActivityMembersInjector(
		
		dataProvider, 
				accountProvider, 
				presenterProvider		);
	}

	@Override
	public void injectMembers(ConfideActivity instance) {
	  // A null instance throws at once, before any provider's get() is called.
	  if (instance == null) {
		throw new NullPointerException("Cannot inject members into a null reference");
	  }
	  // These two calls fill fields declared on the shared base activity. Only the presenter
	  // belongs to ConfideActivity itself.
	  BaseActivityInjector.injectDataManager(instance, dataProvider);
		BaseActivityInjector.injectAccount(instance, accountProvider);
		instance.presenter = presenterProvider.get();
	}

  /**
   * Assigns only the presenter from a fresh get(); the base-class fields are left as they are.
   */
  public static void injectPresenter(ConfideActivity instance, Provider<ConfidePresenter> presenterProvider) {
   instance.presenter = presenterProvider.get();
}


}
