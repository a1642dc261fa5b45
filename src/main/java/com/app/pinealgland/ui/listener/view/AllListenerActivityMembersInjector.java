/*
 * Fills the injectable fields of an AllListenerActivity from three providers. The data manager and
 * account go through the shared base-activity helper, and the presenter is set directly. A caller
 * builds the injector once with create or the constructor, then calls injectMembers for each
 * activity instance. The providers are kept and asked for a value again on every injection.
 */
package com.app.pinealgland.ui.listener.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.listener.presenter.AllListenerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllListenerActivityMembersInjector implements MembersInjector<AllListenerActivity> {
	  @SuppressWarnings("NullableProblems")
  private final Provider<DataManager> dataProvider;
	  @SuppressWarnings("NullableProblems")
  private final Provider<Account> accountProvider;
	  @SuppressWarnings("NullableProblems")

          private final Provider<AllListenerPresenter> presenterProvider;

	public AllListenerActivityMembersInjector(
	
		Provider<DataManager> dataProvider, 
				Provider<Account> accountProvider, 
				Provider<AllListenerPresenter> presenterProvider	) {
	  // These asserts run only when the JVM has assertions enabled. Without them, a null provider
	  // is stored as it is.
	  assert dataProvider != null;
	  this.dataProvider = dataProvider;
	  assert accountProvider != null;
	  this.accountProvider = accountProvider;
	  assert presenterProvider != null;
	  this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<AllListenerActivity> create(
		
		Provider<DataManager> dataProvider, 
				Provider<Account> accountProvider, 
				Provider<AllListenerPresenter> presenterProvider	) {
	  return new AllListenerActivityMembersInjector(
		
		dataProvider, 
				accountProvider, 
				presenterProvider		);
	}

	@Override
	public void injectMembers(AllListenerActivity instance) {
	  // A null activity is rejected before any provider is queried, so no value is fetched for
	  // nothing.
	  if (instance == null) {
		throw new NullPointerException("Cannot inject members into a null reference");
	  }
	  // Base-class fields are filled first through BaseActivityInjector, which every activity on
	  // that base shares. The presenter is set afterwards.
	  BaseActivityInjector.injectDataManager(instance, dataProvider);
		BaseActivityInjector.injectAccount(instance, accountProvider);
		instance.presenter = presenterProvider.get();
	}

  /**
   * Sets the presenter alone and leaves the base-class fields untouched, for callers that inject
   * just this member.
   */
  public static void injectPresenter(AllListenerActivity instance, Provider<AllListenerPresenter> presenterProvider) {
   instance.presenter = presenterProvider.get();
}


}
