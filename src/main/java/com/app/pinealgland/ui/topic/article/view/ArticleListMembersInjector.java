/*
 * Fills the dependencies of an ArticleListActivity. The data manager and account go through the
 * shared base-activity injector, and the presenter comes from its provider. create wraps the three
 * providers in a new injector. injectMembers fills all three fields, and injectPresenter sets only
 * the presenter.
 */
package com.app.pinealgland.ui.topic.article.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;
import com.app.pinealgland.ui.topic.article.presenter.ArticleListPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ArticleListMembersInjector implements MembersInjector<ArticleListActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Account> accountProvider;

  private final Provider<ArticleListPresenter> presenterProvider;

  public ArticleListMembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<Account> accountProvider,
      Provider<ArticleListPresenter> presenterProvider) {  
    // Checked only when assertions are enabled. A null provider otherwise surfaces when get() is
    // first called on it.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;  
    assert accountProvider != null;
    this.accountProvider = accountProvider;  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ArticleListActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<Account> accountProvider,
      Provider<ArticleListPresenter> presenterProvider) {  
    return new ArticleListMembersInjector(dataManagerProvider, accountProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ArticleListActivity instance) {  
    // Fails fast on a null activity before any dependency is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields come first, then the list presenter. Each get() yields whatever the provider's
    // scope gives.
    BaseActivityInjector.injectDataManager(instance, dataManagerProvider);
    BaseActivityInjector.injectAccount(instance, accountProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter field, leaving the base-class fields untouched.
   */
  public static void injectPresenter(
      ArticleListActivity instance, Provider<ArticleListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
