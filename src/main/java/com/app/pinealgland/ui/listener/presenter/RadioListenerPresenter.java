/*
 * Acts as the radio list's refresh listener. A pull runs loadData, which zips the live room
 * request with page 1 of the playbacks into one list of live rooms, a total row and playbacks, and
 * fetches the online count separately. A load-more asks for page + 1 and appends it, or, when the
 * page is empty, sets noMore and shows the footer. All subscriptions share one
 * CompositeSubscription, which detachView ends and replaces, and every callback checks that the
 * view is still attached before it touches it.
 */
package com.app.pinealgland.ui.listener.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.pinealgland.AppApplication;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.RadioLivingListEntity;
import com.app.pinealgland.data.entity.RadioPlaybackListEntity;
import com.app.pinealgland.data.entity.RadioPlaybackMoreListEntity;
import com.app.pinealgland.injection.util.network.HttpUrl;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.app.pinealgland.ui.listener.view.RadioListenerView;
import com.base.pinealagland.util.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func2;
import rx.subscriptions.CompositeSubscription;

/**
 * Loads the radio tab: the live rooms, a "more playbacks" row, the playbacks page by page, and the
 * online listener count. It is the list's refresh listener: a pull reloads, the list's end loads the
 * next page of playbacks until a page comes back empty.
 */
public class RadioListenerPresenter extends BasePresenter<RadioListenerView> implements PullRecycler.OnRecyclerRefreshListener {
    /**
     * Sent as the size of every playback page request.
     */
    static final int PAGE_SIZE = 10;

    private final DataManager dataManager = AppApplication.getComponent().dataManager();
    /**
     * Not final: a CompositeSubscription that has been unsubscribed at once unsubscribes anything
     * added later, so detachView puts a fresh one here.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /** The last playback page loaded (from 1). */
    private int page;
    /**
     * Set when a load-more page comes back empty; only a successful full reload clears it.
     */
    private boolean noMore;

    @Override
    public void detachView() {
        super.detachView();
        subscriptions.unsubscribe();
        // The fresh composite lets a view attached later load again; otherwise each new request
        // would be cancelled as soon as it was added.
        subscriptions = new CompositeSubscription();
    }

    /** Reloads the lists from the first page, and the online count. */
    public void loadData() {
        // zip emits only after both requests answer, so the live rooms and page 1 arrive together;
        // if either one fails, onError runs and the current items stay.
        subscriptions.add(Observable.zip(dataManager.requestJson(HttpUrl.RADIO_LIVE_LIST, new HashMap<String, String>()),
                requestPlaybacks(1), new Func2<org.json.JSONObject, org.json.JSONObject, List<Object>>() {
                    @Override
                    public List<Object> call(org.json.JSONObject lives, org.json.JSONObject playbacks) {
                        // The live rooms come first; both org.json answers go through toString so
                        // that fastjson can parse them.
                        List<Object> items = new ArrayList<Object>(JSON.parseArray(
                                JSON.parseObject(lives.toString()).getString("data"), RadioLivingListEntity.class));
                        JSONObject data = JSON.parseObject(playbacks.toString()).getJSONObject("data");
                        // The total row sits between the live rooms and the playbacks, and is
                        // built from the page answer's total field.
                        items.add(new RadioPlaybackMoreListEntity(data.getIntValue("total")));
                        items.addAll(playbackList(data));
                        return items;
                    }
                }).subscribe(new Subscriber<List<Object>>() {
            @Override
            public void onNext(List<Object> items) {
                if (!isViewAttached()) {
                    return;
                }
                // page and noMore are reset only here, after a successful reload, so a failed pull
                // keeps the old paging position.
                page = 1;
                noMore = false;
                PullRecyclerExtends recycler = getMvpView().getPullRecycler();
                // Replacing the items also drops any footer that showNoMoreData appended, and
                // notifyDataSetChanged redraws every row.
                recycler.adapter.setItems(items);
                recycler.adapter.notifyDataSetChanged();
                // Clears the list's loading flag and hides the spinner; without this, load-more
                // would never fire again.
                recycler.onRefreshCompleted();
            }

            @Override
            public void onError(Throwable e) {
                failed(e);
            }

            @Override
            public void onCompleted() {
            }
        }));
        // Runs apart from the zip, so a failed count only logs the error and never ends the
        // spinner or affects the lists.
        subscriptions.add(dataManager.requestJson(HttpUrl.RADIO_ONLINE_NUM, new HashMap<String, String>())
                .subscribe(new Subscriber<org.json.JSONObject>() {
                    @Override
                    public void onNext(org.json.JSONObject answer) {
                        if (isViewAttached()) {
                            // The count is shown as the string read from data.num in the answer.
                            getMvpView().setOnlineNum(answer.optJSONObject("data").optString("num"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
    }

    @Override
    public void onRefresh(int action) {
        // PullRecycler sends only the two actions, so anything other than a pull means load-more.
        if (action == PullRecycler.ACTION_PULL_TO_REFRESH) {
            loadData();
        } else {
            loadMore();
        }
    }

    /** Appends the next page of playbacks; an empty page ends the list with its footer. */
    private void loadMore() {
        // After an empty page, each later scroll to the end only clears the loading state and
        // sends no request.
        if (noMore) {
            getMvpView().getPullRecycler().onRefreshCompleted();
            return;
        }
        // Asks for page + 1 but raises page only after a non-empty answer, so after a failure the
        // next scroll asks for the same page again.
        subscriptions.add(requestPlaybacks(page + 1).subscribe(new Subscriber<org.json.JSONObject>() {
            @Override
            public void onNext(org.json.JSONObject answer) {
                if (!isViewAttached()) {
                    return;
                }
                List<RadioPlaybackListEntity> more = playbackList(JSON.parseObject(answer.toString()).getJSONObject("data"));
                PullRecyclerExtends recycler = getMvpView().getPullRecycler();
                if (more.isEmpty()) {
                    // showNoMoreData ends the loading state itself and appends the footer row.
                    noMore = true;
                    recycler.showNoMoreData();
                    return;
                }
                // After page 1, a load-more that asked for page 2 and got rows moves page to 2.
                page++;
                List<Object> items = new ArrayList<Object>(recycler.adapter.getItems());
                // New rows go after all current items: with 4 items and 3 new ones, positions 4 to
                // 6 are announced as inserted.
                int start = items.size();
                items.addAll(more);
                recycler.adapter.setItems(items);
                recycler.adapter.notifyItemRangeInserted(start, more.size());
                recycler.onRefreshCompleted();
            }

            @Override
            public void onError(Throwable e) {
                failed(e);
            }

            @Override
            public void onCompleted() {
            }
        }));
    }

    private Observable<org.json.JSONObject> requestPlaybacks(int page) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        // The page number, counted from 1, and the fixed size of 10 go into the query map as
        // strings.
        params.put("size", String.valueOf(PAGE_SIZE));
        return dataManager.requestJson(HttpUrl.RADIO_PLAYBACK_LIST, params);
    }

    private static List<RadioPlaybackListEntity> playbackList(JSONObject data) {
        // Parses the data.list array into RadioPlaybackListEntity objects; an empty array gives
        // the empty list that loadMore treats as the end.
        return JSON.parseArray(data.getString("list"), RadioPlaybackListEntity.class);
    }

    /**
     * Shared by both list loads: it logs the error, then, if the view is still attached, ends the
     * spinner and loading flag and shows a failure toast.
     */
    private void failed(Throwable e) {
        e.printStackTrace();
        if (isViewAttached()) {
            getMvpView().getPullRecycler().onRefreshCompleted();
            ToastUtils.show("加载失败");
        }
    }
}
