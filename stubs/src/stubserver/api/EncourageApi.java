/*
 * Part of the stand-in for the app's API server: the app config (its encouragement labels) and
 * the encouragements written for orders.
 */
package stubserver.api;

import com.alibaba.fastjson.JSONObject;

import stubserver.Request;
import stubserver.StubData;
import stubserver.StubServer;

public class EncourageApi {
    public static void register(final StubServer server) {
        final StubData data = server.data();

        // the "appConfig" object of the data
        server.handle("app/config", new StubServer.Handler() {
            @Override
            public Object handle(Request request) {
                JSONObject config = data.root().getJSONObject("appConfig");
                return config == null ? new JSONObject() : config;
            }
        });

        // stores the signed-in user's encouragement for an order, replacing an earlier one
        server.handle("order/encourage", new StubServer.Handler() {
            @Override
            public Object handle(Request request) {
                String uid = request.require("uid");
                data.user(uid);
                JSONObject record = new JSONObject();
                record.put("uid", uid);
                record.put("orderId", request.require("orderId"));
                record.put("buyUid", request.param("buy_uid"));
                record.put("content", request.require("content"));
                record.put("labels", request.param("labels") == null ? "" : request.param("labels"));
                synchronized (data) {
                    data.list("encouragements").remove(data.find("encouragements", "orderId", record.getString("orderId")));
                    data.list("encouragements").add(record);
                }
                return record;
            }
        });
    }
}
