/*
 * Shows the listener's promotion categories in a three-column grid and saves the selection after
 * every tap. The presenter is injected in setUpContentView, which must come before setUpData uses
 * it. setUpData attaches the view, registers for RefreshEvent and starts the load; the answer
 * arrives in showTopics and fills the adapter. Each RefreshEvent sends the adapter's current
 * selection through saveTopics. onDestroy undoes registration and attachment in reverse order.
 */
package com.app.pinealgland.ui.mine.generalize.view;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.GeneralizeTopic;
import com.app.pinealgland.event.RefreshEvent;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.generalize.adapter.GeneralizeTopicAdapter;
import com.app.pinealgland.ui.mine.generalize.presenter.GreenAislePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import butterknife.BindView;

/**
 * 推广分类: the listener's promotion categories as chips; every tap saves the chosen ones.
 */
public class GreenAisleActivity extends RBaseActivity implements GreenAisleView {
    /**
     * Package-private so the activity component can set it during injection; it has no other
     * initializer.
     */
    GreenAislePresenter presenter;
    @BindView(R.id.rv_generalize_topic)
    RecyclerView rvGeneralizeTopic;
    /**
     * Created with the activity and kept for its whole life, so the list set by showTopics and the
     * selection read on each tap belong to the same adapter.
     */
    private final GeneralizeTopicAdapter adapter = new GeneralizeTopicAdapter();

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_green_aisle, R.string.generalize_title);
        getActivityComponent().inject(this);
    }

    @Override
    protected void setUpView() {
        // A span count of 3 places the chips three to a row, for example seven categories fill
        // rows of 3, 3 and 1.
        rvGeneralizeTopic.setLayoutManager(new GridLayoutManager(this, 3));
        rvGeneralizeTopic.setAdapter(adapter);
    }

    @Override
    protected void setUpData() {
        // Attaching first means the view is in place when loadTopics' answer calls showTopics.
        presenter.attachView(this);
        EventBus.getDefault().register(this);
        presenter.loadTopics();
    }

    @Override
    public void showTopics(List<GeneralizeTopic> topics) {
        // Replaces whatever the adapter held before with the loaded categories.
        adapter.setList(topics);
    }

    /**
     * The adapter posts the event before it toggles the chip; MAIN_ORDERED runs this afterwards,
     * so the saved types include the tap.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onRefreshEvent(RefreshEvent event) {
        presenter.saveTopics(adapter.getSelectedTypes());
    }

    @Override
    protected void onDestroy() {
        // Unregistering before detaching stops any further tap from starting a save once the
        // presenter has dropped its view and its subscriptions.
        EventBus.getDefault().unregister(this);
        presenter.detachView();
        super.onDestroy();
    }
}
