/*
 * Wraps a RecyclerView, built in code, inside a SwipeRefreshLayout and routes both the pull
 * gesture and a scroll to the list's end into one listener call. A shared loading flag is set
 * whenever a load is requested and is cleared only by onRefreshCompleted, so every load must end
 * with that call or load-more stops firing. The host supplies the layout manager, the adapter and
 * the listener through the pass-through setters.
 */
package com.app.pinealgland.ui.base.widgets.pull;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A RecyclerView under a swipe-to-refresh spinner. The listener is told to refresh (pull or
 * setRefreshing) and, when load-more is on, to load more as the list is scrolled to its end; the
 * loader calls onRefreshCompleted() when it is done.
 */
public class PullRecycler extends FrameLayout {
    /**
     * The values passed to onRefresh; these are the only two this class ever sends.
     */
    public static final int ACTION_PULL_TO_REFRESH = 1;
    public static final int ACTION_LOAD_MORE_REFRESH = 2;

    /** Told what to load: ACTION_PULL_TO_REFRESH or ACTION_LOAD_MORE_REFRESH. */
    public interface OnRecyclerRefreshListener {
        void onRefresh(int action);
    }

    protected SwipeRefreshLayout swipeRefreshLayout;
    protected RecyclerView recyclerView;
    private OnRecyclerRefreshListener listener;
    /**
     * Off by default, so scrolling to the end requests nothing until enableLoadMore(true) is
     * called.
     */
    private boolean loadMoreEnabled = false;
    /**
     * True from a requested load until onRefreshCompleted; while it is true, reaching the end of
     * the list requests nothing more.
     */
    private boolean loading = false;

    public PullRecycler(Context context) {
        this(context, null);
    }

    public PullRecycler(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        // The RecyclerView is the swipe layout's only child, which SwipeRefreshLayout treats as
        // its target when it decides whether a pull may start.
        swipeRefreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh(ACTION_PULL_TO_REFRESH);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // Fires only on a downward scroll (dy > 0) that leaves the list unable to scroll
                // further down. A list too short to scroll never triggers it, and the loading flag
                // stops repeated scroll events at the end from asking twice.
                if (loadMoreEnabled && !loading && dy > 0 && !rv.canScrollVertically(1)) {
                    refresh(ACTION_LOAD_MORE_REFRESH);
                }
            }
        });
    }

    private void refresh(int action) {
        // The flag is set even when there is no listener, so only a later onRefreshCompleted
        // re-enables load-more.
        loading = true;
        if (listener != null) {
            listener.onRefresh(action);
        }
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRefreshListener(OnRecyclerRefreshListener listener) {
        this.listener = listener;
    }

    public void enablePullToRefresh(boolean enable) {
        swipeRefreshLayout.setEnabled(enable);
    }

    public void enableLoadMore(boolean enable) {
        loadMoreEnabled = enable;
    }

    /** Shows the spinner and asks the listener to refresh. */
    public void setRefreshing() {
        // setRefreshing(true) only shows the spinner and does not call the swipe layout's
        // listener, so refresh is called directly on the next line.
        swipeRefreshLayout.setRefreshing(true);
        refresh(ACTION_PULL_TO_REFRESH);
    }

    /** Ends a refresh or a load-more: hides the spinner and lets the next load start. */
    public void onRefreshCompleted() {
        // Call this after a failed load as well, or the flag stays set and load-more never fires
        // again.
        loading = false;
        swipeRefreshLayout.setRefreshing(false);
    }

    public void smoothToTop() {
        recyclerView.smoothScrollToPosition(0);
    }
}
