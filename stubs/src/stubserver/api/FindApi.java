/*
 * Part of the stand-in for the app's API server: the discover tab's two topic feeds.
 */
package stubserver.api;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashSet;
import java.util.Set;

import stubserver.Request;
import stubserver.StubData;
import stubserver.StubServer;

public class FindApi {
    public static void register(final StubServer server) {
        // Every topic, each with its author's name.
        server.handle("find/recommend", new StubServer.Handler() {
            @Override
            public Object handle(Request request) {
                return topics(server.data(), null);
            }
        });
        // The topics of the users that the caller follows ("follows": {uid, targetUid}).
        server.handle("find/focus", new StubServer.Handler() {
            @Override
            public Object handle(Request request) {
                String uid = request.require("uid");
                Set<String> followed = new HashSet<>();
                synchronized (server.data()) {
                    for (Object item : server.data().list("follows")) {
                        JSONObject follow = (JSONObject) item;
                        if (uid.equals(follow.getString("uid"))) {
                            followed.add(follow.getString("targetUid"));
                        }
                    }
                }
                return topics(server.data(), followed);
            }
        });
    }

    /** The topics whose author is among the uids (all when null), with the author's username. */
    private static JSONArray topics(StubData data, Set<String> uids) {
        JSONArray result = new JSONArray();
        synchronized (data) {
            for (Object item : data.list("topics")) {
                JSONObject topic = (JSONObject) item;
                if (uids == null || uids.contains(topic.getString("uid"))) {
                    JSONObject row = (JSONObject) topic.clone();
                    JSONObject author = data.find("users", "uid", topic.getString("uid"));
                    row.put("username", author == null ? "" : author.getString("username"));
                    result.add(row);
                }
            }
        }
        return result;
    }
}
