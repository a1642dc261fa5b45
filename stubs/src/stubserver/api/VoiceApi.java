/*
 * Part of the stand-in for the app's API server: its endpoints for one area of the app, voice
 * posts ("voices": praise count and the uids praising through this server), their voice files and
 * their comments ("voiceComments").
 */
package stubserver.api;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import stubserver.Request;
import stubserver.StubData;
import stubserver.StubServer;

public class VoiceApi {
    public static void register(StubServer server) {
        final StubData data = server.data();
        // a post by id, as the asking user sees it
        server.handle("voice/detail", new StubServer.Handler() {
            @Override
            public Object handle(Request request) {
                synchronized (data) {
                    JSONObject voice = data.require("voices", "id", request.require("id"));
                    JSONObject item = new JSONObject();
                    item.putAll(voice);
                    item.remove("praiseUids");
                    item.put("ownUsername", data.user(voice.getString("ownUid")).getString("username"));
                    item.put("isPraise", praiseUids(voice).contains(request.uid()));
                    item.put("commentNum", comments(data, voice.getString("id")).size());
                    item.put("voiceUrl", "http://" + request.header("Host") + "/" + voice.getString("voiceUrl"));
                    return item;
                }
            }
        });
        // the voice file that a post's voiceUrl names: silence as long as the post ("content" seconds)
        server.handle("voice/", new StubServer.Handler() {
            @Override
            public Object handle(Request request) {
                synchronized (data) {
                    JSONObject voice = data.find("voices", "voiceUrl", request.path());
                    if (voice == null) {
                        throw new StubServer.NotFound("no voice file " + request.path());
                    }
                    return silentWav(voice.getIntValue("content"));
                }
            }
        });
        // toggles the user's praise of a post
        server.handle("voice/praise", new StubServer.Handler() {
            @Override
            public Object handle(Request request) {
                synchronized (data) {
                    String uid = request.require("uid");
                    JSONObject voice = data.require("voices", "id", request.require("topic_id"));
                    JSONArray uids = praiseUids(voice);
                    boolean praise = !uids.contains(uid);
                    if (praise) {
                        uids.add(uid);
                    } else {
                        uids.remove(uid);
                    }
                    voice.put("praiseNum", voice.getIntValue("praiseNum") + (praise ? 1 : -1));
                    JSONObject result = new JSONObject();
                    result.put("isPraise", praise);
                    result.put("praiseNum", voice.getIntValue("praiseNum"));
                    return result;
                }
            }
        });
        // a post's comments, oldest first, with their writers' names
        server.handle("voice/comments", new StubServer.Handler() {
            @Override
            public Object handle(Request request) {
                synchronized (data) {
                    String topicId = data.require("voices", "id", request.require("topic_id")).getString("id");
                    JSONArray list = new JSONArray();
                    for (JSONObject comment : comments(data, topicId)) {
                        JSONObject item = new JSONObject();
                        item.putAll(comment);
                        item.put("username", data.user(comment.getString("uid")).getString("username"));
                        list.add(item);
                    }
                    return list;
                }
            }
        });
        // stores the user's comment on a post
        server.handle("voice/comment/add", new StubServer.Handler() {
            @Override
            public Object handle(Request request) {
                synchronized (data) {
                    String uid = data.user(request.require("uid")).getString("uid");
                    String topicId = data.require("voices", "id", request.require("topic_id")).getString("id");
                    JSONObject comment = new JSONObject();
                    comment.put("topicId", topicId);
                    comment.put("uid", uid);
                    comment.put("content", request.require("content"));
                    comment.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
                    data.list("voiceComments").add(comment);
                    return comment;
                }
            }
        });
    }

    /** A WAV file of 8 kHz, 8-bit mono PCM silence (sample value 128). */
    private static byte[] silentWav(int seconds) {
        int rate = 8000;
        int size = seconds * rate;
        ByteBuffer wav = ByteBuffer.allocate(44 + size).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + size)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate)
                .putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(size);
        Arrays.fill(wav.array(), 44, 44 + size, (byte) 128);
        return wav.array();
    }

    private static JSONArray praiseUids(JSONObject voice) {
        JSONArray uids = voice.getJSONArray("praiseUids");
        if (uids == null) {
            uids = new JSONArray();
            voice.put("praiseUids", uids);
        }
        return uids;
    }

    private static java.util.List<JSONObject> comments(StubData data, String topicId) {
        java.util.List<JSONObject> list = new java.util.ArrayList<>();
        for (Object item : data.list("voiceComments")) {
            JSONObject comment = (JSONObject) item;
            if (topicId.equals(comment.getString("topicId"))) {
                list.add(comment);
            }
        }
        return list;
    }
}
