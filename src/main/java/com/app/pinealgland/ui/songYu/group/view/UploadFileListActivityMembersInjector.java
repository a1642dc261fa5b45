/*
 * Fills the injectable fields of an UploadFileListActivity. The DataManager and Account fields are
 * handled by BaseActivityInjector, and then the presenter field is assigned an
 * UploadFileListPresenter. create packages the three providers into an injector. Each
 * injectMembers call fetches one value from each provider, so sharing between activities depends
 * on how each provider is scoped.
 */
package com.app.pinealgland.ui.songYu.group.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.songYu.group.presenter.UploadFileListPresenter;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UploadFileListActivityMembersInjector
    implements MembersInjector<UploadFileListActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Account> accountProvider;

  private final Provider<UploadFileListPresenter> presenterProvider;

  public UploadFileListActivityMembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<Account> accountProvider,
      Provider<UploadFileListPresenter> presenterProvider) {
    // The asserts only fire when assertions are enabled; otherwise a null provider is stored
    // silently and the first get() on it throws a NullPointerException.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UploadFileListActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<Account> accountProvider,
      Provider<UploadFileListPresenter> presenterProvider) {
    return new UploadFileListActivityMembersInjector(
        dataManagerProvider, accountProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UploadFileListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields come first; the presenter declared on the activity is set last.
    BaseActivityInjector.injectDataManager(instance, dataManagerProvider);
    BaseActivityInjector.injectAccount(instance, accountProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Only the presenter is written here and the null guard is skipped, so a null activity throws a
   * NullPointerException at the assignment.
   */
  public static void injectPresenter(
      UploadFileListActivity instance, Provider<UploadFileListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
