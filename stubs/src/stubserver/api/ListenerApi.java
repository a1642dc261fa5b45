/*
 * Part of the stand-in for the app's API server: listener profiles and follows.
 */
package stubserver.api;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import stubserver.Request;
import stubserver.StubData;
import stubserver.StubServer;

public class ListenerApi {
    public static void register(final StubServer server) {
        final StubData data = server.data();
        // A listener's profile with the user's name and hasFollow "1"/"0" for the signed-in user.
        server.handle("listener/item", new StubServer.Handler() {
            @Override
            public Object handle(Request request) {
                String uid = request.require("listener_uid");
                synchronized (data) {
                    JSONObject item = (JSONObject) data.require("listeners", "uid", uid).clone();
                    item.put("username", data.user(uid).getString("username"));
                    item.put("hasFollow", findFollow(data, request.uid(), uid) != null ? "1" : "0");
                    return item;
                }
            }
        });
        // follow "1" follows the listener, "0" unfollows; no listener of that uid or oneself is refused.
        server.handle("user/follow", new StubServer.Handler() {
            @Override
            public Object handle(Request request) {
                String uid = request.require("uid");
                String target = request.require("target_uid");
                boolean follow = "1".equals(request.require("follow"));
                synchronized (data) {
                    data.require("listeners", "uid", target);
                    if (uid.equals(target)) {
                        throw new StubServer.StubError(1, "不能关注自己");
                    }
                    JSONObject existing = findFollow(data, uid, target);
                    JSONArray follows = data.list("follows");
                    if (follow && existing == null) {
                        JSONObject record = new JSONObject();
                        record.put("uid", uid);
                        record.put("targetUid", target);
                        follows.add(record);
                    } else if (!follow && existing != null) {
                        follows.remove(existing);
                    }
                    JSONObject answer = new JSONObject();
                    answer.put("hasFollow", follow ? "1" : "0");
                    return answer;
                }
            }
        });
    }

    private static JSONObject findFollow(StubData data, String uid, String target) {
        for (Object item : data.list("follows")) {
            JSONObject record = (JSONObject) item;
            if (record.getString("uid").equals(uid) && record.getString("targetUid").equals(target)) {
                return record;
            }
        }
        return null;
    }
}
