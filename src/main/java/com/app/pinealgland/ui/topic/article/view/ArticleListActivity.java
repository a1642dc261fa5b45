/*
 * Shows a list of articles in a pull-to-refresh recycler. Its adapter and refresh callbacks both
 * come from the injected presenter. setUpContentView sets the layout, setUpView runs injection,
 * and setUpData hides the release button, attaches the presenter, wires the list and starts the
 * first refresh. onDestroy detaches the presenter again. Clicks go either back or to the article
 * editor.
 */
package com.app.pinealgland.ui.topic.article.view;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.base.widgets.pull.layoutmanager.CustomLineaLayoutManager;
import com.app.pinealgland.ui.topic.article.presenter.ArticleListPresenter;
import com.app.pinealgland.ui.topic.article.adapter.ArticleListAdapter;

import javax.inject.Inject;

/**
 * Description : 文章列表
 */
public class ArticleListActivity extends RBaseActivity implements ArticleListView{

    /**
     * Filled by the inject call in setUpView. setUpData dereferences it, so injection must already
     * have happened by then.
     */
    @Inject
    ArticleListPresenter presenter;

    @BindView(R.id.prv_content)
    public PullRecycler prvContent;

    @BindView(R.id.tv_release)
    TextView tvRelease;
    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_article_list);
    }

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void setUpData() {

        tvRelease.setVisibility(View.GONE);

        // Attached before setRefreshing below. That call may reach the presenter through its role
        // as refresh listener.
        presenter.attachView(this);

        // 初始化列表视图
        prvContent.setLayoutManager(new CustomLineaLayoutManager(this));
        // The presenter serves as refresh listener, but the drag gesture is turned off, so
        // refreshes come from calls such as setRefreshing.
        prvContent.setRefreshListener(presenter);
        prvContent.enablePullToRefresh(false);

        ArticleListAdapter adapter = presenter.getAdapter();
        prvContent.setAdapter(adapter);
        // Starts the first load from code, because the user cannot pull to refresh.
        prvContent.setRefreshing();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the presenter's link to this activity once it is destroyed.
        presenter.detachView();
    }

    @OnClick({R.id.iv_back,R.id.tv_release})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            // Opens the editor with no extras. With no articleId, the editor restores the locally
            // saved draft.
            case R.id.tv_release:
                startActivity(new Intent(this, CompileArticleActivity.class));
                break;
        }

    }


}
