/*
 * Stand-in for the IM SDK's (Hyphenate) EMClient, which no registry here serves. Only its chat
 * manager's file download is used: it really downloads the URL with the given headers to the path
 * on a background thread.
 */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class EMClient {
    /** The error code of a failed download. */
    public static final int FILE_DOWNLOAD_FAILED = 602;
    private static final EMClient INSTANCE = new EMClient();
    private final ChatManager chatManager = new ChatManager();

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public ChatManager chatManager() {
        return chatManager;
    }

    public static class ChatManager {

        /**
         * Downloads on its own thread, reporting each new percent, then onSuccess; on any failure
         * (an HTTP status other than 200 among them) the partial file is deleted and onError called.
         */
        public void downloadFile(final String remoteUrl, final String localPath, final Map<String, String> headers,
                                 final EMCallBack callback) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    File file = new File(localPath);
                    try {
                        HttpURLConnection connection = (HttpURLConnection) new URL(remoteUrl).openConnection();
                        if (headers != null) {
                            for (Map.Entry<String, String> header : headers.entrySet()) {
                                connection.setRequestProperty(header.getKey(), header.getValue());
                            }
                        }
                        int status = connection.getResponseCode();
                        if (status != HttpURLConnection.HTTP_OK) {
                            connection.disconnect();
                            callback.onError(FILE_DOWNLOAD_FAILED, "HTTP " + status);
                            return;
                        }
                        long total = connection.getContentLengthLong();
                        InputStream in = connection.getInputStream();
                        OutputStream out = new FileOutputStream(file);
                        try {
                            byte[] buffer = new byte[8192];
                            long done = 0;
                            int percent = -1;
                            int n;
                            while ((n = in.read(buffer)) > 0) {
                                out.write(buffer, 0, n);
                                done += n;
                                int now = total > 0 ? (int) (done * 100 / total) : 0;
                                if (now != percent) {
                                    percent = now;
                                    callback.onProgress(percent, null);
                                }
                            }
                        } finally {
                            out.close();
                            in.close();
                            connection.disconnect();
                        }
                        callback.onSuccess();
                    } catch (Exception e) {
                        file.delete();
                        callback.onError(FILE_DOWNLOAD_FAILED, String.valueOf(e));
                    }
                }
            }).start();
        }
    }
}
