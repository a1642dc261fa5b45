/*
 * Injects a QuickMatchResultActivity with a data manager, an account and a
 * QuickMatchResultPresenter. The first two are written through BaseActivityInjector into fields of
 * the shared base activity, and the presenter goes straight onto the activity. The injector keeps
 * the providers and asks them again on each injectMembers call. injectPresenter sets only the
 * presenter.
 */
package com.app.pinealgland.ui.listener.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.listener.presenter.QuickMatchResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuickMatchResultActivityMembersInjector implements MembersInjector<QuickMatchResultActivity> {
	  @SuppressWarnings("NullableProblems")
  private final Provider<DataManager> dataProvider;
	  @SuppressWarnings("NullableProblems")
  private final Provider<Account> accountProvider;
	  @SuppressWarnings("NullableProblems")

          private final Provider<QuickMatchResultPresenter> presenterProvider;

	public QuickMatchResultActivityMembersInjector(
	
		Provider<DataManager> dataProvider, 
				Provider<Account> accountProvider, 
				Provider<QuickMatchResultPresenter> presenterProvider	) {
	  // These null checks on the providers take effect only with assertions enabled.
	  assert dataProvider != null;
	  this.dataProvider = dataProvider;
	  assert accountProvider != null;
	  this.accountProvider = accountProvider;
	  assert presenterProvider != null;
	  this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<QuickMatchResultActivity> create(
		
		Provider<DataManager> dataProvider, 
				Provider<Account> accountProvider, 
				Provider<QuickMatchResultPresenter> presenterProvider	) {
	  return new QuickMatchResultActivityMembersInjector(
		
		dataProvider, 
				accountProvider, 
				presenterProvider		);
	}

	@Override
	public void injectMembers(QuickMatchResultActivity instance) {
	  // A null activity throws NullPointerException before any value is fetched.
	  if (instance == null) {
		throw new NullPointerException("Cannot inject members into a null reference");
	  }
	  // Base-class members are filled first, then the screen's presenter field, matching the other
	  // activity injectors in this package.
	  BaseActivityInjector.injectDataManager(instance, dataProvider);
		BaseActivityInjector.injectAccount(instance, accountProvider);
		instance.presenter = presenterProvider.get();
	}

  /**
   * Updates just the presenter from its provider and leaves the base-class fields unchanged.
   */
  public static void injectPresenter(QuickMatchResultActivity instance, Provider<QuickMatchResultPresenter> presenterProvider) {
   instance.presenter = presenterProvider.get();
}


}
