/*
 * Builds its list and a hidden input bar in code, in the constructor. initData must run first: it
 * stores the topic id that every request sends as topic_id, attaches the header and adapter, and
 * loads the comments. A sent comment posts the trimmed text; on success the input is cleared and
 * hidden, the keyboard closes and the whole list is fetched again. All requests are collected in
 * one CompositeSubscription that is cleared when the view leaves the window.
 */
package com.app.pinealgland.ui.base.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.pinealgland.AppApplication;
import com.app.pinealgland.R;
import com.app.pinealgland.injection.util.network.HttpUrl;
import com.base.pinealagland.util.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * A post's comments under a header view, with an input (hidden until opened) that sends a new
 * comment to the server and then reloads the list.
 */
public class CommentListView extends LinearLayout {
    private final ListView listView;
    private final LinearLayout inputBar;
    private final EditText input;
    private final ArrayAdapter<String> adapter;
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Set only in initData; a request made before that would send a null topic_id.
     */
    private String topicId;

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        listView = new ListView(context);
        // Height 0 with weight 1 lets the list take all the height the input bar leaves.
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        inputBar = new LinearLayout(context);
        // Hidden until openComment or showKeyboard shows it, and hidden again after a comment is
        // sent.
        inputBar.setVisibility(GONE);
        input = new EditText(context);
        input.setHint(R.string.voice_comment_hint);
        inputBar.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView send = new TextView(context);
        send.setText(R.string.voice_comment_send);
        send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendComment();
            }
        });
        inputBar.addView(send);
        addView(inputBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Each row is one plain string holding the commenter's name and the comment's text.
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
    }

    /** Shows headerView above the comments of the post topicId (owned by ownUid) and loads them. */
    public void initData(String topicId, String ownUid, View headerView) {
        this.topicId = topicId;
        // Added before setAdapter, as ListView before Android 4.4 accepts headers only then; each
        // call to initData adds another header.
        listView.addHeaderView(headerView);
        listView.setAdapter(adapter);
        loadComments();
    }

    /** Opens the input for a new comment. */
    public void openComment() {
        showKeyboard();
    }

    /** Shows the input and raises the keyboard on it. */
    public void showKeyboard() {
        inputBar.setVisibility(VISIBLE);
        // Focus comes first, so the keyboard has a field to open on.
        input.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * A new map on every call, so the content that sendComment adds never leaks into later loads.
     */
    private Map<String, String> topicParams() {
        Map<String, String> params = new HashMap<>();
        params.put("topic_id", topicId);
        return params;
    }

    private void loadComments() {
        subscriptions.add(AppApplication.getComponent().dataManager()
                .request(HttpUrl.VOICE_COMMENTS, topicParams(), JSONArray.class)
                .subscribe(new Subscriber<JSONArray>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load is only printed; the list keeps what it showed before.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(JSONArray comments) {
                        // The rows are replaced, not appended, so a reload after a send shows no
                        // duplicates.
                        adapter.clear();
                        for (int i = 0; i < comments.size(); i++) {
                            JSONObject comment = comments.getJSONObject(i);
                            // Name and text are joined by a full-width colon; a missing field
                            // shows as the text null.
                            adapter.add(comment.getString("username") + "：" + comment.getString("content"));
                        }
                    }
                }));
    }

    private void sendComment() {
        String content = input.getText().toString().trim();
        // Empty or whitespace-only input sends nothing; for example "  " trims to "" and returns
        // here.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        Map<String, String> params = topicParams();
        params.put("content", content);
        subscriptions.add(AppApplication.getComponent().dataManager()
                .requestJson(HttpUrl.VOICE_COMMENT_ADD, params)
                .subscribe(new Subscriber<org.json.JSONObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the text and the input bar stay as they were, so the user can
                        // send again.
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNext(org.json.JSONObject answer) {
                        input.setText("");
                        inputBar.setVisibility(GONE);
                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
                        // The new comment is not inserted locally; it appears only once this
                        // reload returns.
                        loadComments();
                    }
                }));
    }

    @Override
    protected void onDetachedFromWindow() {
        // clear rather than unsubscribe, so the composite still accepts new requests if the view
        // is attached again.
        subscriptions.clear();
        super.onDetachedFromWindow();
    }
}
