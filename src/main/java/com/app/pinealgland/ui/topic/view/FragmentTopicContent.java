/*
 * Shows a pull-to-refresh list of topics whose feed path each subclass supplies through getUrl.
 * onCreateView builds the PullRecycler in code, wires the inner adapter and this fragment as its
 * refresh listener, and sets it refreshing at once. Every refresh cancels the previous request and
 * fetches the whole array, which replaces the adapter's data. The subscription and the recycler
 * are shared between the lifecycle methods and the callbacks, so the callbacks check the recycler
 * for null once the view is gone.
 */
package com.app.pinealgland.ui.topic.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.pinealgland.AppApplication;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.base.widgets.pull.layoutmanager.CustomLineaLayoutManager;
import com.base.pinealagland.util.toast.ToastUtils;

import java.util.HashMap;

import rx.Subscriber;
import rx.Subscription;

/**
 * A feed of topics from the server in a PullRecycler, each row showing the topic's author and
 * text; subclasses name the feed's path.
 */
public abstract class FragmentTopicContent extends Fragment implements PullRecycler.OnRecyclerRefreshListener {
    private PullRecycler pullRecycler;
    private final TopicAdapter adapter = new TopicAdapter();
    /**
     * The one request in flight, if any; a new refresh or the view's destruction unsubscribes it
     * so its results are dropped.
     */
    private Subscription subscription;

    /** The feed's path (an HttpUrl constant). */
    protected abstract String getUrl();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        pullRecycler = new PullRecycler(getContext());
        pullRecycler.setLayoutManager(new CustomLineaLayoutManager(getContext()));
        pullRecycler.setAdapter(adapter);
        pullRecycler.setRefreshListener(this);
        pullRecycler.setRefreshing();
        return pullRecycler;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // getPullRecycler returns null from here until the next onCreateView.
        pullRecycler = null;
    }

    /** Null while the fragment has no view. */
    public PullRecycler getPullRecycler() {
        return pullRecycler;
    }

    @Override
    public void onRefresh(int action) {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = AppApplication.getComponent().dataManager()
                .request(getUrl(), new HashMap<String, String>(), JSONArray.class)
                .subscribe(new Subscriber<JSONArray>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (pullRecycler != null) {
                            pullRecycler.onRefreshCompleted();
                        }
                        ToastUtils.show("加载失败");
                    }

                    @Override
                    public void onNext(JSONArray topics) {
                        // The answer replaces the array wholesale, then the whole list redraws.
                        adapter.topics = topics;
                        adapter.notifyDataSetChanged();
                        if (pullRecycler != null) {
                            pullRecycler.onRefreshCompleted();
                        }
                    }
                });
    }

    /**
     * Each row uses the platform's two-line item: text1 gets the topic's "username", text2 its
     * "content".
     */
    static class TopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        JSONArray topics = new JSONArray();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_2, parent, false);
            // An anonymous subclass, because RecyclerView.ViewHolder is abstract; the text views
            // are looked up by id on every bind rather than held.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            JSONObject topic = topics.getJSONObject(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(topic.getString("username"));
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(topic.getString("content"));
        }

        @Override
        public int getItemCount() {
            return topics.size();
        }
    }
}
