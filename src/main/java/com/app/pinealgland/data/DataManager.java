/*
 * Wraps every server request in a cold Observable around the blocking HttpClient.post: nothing is
 * sent until something subscribes, the post runs on an io thread, and the result or error is
 * delivered on the main thread. Answers are parsed with fastjson. request and requestJson go
 * through postChecked, which turns a non-zero code into ApiException, while updateFollow and
 * praiseTopic return the answer whatever its code. A caller must subscribe, and keep the
 * Subscription, for a request to be sent and tracked.
 */
package com.app.pinealgland.data;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.app.pinealgland.data.entity.FragmentListenerItem;
import com.app.pinealgland.data.entity.MessageWrapper;
import com.app.pinealgland.data.entity.MyVoiceListItem;
import com.app.pinealgland.http.HttpClient;
import com.app.pinealgland.injection.util.network.HttpUrl;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The app's one data access: each call does its HTTP on Schedulers.io() and delivers on the main
 * thread. The server answers {"code", "msg", "data"}; a non-zero code is an {@link ApiException}
 * unless the call hands back the whole answer (the wrapper or JSON that carries the code).
 */
public class DataManager {
    /**
     * One client is shared by every request; the no-argument constructor creates a fresh one.
     */
    private final HttpClient httpClient;

    public DataManager() {
        this(new HttpClient());
    }

    public DataManager(HttpClient httpClient) {
        this.httpClient = httpClient;
    }

    public HttpClient getHttpClient() {
        return httpClient;
    }

    /** A non-zero code from the server, with its message. */
    public static class ApiException extends RuntimeException {
        private final int code;

        public ApiException(int code, String msg) {
            super(msg);
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    private <T> Observable<T> call(Callable<T> callable) {
        // fromCallable defers the work until subscription, so each subscription sends the request
        // again; any exception the callable throws, such as ApiException or a parse error, goes to
        // onError.
        return Observable.fromCallable(callable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Posts the form and returns the whole answer. */
    private com.alibaba.fastjson.JSONObject post(String url, Map<String, String> params) throws Exception {
        return JSON.parseObject(httpClient.post(url, params));
    }

    /** Posts the form and returns its data, or throws ApiException for a non-zero code. */
    private com.alibaba.fastjson.JSONObject postChecked(String url, Map<String, String> params) throws Exception {
        com.alibaba.fastjson.JSONObject answer = post(url, params);
        // fastjson's getIntValue gives 0 when code is absent, so an answer without a code counts
        // as success; {"code":3,"msg":"x"} throws ApiException(3, "x").
        int code = answer.getIntValue("code");
        if (code != 0) {
            throw new ApiException(code, answer.getString("msg"));
        }
        // The whole answer is returned, not just its data; request picks out data itself.
        return answer;
    }

    /** The answer's data, as a T. */
    public <T> Observable<T> request(final String url, final Map<String, String> params, final Class<T> type) {
        return call(new Callable<T>() {
            @Override
            public T call() throws Exception {
                com.alibaba.fastjson.JSONObject answer = postChecked(url, params);
                // getObject converts the data value to type, so the shape of the data must match
                // the class's properties.
                return answer.getObject("data", type);
            }
        });
    }

    /** The whole answer as JSON; a non-zero code is an error. */
    public Observable<JSONObject> requestJson(final String url, final Map<String, String> params) {
        return call(new Callable<JSONObject>() {
            @Override
            public JSONObject call() throws Exception {
                // The fastjson object is turned back into text and parsed again as an org.json
                // JSONObject, the type callers receive.
                return new JSONObject(postChecked(url, params).toJSONString());
            }
        });
    }

    public Observable<FragmentListenerItem> getListenerItem(String uid) {
        // Each call builds a new map, so parameters are never shared between requests.
        Map<String, String> params = new HashMap<>();
        params.put("listener_uid", uid);
        return request(HttpUrl.LISTENER_ITEM, params, FragmentListenerItem.class);
    }

    /** Follows or unfollows; the wrapper carries the server's code and message. */
    public Observable<MessageWrapper<Object>> updateFollow(final String uid, final String targetUid, final boolean follow) {
        return call(new Callable<MessageWrapper<Object>>() {
            @Override
            public MessageWrapper<Object> call() throws Exception {
                Map<String, String> params = new HashMap<>();
                params.put("uid", uid);
                params.put("target_uid", targetUid);
                // follow is sent as "1" or "0".
                params.put("follow", follow ? "1" : "0");
                // The anonymous TypeReference keeps the generic type at runtime, so fastjson can
                // build a MessageWrapper<Object> rather than a raw map.
                return JSON.parseObject(httpClient.post(HttpUrl.UPDATE_FOLLOW, params),
                        new TypeReference<MessageWrapper<Object>>() {
                        });
            }
        });
    }

    public Observable<MyVoiceListItem> getVoiceDetail(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        return request(HttpUrl.VOICE_DETAIL, params, MyVoiceListItem.class);
    }

    /** Toggles the user's praise of a post; the whole answer, whatever its code. */
    public Observable<JSONObject> praiseTopic(final Map<String, String> params) {
        return call(new Callable<JSONObject>() {
            @Override
            public JSONObject call() throws Exception {
                // This uses post rather than postChecked, so a non-zero code arrives in onNext for
                // the caller to read instead of as an error.
                return new JSONObject(post(HttpUrl.PRAISE_TOPIC, params).toJSONString());
            }
        });
    }
}
