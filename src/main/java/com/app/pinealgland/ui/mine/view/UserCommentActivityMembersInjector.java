/*
 * Fills an existing UserCommentActivity under Dagger's MembersInjector contract; the only
 * dependency is an HttpClient, whose provider is handed to HttpClientInjector.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.activity.HttpClientInjector;
import com.app.pinealgland.http.HttpClient;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserCommentActivityMembersInjector implements MembersInjector<UserCommentActivity> {
  private final Provider<HttpClient> httpClientProvider;

  /**
   * The assert is checked only when assertions are enabled; otherwise a null provider is stored as
   * is.
   */
  public UserCommentActivityMembersInjector(Provider<HttpClient> httpClientProvider) {
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
  }

  public static MembersInjector<UserCommentActivity> create(
      Provider<HttpClient> httpClientProvider) {
    return new UserCommentActivityMembersInjector(httpClientProvider);
  }

  @Override
  public void injectMembers(UserCommentActivity instance) {
    // Rejects null with an explicit message before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    HttpClientInjector.injectHttpClient(instance, httpClientProvider);
  }
}
