/*
 * Injects an UploadCertificateActivity with a data manager, an account and an
 * UploadCertificatePresenter, each held as a provider. injectMembers sets the base-class fields
 * through BaseActivityInjector and then assigns the presenter. injectPresenter updates that one
 * field alone. A caller creates the injector once and calls injectMembers for each activity.
 */
package com.app.pinealgland.ui.listener.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.listener.presenter.UploadCertificatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadCertificateActivityMembersInjector implements MembersInjector<UploadCertificateActivity> {
	  @SuppressWarnings("NullableProblems")
  private final Provider<DataManager> dataProvider;
	  @SuppressWarnings("NullableProblems")
  private final Provider<Account> accountProvider;
	  @SuppressWarnings("NullableProblems")

          private final Provider<UploadCertificatePresenter> presenterProvider;

	public UploadCertificateActivityMembersInjector(
	
		Provider<DataManager> dataProvider, 
				Provider<Account> accountProvider, 
				Provider<UploadCertificatePresenter> presenterProvider	) {
	  // The checks on the providers take effect only with assertions enabled; otherwise nulls are
	  // stored as given.
	  assert dataProvider != null;
	  this.dataProvider = dataProvider;
	  assert accountProvider != null;
	  this.accountProvider = accountProvider;
	  assert presenterProvider != null;
	  this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<UploadCertificateActivity> create(
		
		Provider<DataManager> dataProvider, 
				Provider<Account> accountProvider, 
				Provider<UploadCertificatePresenter> presenterProvider	) {
	  return new UploadCertificateActivityMembersInjector(
		
		dataProvider, 
				accountProvider, 
				presenterProvider		);
	}

	@Override
	public void injectMembers(UploadCertificateActivity instance) {
	  // A null activity is rejected with NullPointerException before any provider is used.
	  if (instance == null) {
		throw new NullPointerException("Cannot inject members into a null reference");
	  }
	  // The shared base-activity members are filled first, followed by the presenter that belongs
	  // to this screen.
	  BaseActivityInjector.injectDataManager(instance, dataProvider);
		BaseActivityInjector.injectAccount(instance, accountProvider);
		instance.presenter = presenterProvider.get();
	}

  /**
   * Reassigns only the presenter from presenterProvider and leaves the data manager and account
   * untouched.
   */
  public static void injectPresenter(UploadCertificateActivity instance, Provider<UploadCertificatePresenter> presenterProvider) {
   instance.presenter = presenterProvider.get();
}


}
