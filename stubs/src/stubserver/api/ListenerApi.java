/*
 * Part of the stand-in for the app's API server: its endpoints for one area of the app.
 */
package stubserver.api;

import stubserver.StubServer;

public class ListenerApi {
    public static void register(StubServer server) {
    }
}
