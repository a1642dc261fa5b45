/*
 * Fills only the DataManager and Account fields that SeeImageActivity gets from its base class,
 * through BaseActivityInjector. The activity declares no injected fields of its own, so the
 * injector takes just two providers.
 */
package com.app.pinealgland.ui.songYu.lookImage.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SeeImageActivityMembersInjector
    implements MembersInjector<SeeImageActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Account> accountProvider;

  public SeeImageActivityMembersInjector(
      Provider<DataManager> dataManagerProvider, Provider<Account> accountProvider) {
    // Checked only when assertions are enabled; a null provider otherwise fails on first get().
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
  }

  public static MembersInjector<SeeImageActivity> create(
      Provider<DataManager> dataManagerProvider, Provider<Account> accountProvider) {
    return new SeeImageActivityMembersInjector(dataManagerProvider, accountProvider);
  }

  @Override
  public void injectMembers(SeeImageActivity instance) {
    // Rejects a null activity up front instead of failing inside BaseActivityInjector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectDataManager(instance, dataManagerProvider);
    BaseActivityInjector.injectAccount(instance, accountProvider);
  }
}
