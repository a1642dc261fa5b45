/*
 * Part of the stand-in for the app's API server: one request's path, form fields (query,
 * url-encoded or multipart), uploaded files and headers.
 */
package stubserver;

import com.sun.net.httpserver.Headers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Request {
    private final String path;
    private final Headers headers;
    private final Map<String, String> params = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();

    Request(String path, String query, Headers headers, String contentType, byte[] body) throws UnsupportedEncodingException {
        this.path = path;
        this.headers = headers;
        parseForm(query);
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            parseMultipart(contentType.substring(contentType.indexOf("boundary=") + 9), body);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        }
    }

    public String path() {
        return path;
    }

    /** A form field, or null. */
    public String param(String name) {
        return params.get(name);
    }

    /** A form field that must be there, else an error answer. */
    public String require(String name) {
        String value = params.get(name);
        if (value == null || value.isEmpty()) {
            throw new StubServer.StubError(1, "缺少参数 " + name);
        }
        return value;
    }

    /** The signed-in user's uid that the app sends along. */
    public String uid() {
        return params.get("uid");
    }

    /** An uploaded file's bytes, or null. */
    public byte[] file(String field) {
        return files.get(field);
    }

    public String header(String name) {
        return headers.getFirst(name);
    }

    private void parseForm(String form) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    private void parseMultipart(String boundary, byte[] body) {
        // ISO-8859-1 keeps one char per byte, so file parts come back byte for byte.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            int nameAt = head.indexOf("name=\"");
            if (nameAt < 0) {
                continue;
            }
            String name = head.substring(nameAt + 6, head.indexOf('"', nameAt + 6));
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=\"")) {
                files.put(name, bytes);
            } else {
                params.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }
}
