/*
 * Fills the injectable fields of a ChatBigImageActivity. The DataManager and Account fields go
 * through BaseActivityInjector, and then the presenter field is set to a ChatBigImagePresenter.
 * The activity calls its component's inject in setUpView, and attachView on this presenter in
 * setUpData depends on that having run. Each injectMembers call reads every provider once.
 */
package com.app.pinealgland.ui.songYu.lookImage.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.songYu.lookImage.presenter.ChatBigImagePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChatBigImageActivityMembersInjector
    implements MembersInjector<ChatBigImageActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Account> accountProvider;

  private final Provider<ChatBigImagePresenter> presenterProvider;

  public ChatBigImageActivityMembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<Account> accountProvider,
      Provider<ChatBigImagePresenter> presenterProvider) {
    // The asserts apply only with assertions enabled; otherwise a null provider surfaces as a
    // NullPointerException from get().
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatBigImageActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<Account> accountProvider,
      Provider<ChatBigImagePresenter> presenterProvider) {
    return new ChatBigImageActivityMembersInjector(
        dataManagerProvider, accountProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChatBigImageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are written before the presenter the activity declares.
    BaseActivityInjector.injectDataManager(instance, dataManagerProvider);
    BaseActivityInjector.injectAccount(instance, accountProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Presenter-only assignment with no null guard; a null activity throws a NullPointerException at
   * the write.
   */
  public static void injectPresenter(
      ChatBigImageActivity instance, Provider<ChatBigImagePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
