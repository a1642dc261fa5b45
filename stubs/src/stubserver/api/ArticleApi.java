/*
 * Part of the stand-in for the app's API server: the users' articles ("articles": {id, uid, title,
 * content, cover, state}) and their cover pictures. A published article has state "1"; a draft
 * has "-2", the state under which the editor treats an article as not yet out.
 */
package stubserver.api;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import stubserver.Request;
import stubserver.StubServer;

public class ArticleApi {
    public static void register(final StubServer server) {
        // Uploaded pictures, by file name, while the server runs.
        final Map<String, byte[]> pictures = new ConcurrentHashMap<>();

        // The caller's articles.
        server.handle("article/list", new StubServer.Handler() {
            @Override
            public Object handle(Request request) {
                String uid = request.require("uid");
                JSONArray result = new JSONArray();
                synchronized (server.data()) {
                    for (Object item : server.data().list("articles")) {
                        if (uid.equals(((JSONObject) item).getString("uid"))) {
                            result.add(item);
                        }
                    }
                }
                return result;
            }
        });
        server.handle("article/detail", new StubServer.Handler() {
            @Override
            public Object handle(Request request) {
                return server.data().require("articles", "id", request.require("id"));
            }
        });
        // Saves a new article (no id) or the caller's own one; type "1" publishes, "2" keeps a draft.
        server.handle("article/save", new StubServer.Handler() {
            @Override
            public Object handle(Request request) {
                String uid = request.require("uid");
                String type = request.require("type");
                if (!"1".equals(type) && !"2".equals(type)) {
                    throw new StubServer.StubError(1, "未知类型 " + type);
                }
                synchronized (server.data()) {
                    JSONObject article;
                    String id = request.param("id");
                    if (id == null || id.isEmpty()) {
                        int max = 0;
                        for (Object item : server.data().list("articles")) {
                            max = Math.max(max, ((JSONObject) item).getIntValue("id"));
                        }
                        article = new JSONObject();
                        article.put("id", String.valueOf(max + 1));
                        article.put("uid", uid);
                        server.data().list("articles").add(article);
                    } else {
                        article = server.data().require("articles", "id", id);
                        if (!uid.equals(article.getString("uid"))) {
                            throw new StubServer.StubError(403, "不能修改别人的文章");
                        }
                    }
                    article.put("title", request.require("title"));
                    article.put("content", request.require("content"));
                    article.put("cover", request.require("cover"));
                    article.put("state", "1".equals(type) ? "1" : "-2");
                    return article;
                }
            }
        });
        // Keeps the uploaded "file" and gives back the URL it is served at.
        server.handle("article/pic/upload", new StubServer.Handler() {
            @Override
            public Object handle(Request request) {
                byte[] bytes = request.file("file");
                if (bytes == null || bytes.length == 0) {
                    throw new StubServer.StubError(1, "缺少图片");
                }
                String name = System.nanoTime() + ".jpg";
                pictures.put(name, bytes);
                JSONObject result = new JSONObject();
                result.put("url", server.getDomain() + "article/pic/" + name);
                return result;
            }
        });
        server.handle("article/pic/", new StubServer.Handler() {
            @Override
            public Object handle(Request request) {
                byte[] bytes = pictures.get(request.path().substring("article/pic/".length()));
                if (bytes == null) {
                    throw new StubServer.NotFound(request.path());
                }
                return bytes;
            }
        });
    }
}
