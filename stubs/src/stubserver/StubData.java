/*
 * Part of the stand-in for the app's API server: its data, one JSON object whose keys hold lists
 * of records (users, voices, topics, ...), kept in memory while the server runs.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class StubData {
    private final JSONObject root;

    StubData(JSONObject root) {
        this.root = root;
    }

    /** The whole data; callers synchronize on this StubData when they change it. */
    public JSONObject root() {
        return root;
    }

    /** The list under the key, made empty when the data have none. */
    public synchronized JSONArray list(String key) {
        JSONArray list = root.getJSONArray(key);
        if (list == null) {
            list = new JSONArray();
            root.put(key, list);
        }
        return list;
    }

    /** The first record of the list whose field equals the value, or null. */
    public synchronized JSONObject find(String key, String field, String value) {
        for (Object item : list(key)) {
            JSONObject record = (JSONObject) item;
            if (value != null && value.equals(record.getString(field))) {
                return record;
            }
        }
        return null;
    }

    /** As find, but an unknown id is an error answer with a non-zero code. */
    public synchronized JSONObject require(String key, String field, String value) {
        JSONObject record = find(key, field, value);
        if (record == null) {
            throw new StubServer.StubError(404, "不存在: " + value);
        }
        return record;
    }

    /** A user by uid (the "users" list), or an error answer. */
    public JSONObject user(String uid) {
        return require("users", "uid", uid);
    }
}
