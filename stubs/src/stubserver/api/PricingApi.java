/*
 * Part of the stand-in for the app's API server: a listener's promotion categories, custom Q&A
 * prices per category and service price settings, kept per user.
 */
package stubserver.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import stubserver.Request;
import stubserver.StubData;
import stubserver.StubServer;

public class PricingApi {
    private static final String[] SERVICE_FIELDS =
            {"price", "open", "time", "fifteenPrice", "fifteenOpen", "sixtyPrice", "sixtyOpen"};

    public static void register(final StubServer server) {
        final StubData data = server.data();

        // every promotion category, checked where the listener has chosen it
        server.handle("generalize/topic/get", new StubServer.Handler() {
            @Override
            public Object handle(Request request) {
                String uid = listener(data, request);
                synchronized (data) {
                    JSONObject choice = find(data, "generalizeChoices", uid, null, null);
                    List<String> chosen = Arrays.asList(choice == null ? new String[0] : choice.getString("types").split("_"));
                    JSONArray topics = new JSONArray();
                    for (Object item : data.list("generalizeTopics")) {
                        JSONObject topic = (JSONObject) ((JSONObject) item).clone();
                        topic.put("check", chosen.contains(topic.getString("type")));
                        topics.add(topic);
                    }
                    return topics;
                }
            }
        });

        // stores the chosen categories: types joined with "_", at least one, each a known one
        server.handle("generalize/topic/set", new StubServer.Handler() {
            @Override
            public Object handle(Request request) {
                String uid = listener(data, request);
                String types = request.require("types");
                synchronized (data) {
                    for (String type : types.split("_")) {
                        data.require("generalizeTopics", "type", type);
                    }
                    record(data, "generalizeChoices", uid, null, null).put("types", types);
                }
                return null;
            }
        });

        // the categories of topCatId, each with the listener's saved values ("" when none)
        server.handle("appeal/answer/get", new StubServer.Handler() {
            @Override
            public Object handle(Request request) {
                String uid = listener(data, request);
                String topCatId = request.require("topCatId");
                synchronized (data) {
                    JSONArray answers = new JSONArray();
                    for (Object item : data.list("appealCategories")) {
                        JSONObject category = (JSONObject) item;
                        if (!topCatId.equals(category.getString("topCatId"))) {
                            continue;
                        }
                        JSONObject saved = find(data, "appealAnswers", uid, "cateId", category.getString("cateId"));
                        JSONObject values = new JSONObject();
                        for (String field : new String[]{"forecastPrice", "askNum", "askPrice"}) {
                            values.put(field, saved == null || saved.getString(field) == null ? "" : saved.getString(field));
                        }
                        JSONObject answer = new JSONObject();
                        answer.put("cateId", category.getString("cateId"));
                        answer.put("title", category.getString("title"));
                        answer.put("data", values);
                        answers.add(answer);
                    }
                    JSONObject entity = new JSONObject();
                    entity.put("appealAnswer", answers);
                    return entity;
                }
            }
        });

        // saves params, a JSON array of {cateId, forecastPrice, askNum, askPrice} of topCatId's categories
        server.handle("appeal/answer/set", new StubServer.Handler() {
            @Override
            public Object handle(Request request) {
                String uid = listener(data, request);
                String topCatId = request.require("topCatId");
                JSONArray params = JSON.parseArray(request.require("params"));
                synchronized (data) {
                    for (Object item : params) {
                        String cateId = ((JSONObject) item).getString("cateId");
                        JSONObject category = data.require("appealCategories", "cateId", cateId);
                        if (!topCatId.equals(category.getString("topCatId"))) {
                            throw new StubServer.StubError(400, "分类不属于 " + topCatId);
                        }
                    }
                    for (Object item : params) {
                        JSONObject values = (JSONObject) item;
                        JSONObject saved = record(data, "appealAnswers", uid, "cateId", values.getString("cateId"));
                        for (String field : new String[]{"forecastPrice", "askNum", "askPrice"}) {
                            saved.put(field, values.getString(field));
                        }
                    }
                }
                return null;
            }
        });

        // stores one service type's settings (0 text, 1 call, 2 video) of the listener
        server.handle("listener/price/set", new StubServer.Handler() {
            @Override
            public Object handle(Request request) {
                String uid = listener(data, request);
                String type = request.require("type");
                if (!Arrays.asList("0", "1", "2").contains(type)) {
                    throw new StubServer.StubError(400, "未知服务类型 " + type);
                }
                try {
                    new BigDecimal(request.require("price"));
                } catch (NumberFormatException e) {
                    throw new StubServer.StubError(400, "价格不是数字");
                }
                synchronized (data) {
                    JSONObject settings = record(data, "servicePrices", uid, "type", type);
                    for (String field : SERVICE_FIELDS) {
                        if (request.param(field) != null) {
                            settings.put(field, request.param(field));
                        }
                    }
                }
                return null;
            }
        });
    }

    /** The requesting user's uid; the user must be a listener. */
    private static String listener(StubData data, Request request) {
        String uid = request.require("uid");
        if (!data.user(uid).getBooleanValue("isListener")) {
            throw new StubServer.StubError(403, "不是倾听者");
        }
        return uid;
    }

    /** The user's record in the list (with field = value when field is given), or null. */
    private static JSONObject find(StubData data, String list, String uid, String field, String value) {
        for (Object item : data.list(list)) {
            JSONObject record = (JSONObject) item;
            if (uid.equals(record.getString("uid")) && (field == null || value.equals(record.getString(field)))) {
                return record;
            }
        }
        return null;
    }

    /** As find, but a missing record is made and added. */
    private static JSONObject record(StubData data, String list, String uid, String field, String value) {
        JSONObject record = find(data, list, uid, field, value);
        if (record != null) {
            return record;
        }
        record = new JSONObject();
        record.put("uid", uid);
        if (field != null) {
            record.put(field, value);
        }
        data.list(list).add(record);
        return record;
    }
}
