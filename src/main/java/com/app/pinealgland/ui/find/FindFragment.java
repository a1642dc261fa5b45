/*
 * Runs the discover tab: a two-page pager (recommend and focus) whose label styles, search bar and
 * voice playback follow the selected page. It adds a publish popup, plus double-tap or button
 * scrolling of the current list to its top. Both pages come from one cached array that the adapter
 * returns and other methods cast by index. The radio icon follows the app-wide media status, Otto
 * player events and a show_radio broadcast, while an EventBus action toggles the focus tab's red
 * dot. The receiver and buses are registered in onCreateView and released in onDestroyView.
 */
package com.app.pinealgland.ui.find;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.R;
import com.app.pinealgland.activity.ApplyLiveActivity;
import com.app.pinealgland.data.entity.BusEvent;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.GestureListener;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.discover.speech.view.MediaPlayerActivity;
import com.app.pinealgland.ui.discover.speech.view.UploadRadioResourceActivity;
import com.app.pinealgland.ui.find.addpackage.search.PackageSearchActivity;
import com.app.pinealgland.ui.find.focus.FocusFragment;
import com.app.pinealgland.ui.find.recommend.RecommendFragment;
import com.app.pinealgland.ui.listener.view.ActivityApplyListener;
import com.app.pinealgland.ui.songYu.record.view.PublishVoiceActivity;
import com.app.pinealgland.ui.topic.article.view.CompileArticleActivity;
import com.app.pinealgland.ui.topic.view.ActivityAddTopic;
import com.app.pinealgland.ui.topic.view.FragmentTopicContent;
import com.app.pinealgland.utils.BinGoUtils;
import com.app.pinealgland.view.MyViewPager;
import com.app.pinealgland.widget.dialog.ConfirmDialog2;
import com.app.pinealgland.window.ActionPopupWindow;
import com.base.pinealagland.util.toast.ToastUtils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

/**
 * findTab fragment
 */
public class FindFragment extends Fragment implements FindView {

    /**
     * Action strings compared in redDot: ACTION_SHOW_RED shows the focus tab's dot, and any other
     * action, ACTION_HIDE_RED included, hides it.
     */
    public static final String ACTION_HIDE_RED = "com.app.pinealgland.ui.find.FindFragment.ACTION_HIDE_RED";
    public static final String ACTION_SHOW_RED = "com.app.pinealgland.ui.find.FindFragment.ACTION_SHOW_RED";
    private static final String ARG_TYPE = "com.app.pinealgland.ui.find.FindFragment.ARG_TYPE";
    /**
     * Request code for the add-topic screen started from the publish popup. onActivityResult
     * reacts to it only with RESULT_OK.
     */
    private static final int REQUEST_ADD_TOPIC = 2410;

    /**
     * Its length, 2, is the adapter's page count and gives the last index, 1, used after a topic
     * is added.
     */
    private static final CharSequence[] TAB_TITLES = new CharSequence[]{"推荐", "关注"};
    /**
     * Intent action the radio receiver is registered for. A broadcast with it hides the radio
     * icon.
     */
    private static final String SHOW_RADIO_ACTION = "show_radio";

    private TabPagerAdapter pagerAdapter;
    // 缓存的fragment
    private final Fragment[] fragments = new Fragment[]{RecommendFragment.newInstance(), FocusFragment.newInstance()};

    private View rootView;
    private Unbinder unbinder;

    /**
     * Built once per view in onCreateView. showWindow anchors it to rootView for users who are not
     * talkers.
     */
    private ActionPopupWindow publishWindow;

    @BindView(R.id.iv_radio)
    ImageView ivRadio;

    @BindView(R.id.ct_top_search)
    ConstraintLayout ctTopSearch;

    @BindView(R.id.tab_tv_follow)
    TextView tabTvFollow;
    @BindView(R.id.tab_tv_theme)
    TextView tabTvTheme;
    @BindView(R.id.tv_label_red_dot)
    View tvRedDot; // 关注Tab右上角的小红点

    @BindView(R.id.action_top_fb)
    FloatingActionButton actionTopButton;

    @BindView(R.id.content_vp)
    MyViewPager contentVp;

    @BindView(R.id.search_fl)
    FrameLayout searchFl;

