/*
 * Checks the DataManager taken from the app's component against the stub server. A typed request
 * and a raw JSON request must both succeed and deliver on the main thread. A non-zero response
 * code must reach the caller: as an ApiException from one call, and as a code inside the wrapper
 * from another. An unreachable host must end in onError. The await helper subscribes a
 * TestSubscriber and pumps the main looper until the subscriber sees an error or a completion.
 */
package com.app.pinealgland.data;

import android.os.Looper;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.data.entity.MessageWrapper;
import com.app.pinealgland.data.entity.MyVoiceListItem;
import com.app.pinealgland.injection.util.network.HttpUrl;
import com.app.pinealgland.injection.util.network.NetworkBase;
import com.app.pinealgland.testing.TestServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.observers.TestSubscriber;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {
    private StubServer server;
    private DataManager dataManager;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // The same DataManager instance the screens get from the component, not one built for the
        // test.
        dataManager = AppApplication.getComponent().dataManager();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs the main looper until the observable has delivered (HTTP runs on the io threads). */
    private static <T> TestSubscriber<T> await(Observable<T> observable) throws InterruptedException {
        TestSubscriber<T> subscriber = new TestSubscriber<>();
        observable.subscribe(subscriber);
        // Waits at most 500 rounds of 10 ms, about five seconds. On timeout it returns without
        // failing, so each test's own assertions report what is missing.
        for (int i = 0; i < 500 && subscriber.getOnErrorEvents().isEmpty() && subscriber.getCompletions() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return subscriber;
    }

    @Test
    public void typedRequestAndJsonRequestReachTheCallerOnTheMainThread() throws Exception {
        TestSubscriber<MyVoiceListItem> voice = await(dataManager.getVoiceDetail("1"));
        voice.assertNoErrors();
        assertEquals("1002", voice.getOnNextEvents().get(0).getOwnUid());
        // The thread of the last event seen. Comparing it proves the result was moved onto the
        // main looper, which is why await has to idle that looper.
        assertEquals(Looper.getMainLooper().getThread(), voice.getLastSeenThread());

        Map<String, String> praise = new HashMap<>();
        praise.put("uid", "1001");
        praise.put("topic_id", "1");
        TestSubscriber<JSONObject> json = await(dataManager.requestJson(HttpUrl.PRAISE_TOPIC, praise));
        json.assertNoErrors();
        assertEquals(0, json.getOnNextEvents().get(0).getInt("code"));
    }

    @Test
    public void nonZeroCodeReachesTheCaller() throws Exception {
        TestSubscriber<MyVoiceListItem> unknown = await(dataManager.getVoiceDetail("no-such-id"));
        assertEquals(1, unknown.getOnErrorEvents().size());
        // getVoiceDetail turns the non-zero code into an error event. updateFollow below instead
        // hands the wrapper to onNext, so its callers have to read the code themselves.
        assertTrue(unknown.getOnErrorEvents().get(0) instanceof DataManager.ApiException);

        TestSubscriber<MessageWrapper<Object>> follow = await(dataManager.updateFollow("1001", "no-such-uid", true));
        follow.assertNoErrors();
        assertTrue(follow.getOnNextEvents().get(0).getCode() != 0);
    }

    @Test
    public void refusedConnectionReachesOnError() throws Exception {
        // Binding port 0 takes a free port from the system. Closing it at once leaves a port with
        // nothing listening, so the request is refused.
        ServerSocket socket = new ServerSocket(0);
        int closedPort = socket.getLocalPort();
        socket.close();
        // The app reads its base address from this system property. The next test's
        // TestServer.start sets it back to that test's server.
        System.setProperty(NetworkBase.DOMAIN_SETTING, "http://127.0.0.1:" + closedPort + "/");
        TestSubscriber<JSONObject> json = await(dataManager.requestJson(HttpUrl.PRAISE_TOPIC,
                Collections.<String, String>emptyMap()));
        assertEquals(1, json.getOnErrorEvents().size());
    }
}
