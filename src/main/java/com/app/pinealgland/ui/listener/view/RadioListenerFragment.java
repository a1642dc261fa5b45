/*
 * Shows the radio tab: a pull-to-refresh list of live rooms and playback entries, a count of
 * listeners online, and a tip bar the user can dismiss. initView binds the views, injects the
 * presenter from the host activity's component, registers for bus events, attaches the presenter,
 * and sets up the tips and the list. onDestroyView undoes the binding, the attachment and the
 * registration. Data loads through the presenter on each onResume and on refreshMatch, and the
 * presenter also serves as the list's refresh listener. Buttons open web-bundle pages or native
 * screens. Two main-thread bus events store the chosen reason, and one of them also opens the live
 * screen.
 */
package com.app.pinealgland.ui.listener.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.RadioLivingListEntity;
import com.app.pinealgland.data.entity.RadioPlaybackListEntity;
import com.app.pinealgland.data.entity.RadioPlaybackMoreListEntity;
import com.app.pinealgland.event.ReasonEvent;
import com.app.pinealgland.event.LiveEvent;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.injection.util.network.NetworkBase;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.core.RBaseFragment;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.app.pinealgland.ui.base.widgets.pull.layoutmanager.CustomLineaLayoutManagerEx;
import com.app.pinealgland.ui.listener.binder.PlaybackListItemViewBinder;
import com.app.pinealgland.ui.listener.binder.PlaybackListMoreItemViewBinder;
import com.app.pinealgland.ui.listener.binder.RadioLivingItemViewBinder;
import com.app.pinealgland.ui.listener.presenter.RadioListenerPresenter;
import com.app.pinealgland.ui.songYu.radio.view.RadioAllTopicActivity;
import com.app.pinealgland.ui.songYu.radio.view.TalkerRadioLiveActivity;
import com.app.pinealgland.weex.NetworkActivity;
import com.app.pinealgland.weex.WeexBundleCache;
import com.base.pinealagland.ui.ConfirmDialogBuilder;
import com.base.pinealagland.ui.DialogCallback;
import com.base.pinealagland.util.file.SharePref;
import com.coco.base.utils.TimeUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RadioListenerFragment extends RBaseFragment implements RadioListenerView {

    /**
     * Set by the injection in initView and null before it runs, which refreshMatch guards against.
     */
    @Inject
    RadioListenerPresenter presenter;

    private Unbinder unbinder;
    @BindView(R.id.pullRecycler)
    PullRecyclerExtends pullRecycler;
    @BindView(R.id.tv_online_num)
    TextView tvOnlineNum;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.ll_tips)
    LinearLayout llTips;
    @BindView(R.id.tv_invite)
    TextView tvInvite;
    /**
     * initTips shows one of these, chosen at random each time the view is built.
     */
    private String[] tipTexts = {"提倡绿色文明倾诉，不得传播色情、违法和造谣信息", "倾诉过程中请勿透露姓名、联系方式等私人信息", "每位用户每月拥有4次连线机会，每次最长可倾诉15分钟", "连线前选择安静的环境并佩戴耳机能有效降低噪音", "公开电台订单为免费订单，以电台倾诉对全平台公开"};

    /**
     * Turns the current time into an eight-digit yyyyMMdd string that initTips parses as an int
     * day key. The largest such value still fits in an int. SimpleDateFormat uses the default time
     * zone, so the key changes at local midnight.
     */
    private final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

    public RadioListenerFragment() {
    }

    public static RadioListenerFragment newInstance() {
        return new RadioListenerFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_radio_listener2;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Views are bound before anything reads them. The cast requires the host to be an
        // RBaseActivity. Injection must come before attachView and initRecycler, since both use
        // presenter.
        unbinder = ButterKnife.bind(this, rootView);
        ((RBaseActivity) getActivity()).getActivityComponent().inject(this);
        // Registered here and unregistered in onDestroyView, as each view built runs this again.
        // greenrobot EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().register(this);
        presenter.attachView(this);
        initTips();
        initRecycler();
    }

    /**
     * Shows the intro dialog until the first_radio flag is set. That flag is written only in
     * onConfirm.
     */
    public void showFirstDialog() {
        if (!SharePref.getInstance().getBoolean("first_radio")) {
            ConfirmDialogBuilder.create(getActivity(), R.drawable.radio_first_dialog, R.string.first_radio_title, R.string.first_radio_content, R.string.iknow,
                    new DialogCallback() {
                        @Override
                        public void onConfirm() {
                            SharePref.getInstance().setBoolean("first_radio", true);
                        }
                    }).show();
        }
    }

    private void initTips() {
        // Math.random() lies in [0, 1), so the index runs from 0 to length-1. With five tips, 0.73
        // gives 3.65, which truncates to 3.
        tvTips.setText(tipTexts[(int) (Math.random() * tipTexts.length)]);
        int date = Integer.valueOf(TimeUtils.millis2String(System.currentTimeMillis(), dateFormat));
        int dateSp = SharePref.getInstance().getInt("show_radio_tips_time");
        // The tips bar is shown again on each new day
        if (dateSp == 0 || date != dateSp) {
            // Storing today's key and resetting the flag sends later views on the same day to the
            // else branch, where hideTips is honoured.
            SharePref.getInstance().setInt("show_radio_tips_time", date);
            SharePref.getInstance().setBoolean("show_radio_tips", true);
            llTips.setVisibility(View.VISIBLE);
        } else {
            // Later the same day, the bar follows show_radio_tips, which defaults to visible.
            // hideTips clears that flag and each new day sets it back.
            llTips.setVisibility(SharePref.getInstance().getBoolean("show_radio_tips", true) ? View.VISIBLE : View.GONE);
        }
    }

    private void initRecycler() {
        // Each register call maps an entity class to its binder, so the adapter picks a row layout
        // by the class of each item. A new item type needs its own registration here.
        pullRecycler.setLayoutManager(new CustomLineaLayoutManagerEx(getActivity()));
        pullRecycler.adapter.register(RadioPlaybackMoreListEntity.class, new PlaybackListMoreItemViewBinder());
        pullRecycler.adapter.register(RadioPlaybackListEntity.class, new PlaybackListItemViewBinder());
        pullRecycler.adapter.register(RadioLivingListEntity.class, new RadioLivingItemViewBinder());
        // Paging is enabled, the no-more-data footer layout is set, and pull actions are routed to
        // the presenter.
        pullRecycler.enableLoadMore(true);
        pullRecycler.setFooterbinder(R.layout.widget_pull_to_refresh_no_more_data_radio, null);
        pullRecycler.setRefreshListener(presenter);
    }

    public void scrollToTop() {
        // Views are null before binding and after unbind, so a call at those times does nothing.
        if (pullRecycler != null) {
            pullRecycler.smoothToTop();
        }
    }

    @Override
    public void setOnlineNum(String num) {
        // The count string is placed in front of the fixed label text.
        tvOnlineNum.setText(String.format("%s倾听者在线", num));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is still null if initView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Detaching and unregistering here stops presenter results and bus events from reaching a
        // destroyed view; initView attaches and registers again for the next one.
        presenter.detachView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Data reloads every time the fragment returns to the foreground, not only on first
        // display.
        presenter.loadData();
    }

    public void refreshMatch() {
        // This may be called before initView has injected the presenter; in that case it does
        // nothing.
        if (presenter != null) {
            presenter.loadData();
        }
    }


    private void showWelfareDialog() {
        ConfirmDialogBuilder.create(getActivity(), R.drawable.pic_welfare, R.string.radio_title, R.string.radio_content, R.string.iknow).show();
    }

    /**
     * The hidden state is saved for the rest of the day; initTips shows the bar again on a new
     * day.
     */
    private void hideTips() {
        llTips.setVisibility(View.GONE);
        SharePref.getInstance().setBoolean("show_radio_tips", false);
    }

    @OnClick({R.id.tv_part_in, R.id.tv_follow, R.id.tv_invite, R.id.iv_cancel, R.id.iv_help, R.id.tv_tips})
    public void onClick(View view) {
        // Both tip actions hide the bar, and tv_tips also shows the welfare dialog. iv_help opens
        // the radio help web page.
        switch (view.getId()) {
            case R.id.tv_part_in:
                openLiveReplayMine();
                break;
            case R.id.tv_follow:
                openLiveReplayNews();
                break;
            case R.id.tv_invite:
                openAllTopics();
                break;
            case R.id.tv_tips:// 使用福利
                hideTips();
                showWelfareDialog();
                break;
            case R.id.iv_cancel:// 取消tips
                hideTips();
                break;
            case R.id.iv_help:
                startActivity(SimpleWebActivity.getStartIntent(getActivity(), SimpleWebActivity.WebPage.RADIO_HELP));
                break;
        }
    }

    private void openLiveReplayMine() {
        Intent intent = new Intent(getActivity(), NetworkActivity.class);
        Bundle bundle = new Bundle();
        // The page receives type "1" for a listener account and "2" for any other account.
        bundle.putString("type", Account.getInstance().isListener() ? "1" : "2");
        String bundleJson = WeexBundleCache.getBundleUrl("live-replay-mine");
        // A cached bundle URL is preferred. An empty or null one falls back to the script path
        // under the weex domain.
        if (!TextUtils.isEmpty(bundleJson)) {
            intent.putExtra("bundleUrl", bundleJson);
        } else {
            intent.putExtra("bundleUrl", NetworkBase.getWeexDomain() + "html/we/v3/dist/views/live/live-replay-mine.js");
        }
        // Only this page gets the params bundle; openLiveReplayNews passes none.
        intent.putExtra("params", bundle);
        startActivity(intent);
    }

    private void openLiveReplayNews() {
        Intent intent = new Intent(getActivity(), NetworkActivity.class);
        String bundleJson = WeexBundleCache.getBundleUrl("live-replay-news");
        if (!TextUtils.isEmpty(bundleJson)) {
            intent.putExtra("bundleUrl", bundleJson);
        } else {
            intent.putExtra("bundleUrl", NetworkBase.getWeexDomain() + "html/we/v3/dist/views/live/live-replay-news.js");
        }
        startActivity(intent);
    }

    private void openAllTopics() {
        startActivity(new Intent(getActivity(), RadioAllTopicActivity.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReasonEvent(ReasonEvent e) {
        // A null reason is saved as an empty string, so the stored value is never null.
        SharePref.getInstance().saveString("radio_reason", e.getReason() == null ? "" : e.getReason());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveEvent(LiveEvent e) {
        SharePref.getInstance().saveString("radio_reason", e.getReason() == null ? "" : e.getReason());
        // The live screen gets the reason exactly as it came in the event, not the normalized copy
        // saved above.
        startActivity(TalkerRadioLiveActivity.getStartIntent(getActivity(), e.getTopicId(), e.getReason(), e.getTopicName()));
    }

    @Override
    public PullRecyclerExtends getPullRecycler() {
        return pullRecycler;
    }
}
