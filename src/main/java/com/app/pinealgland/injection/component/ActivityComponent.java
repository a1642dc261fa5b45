package com.app.pinealgland.injection.component;

import javax.inject.Provider;

/**
 * The per-activity component: each inject(X) runs X's first-commit injector with the app's
 * singletons and a new presenter per injection.
 */
public class ActivityComponent {
    private final ApplicationComponent app;

    public ActivityComponent(ApplicationComponent app) {
        this.app = app;
    }

    /** A provider that makes a new instance of a class with a no-argument constructor per get(). */
    private static <T> Provider<T> newInstance(final Class<T> type) {
        return new Provider<T>() {
            @Override
            public T get() {
                try {
                    return type.newInstance();
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        };
    }
}
