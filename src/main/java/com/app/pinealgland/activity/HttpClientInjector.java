/*
 * A static helper with no instances that sets UserCommentActivity's httpClient field to whatever
 * provider.get() returns.
 */
package com.app.pinealgland.activity;

import com.app.pinealgland.http.HttpClient;
import com.app.pinealgland.ui.mine.view.UserCommentActivity;

import javax.inject.Provider;

/**
 * Sets UserCommentActivity's HttpClient, as BaseActivityInjector sets the base fields.
 */
public final class HttpClientInjector {
    private HttpClientInjector() {
    }

    public static void injectHttpClient(UserCommentActivity instance, Provider<HttpClient> provider) {
        instance.httpClient = provider.get();
    }
}
