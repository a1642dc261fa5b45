/*
 * Sends every request as a POST over HttpURLConnection. post form-encodes the parameters, and
 * upload builds a multipart body in memory; both pass their bytes to open and send. withUid first
 * merges the caller's parameters with the signed-in uid from Account. send writes the body, treats
 * any status other than 200 as an IOException, reads the whole reply as UTF-8 text and always
 * disconnects.
 */
package com.app.pinealgland.http;

import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.injection.util.network.NetworkBase;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * The app's HTTP transport: form-encoded posts and file uploads to the server, with the signed-in
 * user's uid sent along (the "uid" parameter when the caller gives none).
 */
public class HttpClient {
    /**
     * Milliseconds, applied separately to connecting and to reading, so one request can wait about
     * 30 seconds in all.
     */
    private static final int TIMEOUT = 15000;

    /** Posts the form to the path (relative to the server's domain, or a whole URL); the body back. */
    public String post(String path, Map<String, String> params) throws IOException {
        byte[] body = encode(params).getBytes("UTF-8");
        HttpURLConnection connection = open(path);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        return send(connection, body);
    }

    /** Uploads one file's bytes as a multipart form with the given fields; the body back. */
    public String upload(String path, Map<String, String> params, String fileField, String fileName, byte[] data)
            throws IOException {
        // The boundary only has to be unique per call, so it is built from System.nanoTime().
        String boundary = "----pinealgland" + System.nanoTime();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Map.Entry<String, String> entry : withUid(params).entrySet()) {
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey()
                    + "\"\r\n\r\n" + entry.getValue() + "\r\n").getBytes("UTF-8"));
        }
        // The file part comes after all the text fields and is always sent as
        // application/octet-stream, whatever the file is.
        out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + fileField + "\"; filename=\""
                + fileName + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
        out.write(data);
        // The leading CRLF ends the file data, and the trailing -- marks this boundary as the last
        // part.
        out.write(("\r\n--" + boundary + "--\r\n").getBytes("UTF-8"));
        HttpURLConnection connection = open(path);
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        return send(connection, out.toByteArray());
    }

    private HttpURLConnection open(String path) throws IOException {
        // A path starting with http, https included, is used as a whole URL. Any other path is
        // appended to NetworkBase.getDOMAIN() as it stands.
        String url = path.startsWith("http") ? path : NetworkBase.getDOMAIN() + path;
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT);
        connection.setReadTimeout(TIMEOUT);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        return connection;
    }

    private String send(HttpURLConnection connection, byte[] body) throws IOException {
        try {
            OutputStream out = connection.getOutputStream();
            out.write(body);
            out.close();
            int status = connection.getResponseCode();
            // Only 200 counts as success; other 2xx codes, such as 201 or 204, also throw here.
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + status);
            }
            return new String(readAll(connection.getInputStream()), "UTF-8");
        } finally {
            // Runs even when writing, the status check or reading throws, so the connection is
            // always released.
            connection.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        // Loops until read returns -1 at the end of the stream.
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    private static Map<String, String> withUid(Map<String, String> params) {
        Map<String, String> all = new java.util.LinkedHashMap<>();
        if (params != null) {
            all.putAll(params);
        }
        // A caller's own "uid" key wins, even with a null value. Otherwise the signed-in uid is
        // added when there is one, and the LinkedHashMap keeps the caller's order with uid last.
        if (!all.containsKey("uid") && Account.getInstance().getUid() != null) {
            all.put("uid", Account.getInstance().getUid());
        }
        return all;
    }

    private static String encode(Map<String, String> params) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : withUid(params).entrySet()) {
            // Null values are dropped rather than sent empty. For example, {a="x y", b=null} with
            // uid 7 signed in encodes as a=x+y&uid=7, and a null caller uid means no uid is sent
            // at all.
            if (entry.getValue() == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        return sb.toString();
    }
}