    @Inject
    Bus bus;

    @Inject
    FindPresenter presenter;

    /**
     * Made anew in onCreateView and unregistered in onDestroyView, so it lives as long as the
     * view.
     */
    private RadioStatusReceiver radioReceiver;

    public static FindFragment newInstance() {
        Bundle args = new Bundle();
        FindFragment fragment = new FindFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the type under ARG_TYPE; the no-argument version leaves the arguments bundle empty.
     */
    public static FindFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        FindFragment fragment = new FindFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Binds views, then injects this fragment through the host's activity component, so
     * getActivity() must be an RBaseActivity. The bus and presenter fields stay null until that
     * injection runs.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_find_new, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        ((RBaseActivity) getActivity()).getActivityComponent().inject(this);
        // Attaching comes after injection because the injection is what sets presenter.
        presenter.attachView(this);
        // Uses the child fragment manager, since the pages are nested inside this fragment.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        contentVp.setAdapter(pagerAdapter);

        // Each callback opens one publish target. Only the add-topic one waits for a result, under
        // REQUEST_ADD_TOPIC.
        publishWindow = new ActionPopupWindow(getActivity(), new ActionPopupWindow.ActionCallback() {
            @Override
            public void onAddTopicClick() {
                //聊天话题
                startActivityForResult(ActivityAddTopic.getStartIntent(getContext(), "1"), REQUEST_ADD_TOPIC);
            }

            @Override
            public void onArticleClick() {
                //      话题文章
                startActivity(new Intent(getActivity(), CompileArticleActivity.class));
            }

            @Override
            public void onLiveClick() {
                presenter.startLive();
            }

            @Override
            public void onApplyLiveClick() {
                //公开课
                if (Account.getInstance().isListener()) {
                    Intent intent = new Intent(getActivity(), ApplyLiveActivity.class);
                    startActivity(intent);
                } else if (Account.getInstance().isApplying()) {
                    ToastUtils.show("倾听者认证中，请耐心等候...");
                } else {
                    ConfirmDialog2.create(getActivity(), "成为示例倾听者才能申请公开课哦", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //倾听者认证
                            getActivity().startActivity(new Intent(getActivity(), ActivityApplyListener.class));
                        }
                    }, "返回", "认证倾听者").show();
                }
            }

            @Override
            public void onUploadRadioClick() {
                // 电台资源
                startActivity(UploadRadioResourceActivity.getStartIntent(getContext()));
            }

            @Override
            public void onPublishVoiceClick() {
                //声遇发布
                Intent intent = new Intent(getActivity(), PublishVoiceActivity.class);
                startActivity(intent);
            }
        });

        contentVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the focus page logs a tracking event and refreshes its list before
                // restyling. Going back to the recommend page stops the focus page's voice
                // playback.
                if (1 == position) {
                    BinGoUtils.getInstances().track("portal_recommend_click", "recommend_follow");//首页推荐关注点击量
                    FocusFragment fragment = (FocusFragment) fragments[1];
                    if (fragment != null) {
                        fragment.refresh();
                    }
                    updateTabs(1);
                } else {
                    stopVoice();
                    updateTabs(0);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // One detector is shared by both tab labels. Its double-tap listener below scrolls
        // whichever page is current.
        final GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureListener());

        // 双击事件
        gestureDetector.setOnDoubleTapListener(new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Page 1 is the focus list and any other page the recommend list. Either is
                // scrolled only if its recycler exists.
                if (1 == contentVp.getCurrentItem()) {
                    FocusFragment fragment = ((FocusFragment) fragments[1]);
                    if (fragment != null && fragment.getPullRecycler() != null) {
                        fragment.getPullRecycler().smoothToTop();
                    }
                } else {
                    RecommendFragment fragment = ((RecommendFragment) fragments[0]);
                    if (fragment != null && fragment.getPullRecycler() != null) {
                        fragment.getPullRecycler().smoothToTop();
                    }
                }
                // Marks the double tap as handled inside the detector.
                return true;
            }
        });
        // The tab labels feed the detector and return false, so their clicks still work.
        View.OnTouchListener tabTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                return false;
            }
        };
        tabTvTheme.setOnTouchListener(tabTouchListener);
        tabTvFollow.setOnTouchListener(tabTouchListener);

        radioReceiver = new RadioStatusReceiver();
        // The receiver, Otto bus and EventBus are released in onDestroyView, so that a view built
        // again registers them again.
        getActivity().registerReceiver(radioReceiver, new IntentFilter(SHOW_RADIO_ACTION));
        bus.register(this);
        EventBus.getDefault().register(this);
        // Sets the icon from the stored media status, since Otto events posted before the register
        // call above were not delivered here.
        refreshRadioIcon();
        // Only listeners get the floating button's scroll-to-top click. For other users no click
        // listener is set here.
        if (Account.getInstance().isListener()) {
            actionTopButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    smoothTop();
                }
            });
        }
        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_ADD_TOPIC:
                // On RESULT_OK it moves to the last page, index 1, and starts a refresh on it.
                if (Activity.RESULT_OK == resultCode) {
                    contentVp.setCurrentItem(TAB_TITLES.length - 1);
                    FragmentTopicContent fragment = ((FragmentTopicContent) fragments[TAB_TITLES.length - 1]);
                    if (fragment != null)
                        fragment.getPullRecycler().setRefreshing();
                }
                break;
        }
    }

    /**
     * Index 0 styles the recommend label as selected and shows the top search bar. Any other index
     * selects the focus label and hides that bar. The unselected label loses its underline
     * drawable and turns gray.
     */
    private void updateTabs(int index) {
        // Bounds must be set by hand because setCompoundDrawables draws with the drawable's
        // existing bounds, unlike the intrinsic-bounds variant.
        Drawable selectedDrawable = getResources().getDrawable(R.drawable.btn_dangqian_tj);
        selectedDrawable.setBounds(0, 0, selectedDrawable.getMinimumWidth(), selectedDrawable.getMinimumHeight());
        if (index == 0) {
            tabTvTheme.setCompoundDrawables(null, null, null, selectedDrawable);
            tabTvTheme.setTextColor(getResources().getColor(R.color.find_tab_text_color_black));
            tabTvFollow.setCompoundDrawables(null, null, null, null);
            tabTvFollow.setTextColor(getResources().getColor(R.color.find_tab_text_color_gray));
            ctTopSearch.setVisibility(View.VISIBLE);
        } else {
            tabTvFollow.setCompoundDrawables(null, null, null, selectedDrawable);
            tabTvFollow.setTextColor(getResources().getColor(R.color.find_tab_text_color_black));
            tabTvTheme.setCompoundDrawables(null, null, null, null);
            tabTvTheme.setTextColor(getResources().getColor(R.color.find_tab_text_color_gray));
            ctTopSearch.setVisibility(View.GONE);
        }
    }


    /**
     * Label clicks restyle first and then move the pager, which fires onPageSelected when the page
     * actually changes.
     */
    @OnClick({R.id.iv_radio, R.id.search_fl, R.id.tab_tv_theme, R.id.tab_tv_follow})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_radio:
                // The radio icon reopens the player for the stored audio ID. With no stored status
                // the click does nothing.
                if (AppApplication.mediaStatus != null)
                    startActivity(MediaPlayerActivity.getResumeIntent(getActivity(), AppApplication.mediaStatus.getmAudioID()));
                break;
            case R.id.search_fl:
                // 首页_主题推荐    搜索主题套餐
                BinGoUtils.getInstances().track("首页_主题推荐", "搜索主题套餐");
                BinGoUtils.getInstances().track("portal_recommend_click", "recommend_search");//首页推荐右上角搜索点击量
                getActivity().startActivity(PackageSearchActivity.getStratIntent(getActivity()));
                break;

            case R.id.tab_tv_theme:
                updateTabs(0);
                contentVp.setCurrentItem(0);
                break;

            case R.id.tab_tv_follow:
                updateTabs(1);
                contentVp.setCurrentItem(1);
                break;
        }
    }

    /**
     * A preparing player shows the animated icon, while pause, complete, error and terminal hide
     * it. Any other state leaves it as is.
     */
    @Subscribe
    public void ReceiveAudioService(BusEvent.RadioMediaStatus status) {
        switch (status.getMediaStatus()) {

            case MEDIA_PLAYER_STATUS_PREPARE:
                showRadioIcon();
                break;
            case MEDIA_PLAYER_STATUS_PAUSE:
            case MEDIA_PLAYER_STATUS_COMPLETE:
            case MEDIA_PLAYER_STATUS_ERROR:
            case MEDIA_PLAYER_STATUS_TERMINAL:
                ivRadio.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Runs once per view creation: a stored prepare or pause status shows the icon, any other
     * stored status hides it, and a null status leaves it untouched.
     */
    private void refreshRadioIcon() {
        if (AppApplication.mediaStatus == null)
            return;
        switch (AppApplication.mediaStatus.getMediaStatus()) {

            case MEDIA_PLAYER_STATUS_PREPARE:
            case MEDIA_PLAYER_STATUS_PAUSE:
                showRadioIcon();
                break;
            default:
                ivRadio.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Expects the icon's background to be an AnimationDrawable; the cast throws otherwise.
     */
    private void showRadioIcon() {
        ivRadio.setVisibility(View.VISIBLE);
        ((AnimationDrawable) ivRadio.getBackground()).start();
    }


    /**
     * Hides the radio icon on any show_radio broadcast, whatever the intent carries.
     */
    class RadioStatusReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (ivRadio != null)
                ivRadio.setVisibility(View.GONE);
        }

    }


    /**
     * Hands out the cached fragments instead of making new ones; positions other than 0 and 1
     * throw.
     */
    class TabPagerAdapter extends FragmentStatePagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return fragments[0];
                case 1:
                    return fragments[1];
            }
            throw new UnsupportedOperationException("不支持超过3个Fragment");
        }

        @Override
        public int getCount() {
            return TAB_TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TAB_TITLES[position];
        }
    }

    /**
     * Detaches the presenter only when the fragment itself is destroyed, not when only its view is
     * torn down.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();
        // The receiver and both buses touch views, so they are released together with the view
        // binding.
        getActivity().unregisterReceiver(radioReceiver);
        bus.unregister(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Talkers go straight to the add-topic screen, with no result requested. Other users get the
     * publish popup, if onCreateView has built it.
     */
    public void showWindow() {
        if (Account.getInstance().isTalker()) {
            startActivity(ActivityAddTopic.getStartIntent(getContext(), "1"));
        } else if (publishWindow != null) {
            publishWindow.show(rootView);
        }
    }

    /**
     * True only when the view is bound, the fragment is visible and the focus page is current.
     */
    public boolean isFocus() {
        return contentVp != null && isVisible() && contentVp.getCurrentItem() == 1;
    }


    /**
     * Stops playback in the focus page. It runs when the recommend page is selected and from
     * onStop.
     */
    public void stopVoice() {
        if (fragments[1] != null) {
            ((FocusFragment) fragments[1]).stopVoice();
        }
    }

    /**
     * Stopping the focus page's voice here ends playback once the fragment is no longer visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        stopVoice();
    }

    // 关注Tab切换回来的小红点
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void redDot(BusEvent.CommonAction action) {
        // Any action other than ACTION_SHOW_RED hides the dot, so unrelated CommonAction events
        // clear it too. EventBus delivers this on the main thread, as the view calls require.
        if (ACTION_SHOW_RED.equals(action.getAction())) {
            tvRedDot.setVisibility(View.VISIBLE);
        } else {
            tvRedDot.setVisibility(View.GONE);
        }
    }

    /**
     * Same scrolling as the double tap, but guarded on contentVp, so it does nothing once the
     * views are unbound.
     */
    public void smoothTop() {
        if (contentVp != null) {
            if (1 == contentVp.getCurrentItem()) {
                FocusFragment fragment = ((FocusFragment) fragments[1]);
                if (fragment != null && fragment.getPullRecycler() != null) {
                    fragment.getPullRecycler().smoothToTop();
                }
            } else {
                RecommendFragment fragment = ((RecommendFragment) fragments[0]);
                if (fragment != null && fragment.getPullRecycler() != null) {
                    fragment.getPullRecycler().smoothToTop();
                }
            }
        }
    }

    /**
     * Returns the bound button, which is null before binding and after the view is unbound.
     */
    public FloatingActionButton getActionTopButton() {
        return actionTopButton;
    }
}
