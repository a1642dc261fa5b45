/*
 * Part of the stand-in for the app's API server: the radio tab's live rooms, playbacks (paged)
 * and online listener count.
 */
package stubserver.api;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashSet;
import java.util.Set;

import stubserver.Request;
import stubserver.StubData;
import stubserver.StubServer;

public class RadioApi {
    public static void register(final StubServer server) {
        // The live rooms ("radioLives"), each with its host's name.
        server.handle("radio/live/list", new StubServer.Handler() {
            @Override
            public Object handle(Request request) {
                return withHost(server.data(), server.data().list("radioLives"), 0, Integer.MAX_VALUE);
            }
        });
        // One page ("page" from 1, "size") of the playbacks ("radioPlaybacks") and their total.
        server.handle("radio/playback/list", new StubServer.Handler() {
            @Override
            public Object handle(Request request) {
                int page = Integer.parseInt(request.require("page"));
                int size = Integer.parseInt(request.require("size"));
                if (page < 1 || size < 1) {
                    throw new StubServer.StubError(1, "分页参数错误");
                }
                JSONArray all = server.data().list("radioPlaybacks");
                JSONObject result = new JSONObject();
                result.put("list", withHost(server.data(), all, (page - 1) * size, size));
                result.put("total", all.size());
                return result;
            }
        });
        // How many listeners are in the live rooms now: the hosts and audiences who are listeners.
        server.handle("radio/online", new StubServer.Handler() {
            @Override
            public Object handle(Request request) {
                Set<String> online = new HashSet<>();
                StubData data = server.data();
                synchronized (data) {
                    for (Object item : data.list("radioLives")) {
                        JSONObject room = (JSONObject) item;
                        Set<String> uids = new HashSet<>();
                        uids.add(room.getString("uid"));
                        JSONArray audience = room.getJSONArray("audience");
                        if (audience != null) {
                            uids.addAll(audience.toJavaList(String.class));
                        }
                        for (String uid : uids) {
                            JSONObject user = data.find("users", "uid", uid);
                            if (user != null && user.getBooleanValue("isListener")) {
                                online.add(uid);
                            }
                        }
                    }
                }
                JSONObject result = new JSONObject();
                result.put("num", online.size());
                return result;
            }
        });
    }

    /** Up to count records of the list from index from, each with its host's username. */
    private static JSONArray withHost(StubData data, JSONArray list, int from, int count) {
        JSONArray result = new JSONArray();
        synchronized (data) {
            for (int i = from; i < list.size() && i - from < count; i++) {
                JSONObject row = (JSONObject) list.getJSONObject(i).clone();
                JSONObject host = data.find("users", "uid", row.getString("uid"));
                row.put("username", host == null ? "" : host.getString("username"));
                result.add(row);
            }
        }
        return result;
    }
}
