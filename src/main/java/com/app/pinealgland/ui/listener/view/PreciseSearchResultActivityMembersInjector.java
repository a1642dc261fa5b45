/*
 * Injects a PreciseSearchResultActivity with a data manager, an account and a
 * PreciseSearchResultPresenter. The data manager provider is used twice: once for the base-class
 * field and once for the activity's own dataProvider field. Build the injector with create or the
 * constructor, then call injectMembers per activity. The static helpers set one field each for
 * callers that need only that member.
 */
package com.app.pinealgland.ui.listener.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.listener.presenter.PreciseSearchResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreciseSearchResultActivityMembersInjector implements MembersInjector<PreciseSearchResultActivity> {
	  @SuppressWarnings("NullableProblems")
  private final Provider<DataManager> dataProvider;
	  @SuppressWarnings("NullableProblems")
  private final Provider<Account> accountProvider;
	  @SuppressWarnings("NullableProblems")

          private final Provider<PreciseSearchResultPresenter> presenterProvider;

	public PreciseSearchResultActivityMembersInjector(
	
		Provider<DataManager> dataProvider, 
				Provider<Account> accountProvider, 
				Provider<PreciseSearchResultPresenter> presenterProvider	) {
	  // These asserts run only with assertions enabled, so null providers are not rejected in a
	  // normal run.
	  assert dataProvider != null;
	  this.dataProvider = dataProvider;
	  assert accountProvider != null;
	  this.accountProvider = accountProvider;
	  assert presenterProvider != null;
	  this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<PreciseSearchResultActivity> create(
		
		Provider<DataManager> dataProvider, 
				Provider<Account> accountProvider, 
				Provider<PreciseSearchResultPresenter> presenterProvider	) {
	  return new PreciseSearchResultActivityMembersInjector(
		
		dataProvider, 
				accountProvider, 
				presenterProvider		);
	}

	@Override
	public void injectMembers(PreciseSearchResultActivity instance) {
	  // A null activity fails before the providers are touched.
	  if (instance == null) {
		throw new NullPointerException("Cannot inject members into a null reference");
	  }
	  BaseActivityInjector.injectDataManager(instance, dataProvider);
		BaseActivityInjector.injectAccount(instance, accountProvider);
		// DataManager is fetched a second time for the activity's own dataProvider field. Whether
		// that is the same object as the base-class value depends on how the provider is scoped.
		instance.dataProvider = dataProvider.get();
		instance.presenter = presenterProvider.get();
	}

  /**
   * Sets only the activity's own DataManager field, not the base-class one.
   */
  public static void injectDataProvider(PreciseSearchResultActivity instance, Provider<DataManager> dataProvider) {
   instance.dataProvider = dataProvider.get();
}

  /**
   * Sets only the presenter from a new get() on the provider.
   */
  public static void injectPresenter(PreciseSearchResultActivity instance, Provider<PreciseSearchResultPresenter> presenterProvider) {
   instance.presenter = presenterProvider.get();
}


}
