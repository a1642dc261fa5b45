/*
 * Injects a TopicCategoryActivity with four members: a data manager, an account, a
 * TopicCategoryPresenter and an otto Bus. This is one more than the other activity injectors in
 * this package. injectMembers fills the base-class fields through BaseActivityInjector, then the
 * presenter, then the bus. The static helpers set the presenter or the bus alone. Build the
 * injector once with create or the constructor and call injectMembers for each activity.
 */
package com.app.pinealgland.ui.listener.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.listener.presenter.TopicCategoryPresenter;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicCategoryActivityMembersInjector implements MembersInjector<TopicCategoryActivity> {
	  @SuppressWarnings("NullableProblems")
  private final Provider<DataManager> dataProvider;
	  @SuppressWarnings("NullableProblems")
  private final Provider<Account> accountProvider;
	  @SuppressWarnings("NullableProblems")

          private final Provider<TopicCategoryPresenter> presenterProvider;
	  /**
	   * Holds the otto event bus handed to the activity. Otto's Bus is separate from the
	   * greenrobot EventBus used by the radio fragment.
	   */
	  @SuppressWarnings("NullableProblems")

          private final Provider<Bus> busProvider;

	public TopicCategoryActivityMembersInjector(
	
		Provider<DataManager> dataProvider, 
				Provider<Account> accountProvider, 
				Provider<TopicCategoryPresenter> presenterProvider,
				Provider<Bus> busProvider	) {
	  // All four null checks run only when assertions are enabled.
	  assert dataProvider != null;
	  this.dataProvider = dataProvider;
	  assert accountProvider != null;
	  this.accountProvider = accountProvider;
	  assert presenterProvider != null;
	  this.presenterProvider = presenterProvider;
	  assert busProvider != null;
	  this.busProvider = busProvider;
	}

	public static MembersInjector<TopicCategoryActivity> create(
		
		Provider<DataManager> dataProvider, 
				Provider<Account> accountProvider, 
				Provider<TopicCategoryPresenter> presenterProvider,
				Provider<Bus> busProvider	) {
	  return new TopicCategoryActivityMembersInjector(
		
		dataProvider, 
				accountProvider, 
				presenterProvider,
				busProvider		);
	}

	@Override
	public void injectMembers(TopicCategoryActivity instance) {
	  // A null activity throws before any of the four providers is queried.
	  if (instance == null) {
		throw new NullPointerException("Cannot inject members into a null reference");
	  }
	  // The base-class fields go first, then the screen's presenter and bus.
	  BaseActivityInjector.injectDataManager(instance, dataProvider);
		BaseActivityInjector.injectAccount(instance, accountProvider);
		instance.presenter = presenterProvider.get();
		instance.bus = busProvider.get();
	}

  /**
   * Sets only the presenter; the bus and base-class fields are left as they are.
   */
  public static void injectPresenter(TopicCategoryActivity instance, Provider<TopicCategoryPresenter> presenterProvider) {
   instance.presenter = presenterProvider.get();
}

  /**
   * Sets only the bus from a fresh get(), for callers that need just that member.
   */
  public static void injectBus(TopicCategoryActivity instance, Provider<Bus> busProvider) {
   instance.bus = busProvider.get();
}


}
