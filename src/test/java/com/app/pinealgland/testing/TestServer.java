/*
 * Both public start methods end in the private one. It reopens ButterKnife's click gate, starts
 * the server on port 0, points the app's domain property at it, and signs in the data's
 * defaultUser when one is named. Callers own the returned server and must call stop on it, usually
 * in a finally block or @After.
 */
package com.app.pinealgland.testing;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.injection.util.network.NetworkBase;

import java.io.File;
import java.lang.reflect.Field;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import butterknife.internal.DebouncingOnClickListener;
import stubserver.StubServer;

/**
 * Starts the stub server on a free loopback port for one test, points the app at it and signs a
 * user of its data in.
 */
public final class TestServer {
    private TestServer() {
    }

    /** The server with the shipped default data. */
    public static StubServer start() throws IOException {
        return start(StubServer.defaultDataFile());
    }

    /** The server with the given JSON as its data. */
    public static StubServer start(String json) throws IOException {
        // The server is started from a file, so the JSON text is written to a temp file that is
        // removed when the JVM exits.
        File file = File.createTempFile("stub-data", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        return start(file);
    }

    private static StubServer start(File file) throws IOException {
        enableClicks();
        // Port 0 lets the system choose a free port, so servers started one after another never
        // need the same port.
        StubServer server = StubServer.start(0, file);
        System.setProperty(NetworkBase.DOMAIN_SETTING, server.getDomain());
        String uid = server.data().root().getString("defaultUser");
        // When the data names no defaultUser, the account is left as it was.
        if (uid != null) {
            signIn(server, uid);
        }
        return server;
    }

    /**
     * ButterKnife ignores clicks after one until the main looper runs its re-enabling message; a
     * test that ends before that would leave the clicks of the tests after it ignored.
     */
    private static void enableClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The field is static, so the target passed is null.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stores the data's user as the signed-in one. */
    public static void signIn(StubServer server, String uid) {
        // Converts a clone of the record rather than the server's own object, then stores the
        // result in the Account singleton.
        Account.getInstance().signIn((JSONObject) JSON.toJSON(server.data().user(uid).clone()));
    }
}
