/*
 * Sets the dataService field of a UserCommentView from a DataManager provider, either through the
 * MembersInjector contract or through the static helper.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserCommentViewMembersInjector implements MembersInjector<UserCommentView> {
  private final Provider<DataManager> dataServiceProvider;

  public UserCommentViewMembersInjector(Provider<DataManager> dataServiceProvider) {
    assert dataServiceProvider != null;
    this.dataServiceProvider = dataServiceProvider;
  }

  public static MembersInjector<UserCommentView> create(Provider<DataManager> dataServiceProvider) {
    return new UserCommentViewMembersInjector(dataServiceProvider);
  }

  @Override
  public void injectMembers(UserCommentView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get() call per injection; the provider decides whether the instance is fresh or shared.
    instance.dataService = dataServiceProvider.get();
  }

  /**
   * Static path that sets only dataService and skips the null check, so a null instance throws a
   * plain NullPointerException.
   */
  public static void injectDataService(
      UserCommentView instance, Provider<DataManager> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }
}
