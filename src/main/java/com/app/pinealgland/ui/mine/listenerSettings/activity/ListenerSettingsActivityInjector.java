/*
 * Dagger member injector for ListenerSettingsActivity that keeps providers for the data manager,
 * the account and the screen's presenter. injectMembers delegates to injectFields. injectFields
 * rejects a null target, hands the instance with the first two providers to BaseActivityInjector's
 * helpers, and then assigns presenter from presenterProvider.get(). create is a static factory
 * that builds the same injector from the three providers.
 */
package com.app.pinealgland.ui.mine.listenerSettings.activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.mine.listenerSettings.presenter.ListenerSettingsPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ListenerSettingsActivityInjector implements MembersInjector<ListenerSettingsActivity> {
  private final Provider<DataManager> repositoryProvider;

  private final Provider<Account> accountProvider;

  private final Provider<ListenerSettingsPresenter> presenterProvider;

  public ListenerSettingsActivityInjector(
      Provider<DataManager> repositoryProvider,
      Provider<Account> accountProvider,
      Provider<ListenerSettingsPresenter> presenterProvider) {  
    // The asserts take effect only when assertions are enabled; if they are off, a null provider
    // is kept and fails with a NullPointerException when injection first calls get().
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ListenerSettingsActivity> create(
      Provider<DataManager> repositoryProvider,
      Provider<Account> accountProvider,
      Provider<ListenerSettingsPresenter> presenterProvider) {  
    return new ListenerSettingsActivityInjector(repositoryProvider, accountProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ListenerSettingsActivity instance) {  
   injectFields(instance);
  }

  public void injectFields(ListenerSettingsActivity instance) {  
    // Failing early with a message keeps a null activity from reaching the base helpers.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectDataManager(instance, repositoryProvider);
    BaseActivityInjector.injectAccount(instance, accountProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Fills only presenter, without the base helpers or the null check; a null instance throws
   * NullPointerException.
   */
  public static void injectPresenter(ListenerSettingsActivity instance, Provider<ListenerSettingsPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }

}
