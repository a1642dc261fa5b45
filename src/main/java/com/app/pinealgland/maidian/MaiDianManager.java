/*
 * Gives out event trackers from one shared instance; every getTracker call builds a new tracker,
 * even for an id asked for before.
 */
package com.app.pinealgland.maidian;

/**
 * Stand-in for the app's event tracking (its analytics service is not in this program): hands out
 * trackers that log each event.
 */
public class MaiDianManager {
    private static final MaiDianManager INSTANCE = new MaiDianManager();

    public static MaiDianManager getInstance() {
        return INSTANCE;
    }

    public MaiDianTracker getTracker(int id) {
        return new MaiDianTracker(id);
    }
}
