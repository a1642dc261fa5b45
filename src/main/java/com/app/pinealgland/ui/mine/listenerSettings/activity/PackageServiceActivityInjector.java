/*
 * Dagger member injector for PackageServiceActivity, built from a repository provider and an
 * account provider. injectMembers delegates to injectFields, which throws on a null activity, runs
 * BaseActivityInjector's helpers with both providers, and then fills the activity's own
 * dataManager from the repository provider.
 */
package com.app.pinealgland.ui.mine.listenerSettings.activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PackageServiceActivityInjector implements MembersInjector<PackageServiceActivity> {
  private final Provider<DataManager> repositoryProvider;

  private final Provider<Account> accountProvider;

  public PackageServiceActivityInjector(Provider<DataManager> repositoryProvider, Provider<Account> accountProvider) {  
    // These asserts act only with assertions enabled; otherwise a null provider is stored and
    // fails with a NullPointerException when get() is first called.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
  }

  public static MembersInjector<PackageServiceActivity> create(Provider<DataManager> repositoryProvider, Provider<Account> accountProvider) {  
    return new PackageServiceActivityInjector(repositoryProvider, accountProvider);
  }

  @Override
  public void injectMembers(PackageServiceActivity instance) {  
   injectFields(instance);
  }

  public void injectFields(PackageServiceActivity instance) {  
    // A null target is refused with a message before the helpers run.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectDataManager(instance, repositoryProvider);
    BaseActivityInjector.injectAccount(instance, accountProvider);
    instance.dataManager = repositoryProvider.get();
  }

  /**
   * Sets dataManager only, with no base injection and no null check; a null instance throws
   * NullPointerException.
   */
  public static void injectDataManager(PackageServiceActivity instance, Provider<DataManager> repositoryProvider) {  
    instance.dataManager = repositoryProvider.get();
  }

}
