/*
 * Stand-in for the app's API server, which cannot be had here: a small working replacement on the
 * JDK's HTTP server, bound to loopback. Its data come from a JSON file (the setting
 * "stubs.data", default stubs/data.json) and live in memory while it runs; each endpoint computes
 * its answer from them and stores what it is sent.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import stubserver.api.ArticleApi;
import stubserver.api.EncourageApi;
import stubserver.api.FindApi;
import stubserver.api.ImageApi;
import stubserver.api.ListenerApi;
import stubserver.api.PayApi;
import stubserver.api.PricingApi;
import stubserver.api.RadioApi;
import stubserver.api.VoiceApi;

public class StubServer {
    /** An endpoint: its return value is the answer's data (code 0), or raw bytes for a file. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    private final HttpServer server;
    private final StubData data;
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();

    private StubServer(int port, StubData data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                dispatch(exchange);
            }
        });
        ListenerApi.register(this);
        VoiceApi.register(this);
        FindApi.register(this);
        RadioApi.register(this);
        PricingApi.register(this);
        ArticleApi.register(this);
        EncourageApi.register(this);
        PayApi.register(this);
        ImageApi.register(this);
    }

    /** Starts on the loopback port (0 picks a free one) with the data of the JSON file. */
    public static StubServer start(int port, File dataFile) throws IOException {
        String json = new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8);
        StubServer stub = new StubServer(port, new StubData(JSON.parseObject(json)));
        stub.server.start();
        return stub;
    }

    public static File defaultDataFile() {
        return new File(System.getProperty("stubs.data",
                new File(System.getProperty("stubs.dir", "stubs"), "data.json").getPath()));
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The API base URL, ending in "/". */
    public String getDomain() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public StubData data() {
        return data;
    }

    /** Serves a path (no leading slash); a path ending in "/" serves everything below it. */
    public void handle(String path, Handler handler) {
        handlers.put(path, handler);
    }

    public void stop() {
        server.stop(0);
    }

    private Handler find(String path) {
        Handler handler = handlers.get(path);
        if (handler != null) {
            return handler;
        }
        for (Map.Entry<String, Handler> entry : handlers.entrySet()) {
            if (entry.getKey().endsWith("/") && path.startsWith(entry.getKey())) {
                return entry.getValue();
            }
        }
        return null;
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Handler handler = find(path);
        int status = 200;
        byte[] body;
        String type = "application/json; charset=UTF-8";
        try {
            if (handler == null) {
                status = 404;
                body = ("no endpoint " + path).getBytes(StandardCharsets.UTF_8);
            } else {
                Request request = new Request(path, exchange.getRequestURI().getRawQuery(),
                        exchange.getRequestHeaders(), exchange.getRequestHeaders().getFirst("Content-Type"),
                        readAll(exchange.getRequestBody()));
                Object result;
                try {
                    result = handler.handle(request);
                } catch (StubError e) {
                    result = e;
                }
                if (result instanceof byte[]) {
                    type = "application/octet-stream";
                    body = (byte[]) result;
                } else {
                    Map<String, Object> answer = new HashMap<>();
                    if (result instanceof StubError) {
                        answer.put("code", ((StubError) result).code);
                        answer.put("msg", ((StubError) result).getMessage());
                    } else {
                        answer.put("code", 0);
                        answer.put("msg", "ok");
                        answer.put("data", result);
                    }
                    body = JSON.toJSONString(answer).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (NotFound e) {
            status = 404;
            body = e.getMessage().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            status = 500;
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** An answer with a non-zero code and a message. */
    public static class StubError extends RuntimeException {
        final int code;

        public StubError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A file or path that is not there: HTTP 404. */
    public static class NotFound extends RuntimeException {
        public NotFound(String what) {
            super(what);
        }
    }

    /** Starts the server alone: port (default 8090) and data file (default stubs/data.json). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        File file = args.length > 1 ? new File(args[1]) : defaultDataFile();
        StubServer stub = start(port, file);
        System.out.println("stub server on " + stub.getDomain() + " with " + file);
    }
}
