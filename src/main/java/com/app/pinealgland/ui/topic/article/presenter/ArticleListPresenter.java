/*
 * Owns the article list's adapter and acts as the PullRecycler's refresh listener. Each refresh
 * requests the article array, hands it to the adapter and ends the pull-to-refresh state. The
 * action argument of onRefresh is ignored, so every pull reloads the whole list. Ending the
 * refresh reaches through the view to the activity's list field, and does so only while a view is
 * attached.
 */
package com.app.pinealgland.ui.topic.article.presenter;

import com.alibaba.fastjson.JSONArray;
import com.app.pinealgland.AppApplication;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.injection.util.network.HttpUrl;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.topic.article.adapter.ArticleListAdapter;
import com.app.pinealgland.ui.topic.article.view.ArticleListActivity;
import com.app.pinealgland.ui.topic.article.view.ArticleListView;
import com.base.pinealagland.util.toast.ToastUtils;

import java.util.HashMap;

import rx.Subscriber;

/**
 * Loads the signed-in user's articles into the list, as the list's refresh listener.
 */
public class ArticleListPresenter extends BasePresenter<ArticleListView>
        implements PullRecycler.OnRecyclerRefreshListener {
    private final DataManager dataManager = AppApplication.getComponent().dataManager();
    /**
     * Created with the presenter, so the screen takes its adapter from getAdapter and the same
     * instance lasts across refreshes.
     */
    private final ArticleListAdapter adapter = new ArticleListAdapter();

    public ArticleListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onRefresh(int action) {
        // The server answers for the signed-in user, whose uid the HTTP client sends along.
        dataManager.request(HttpUrl.ARTICLE_LIST, new HashMap<String, String>(), JSONArray.class)
                .subscribe(new Subscriber<JSONArray>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the list keeps what it showed before; only the refresh spinner
                        // is stopped.
                        ToastUtils.show("文章加载失败");
                        endRefresh();
                    }

                    @Override
                    public void onNext(JSONArray articles) {
                        adapter.setItems(articles);
                        endRefresh();
                    }
                });
    }

    /** The screen's list is its public field; the view contract does not give it. */
    private void endRefresh() {
        if (isViewAttached()) {
            ((ArticleListActivity) getMvpView()).prvContent.onRefreshCompleted();
        }
    }
}
