/*
 * Shows a dialog-styled profile card for one listener, loaded by uid. onCreate injects the
 * DataManager, reads "uid" from the extras and subscribes to getListenerItem; on success init
 * fills every view and stores the item in bean, and on error the screen closes. Rows that can
 * expand are measured inside post() so they have a real width first. The follow button sends the
 * opposite of the current follow state and broadcasts the result. The talk button opens a chat or
 * a work-room page depending on the ad id. bean is null before loading finishes and after
 * onDestroy, and the click handler checks for that.
 */
package com.app.pinealgland.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Layout;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.FragmentListenerItem;
import com.app.pinealgland.data.entity.MessageWrapper;
import com.app.pinealgland.event.FocusStatusEvent;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.logic.ActivityIntentHelper;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.listener.binder.FragmentListenerItemAdsViewBinder;
import com.app.pinealgland.ui.listener.binder.FragmentListenerItemViewBinder;
import com.app.pinealgland.ui.mine.workroom.activity.WorkRoomSpaceActivity;
import com.base.pinealagland.ui.PicUtils;
import com.base.pinealagland.ui.widget.RoundishImageView;
import com.base.pinealagland.util.CollectionUtils;
import com.base.pinealagland.util.toast.ToastUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class IntroduceDialogActivity extends RBaseActivity {

    @BindView(R.id.banner_container_v)
    RoundishImageView     bannerContainerV;
    @BindView(R.id.close_iv)
    ImageView             closeIv;
    @BindView(R.id.avatar_iv)
    ImageView             avatarIv;
    @BindView(R.id.nick_tv)
    TextView              nickTv;
    @BindView(R.id.user_info_tv)
    TextView              userInfoTv;
    @BindView(R.id.talk_with_tv)
    TextView              talkWithTv;
    @BindView(R.id.man_bi_pei_ll)
    LinearLayout          manBiPeiLl;
    @BindView(R.id.manbipei_iv)
    ImageView             manbipeiIv;
    @BindView(R.id.manbipei_tv)
    TextView              manbipeiTv;
    @BindView(R.id.zhunshi_iv)
    ImageView             zhunshiIv;
    @BindView(R.id.zhunshi_tv)
    TextView              zhunshiTv;
    @BindView(R.id.zhun_shi_pei_ll)
    LinearLayout          zhunShiPeiLl;
    @BindView(R.id.personal_intro_tv)
    TextView              personalIntroTv;
    @BindView(R.id.introduce_tv)
    TextView              introduceTv;
    @BindView(R.id.expand_more_tv)
    TextView              expandMoreTv;
    @BindView(R.id.experience_title_tv)
    TextView              experienceTitleTv;
    @BindView(R.id.experience_container_ll)
    LinearLayout          experienceContainerLl;
    @BindView(R.id.reply_rate_tv)
    TextView              replyRateTv;
    @BindView(R.id.help_num_tv)
    TextView              helpNumTv;
    @BindView(R.id.focus_tv)
    TextView              focusTv;
    @BindView(R.id.sold_time_tv)
    TextView              soldTimeTv;
    /**
     * Set by init and cleared in onDestroy; onViewClicked and the follow callback both read this
     * field rather than a local copy.
     */
    public  FragmentListenerItem bean;
    /**
     * Supplied by the injection call in onCreate and used straight after it, so it must not be
     * read before that call.
     */
    @Inject DataManager repository;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before the repository call below, otherwise repository is still null.
        AppApplication.getComponent().inject(this);
        Bundle bundle = getIntent().getExtras();
        // Requires extras with a "uid" entry; that uid picks the profile to load.
        String uid = bundle.getString("uid");
        // The load is asynchronous, so the views stay in their layout state until init runs. A
        // failure logs the error and closes the dialog instead of leaving it half filled.
        addSubscription(repository.getListenerItem(uid)
                .subscribe(new Action1<FragmentListenerItem>() {
                    @Override
                    public void call(FragmentListenerItem listenerItem) {
                        init(listenerItem);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        finish();
                    }
                }));
    }

    @Override
    protected void setUpContentView(){
        super.setUpContentView();
        // Must precede setContentView, because Android refuses window features once content is
        // set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_ads_listener_introduce);
    }



    /**
     * 初始化方法
     */
    public void init(final FragmentListenerItem bean) {

        // Stored so the click handlers, which run later, can reach the loaded profile.
        this.bean = bean;
        PicUtils.loadBlurHead(bannerContainerV, 1, bean.getUid(),
                R.drawable.common_divider, 50);

        // The blurred banner above and this round avatar both come from the same uid.
        PicUtils.loadCircleHead(avatarIv, 1, bean.getUid());
        nickTv.setText(bean.getUsername());
        // 用户信息
        if (bean.isFemale()) {
            // The age is followed by a space before formatting, so age 25 displays as "女 25 ",
            // with a trailing space.
            userInfoTv.setText(String.format("女 %s", bean.getAge()+" "));
        } else {
            userInfoTv.setText(String.format("男 %s", bean.getAge()+" "));
        }
        // The close listener is attached only here, so the close icon does nothing until the
        // profile has loaded.
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Labels arrive as one underscore-separated string, for example "慢必赔_准时", which shows both
        // badge rows. With an empty label neither row's visibility is touched and both keep their
        // layout state.
        if (!TextUtils.isEmpty(bean.getLabel())) {
            String[] lables = bean.getLabel().split("_");
            List<String> lablesList = Arrays.asList(lables);
            if (!CollectionUtils.isEmpty(lablesList)) {
                if (lablesList.contains("慢必赔")) {
                    manBiPeiLl.setVisibility(View.VISIBLE);
                    // Posted, so that the row is measured once it is laid out at its width.
                    manbipeiTv.post(new Runnable() {
                        @Override
                        public void run() {
                            bindExpandToggle(manbipeiTv, manbipeiIv, getString(R.string.overdue_introduce),
                                    bean.isManbipeiExp());
                        }
                    });
                } else {
                    manBiPeiLl.setVisibility(View.GONE);
                }
                if (lablesList.contains("准时")) {
                    zhunShiPeiLl.setVisibility(View.VISIBLE);
                    // Posted, so that the row is measured once it is laid out at its width.
                    zhunshiTv.post(new Runnable() {
                        @Override
                        public void run() {
                            bindExpandToggle(zhunshiTv, zhunshiIv, getString(R.string.time_introduce),
                                    bean.isZhunshiExp());
                        }
                    });
                } else {
                    zhunShiPeiLl.setVisibility(View.GONE);
                }
            }
        }

        // Experience entries are joined with " | ", so ["A", "B"] displays as "A | B".
        personalIntroTv.setText(TextUtils.join(" | ", bean.getExperience()));

        // Posted, so that the introduction is measured once the view has its width.
        introduceTv.post(new Runnable() {
            @Override
            public void run() {
                bindIntroduce(introduceTv, expandMoreTv, bean);
            }
        });

        // Only the title is hidden for an empty list; the container is still handed to
        // bindExperience below.
        if (CollectionUtils.isEmpty(bean.getUndergo())) {
            experienceTitleTv.setVisibility(View.GONE);
        } else {
            experienceTitleTv.setVisibility(View.VISIBLE);
        }
        FragmentListenerItemAdsViewBinder.bindExperience(experienceContainerLl, bean.getUndergo(),
                experienceContainerLl.getContext());

        // The initial follow label comes from the loaded state; the follow callback calls this
        // again after a successful change.
        setFollowText(bean, focusTv);

        helpNumTv.setText(bean.getHelpPeopleNum());
        replyRateTv.setText(bean.getGoodRate());
        soldTimeTv.setText(bean.getTotalTime());

    }

    /**
     * Only the exact string "1" counts as followed; any other value, including null, shows the
     * follow prompt.
     */
    private void setFollowText(FragmentListenerItem bean, TextView tv) {
        if ("1".equals(bean.getHasFollow())) {
            tv.setText("已关注");
        } else {
            tv.setText("+关注");
        }
    }

    /**
     * Lays the view's current text out with its own paint at its current width, with no extra line
     * spacing, and counts the lines. The width is 0 before layout, which would give a meaningless
     * count, so callers run inside post().
     */
    public int getTvLines(TextView view) {
        Layout layout = new StaticLayout(view.getText(), view.getPaint(), view.getWidth(),
                Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        return layout.getLineCount();


    }

    /**
     * Measures the badge text at full length. If it fits on one line, the arrow is hidden and both
     * click listeners are removed. Otherwise the text and the arrow share one listener that
     * toggles between collapsed and expanded. expandFlag comes from the item, so the toggle state
     * is stored on the bean and not in the views. Either way the row ends collapsed to one line
     * with the expand icon.
     */
    private void bindExpandToggle(final TextView textView, final ImageView expandSwitchIv,
                                  final String expandText, final AtomicBoolean expandFlag) {
        // Measured with the row's own text, not what the view held before.
        textView.setText(Html.fromHtml(expandText));
        if (getTvLines(textView) <= 1) {
            expandSwitchIv.setVisibility(View.GONE);
            expandSwitchIv.setOnClickListener(null);
            textView.setOnClickListener(null);
        } else {
            expandSwitchIv.setVisibility(View.VISIBLE);
            View.OnClickListener l = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // true means the row is currently expanded, so this click collapses it back to
                    // one line.
                    if (expandFlag.get()) {
                        FragmentListenerItemAdsViewBinder.showCollapsed(textView, 1,
                                Html.fromHtml(expandText));
                        expandSwitchIv.setImageResource(R.drawable.btn_tc_zhankai);
                    } else {
                        FragmentListenerItemAdsViewBinder.showExpanded(textView, Html.fromHtml(expandText));
                        expandSwitchIv.setImageResource(R.drawable.btn_tc_shouqi);
                    }
                    // Flipped after the view has changed, so the flag always matches what is now
                    // shown.
                    expandFlag.set(!expandFlag.get());
                }
            };
            expandSwitchIv.setOnClickListener(l);
            textView.setOnClickListener(l);
        }
        FragmentListenerItemAdsViewBinder.showCollapsed(textView, 1, Html.fromHtml(expandText));
        expandSwitchIv.setImageResource(R.drawable.btn_tc_zhankai);
    }

    /**
     * Builds the plain introduction from the item's introduce, undergo and personal-introduce
     * values and shows it collapsed to one line. It then measures that same text at the view's
     * width. If the text needs more than one line, the "more" view appears and both views get the
     * toggle listener; otherwise both listeners are cleared.
     */
    private static void bindIntroduce(final TextView introduceTv, final TextView expandMoreTv,
                                      final FragmentListenerItem item) {
        String normal = FragmentListenerItemViewBinder.buildIntroduceNormal(new StringBuilder(),
                item.getIntroduce(), item.getUndergo(), item.getPersonalIntroduce());
        FragmentListenerItemViewBinder.showCloseView(introduceTv, 1, normal);
        View.OnClickListener l = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The expanded text is rebuilt on each click: introduce is formatted into a
                // Spanned and converted to HTML for clickContent.
                Spanned introduceSpanned = FragmentListenerItemAdsViewBinder.formatIntroduce(item.getIntroduce(),
                        null, null, introduceTv.getContext());
                String introduceHtml = Html.toHtml(introduceSpanned);

                // clickContent receives isOpen as it stood before this click; revertOpen flips it
                // only afterwards, so the next click goes the other way.
                FragmentListenerItemViewBinder.clickContent(item.isOpen(), introduceTv,
                        expandMoreTv, introduceHtml, item.getIntroduce());
                item.revertOpen();
            }
        };
        // Measures the same text shown collapsed, so the decision matches what the user sees; this
        // depends on introduceTv already having a width, which the post() in init provides.
        StaticLayout layout = new StaticLayout(normal, introduceTv.getPaint(), introduceTv
                .getWidth(), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        if (layout.getLineCount() <= 1) {
            expandMoreTv.setVisibility(View.GONE);
            introduceTv.setOnClickListener(null);
            expandMoreTv.setOnClickListener(null);
        } else {
            expandMoreTv.setVisibility(View.VISIBLE);
            introduceTv.setOnClickListener(l);
            expandMoreTv.setOnClickListener(l);
        }

    }

    @OnClick({R.id.focus_tv, R.id.talk_with_tv})
    public void onViewClicked(View view) {
        // Before the profile has loaded there is nobody to follow or talk to.
        if (bean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.focus_tv:
                // The request asks for the opposite of the current state: true to follow when
                // hasFollow is not "1", false to unfollow when it is.
                final boolean follow = !"1".equals(bean.getHasFollow());
                // Released in onDestroy, before bean is cleared, so no answer arrives after it.
                addSubscription(repository.updateFollow(
                        Account.getInstance().getUid(), bean.getUid(), follow)
                        .debounce(500, TimeUnit.MILLISECONDS)
                        .subscribe(new rx.Subscriber<MessageWrapper<Object>>() {
                            @Override
                            public void onCompleted() {

                            }

                            // A network failure is only logged; bean and the label stay as they
                            // were.
                            @Override
                            public void onError(Throwable throwable) {
                                throwable.printStackTrace();

                            }

                            @Override
                            public void onNext(MessageWrapper<Object> wrapper) {

                                handleFollowResult(wrapper);

                            }

                            private void handleFollowResult(
                                    MessageWrapper<Object> wrapper) {
                                // Code 0 means success: the new state is written to bean as "1" or
                                // "0", broadcast with the uid as a FocusStatusEvent so other
                                // screens can update, and shown on the label. Any other code shows
                                // the server's message and changes nothing.
                                if (wrapper.getCode() == 0) {
                                    IntroduceDialogActivity.this.bean.setHasFollow(follow ? "1" : "0");
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("uid", IntroduceDialogActivity.this.bean.getUid());
                                    map.put("hasFollow", IntroduceDialogActivity.this.bean.getHasFollow());
                                    FocusStatusEvent event = new FocusStatusEvent("onFocusStatus", map);
                                    EventBus.getDefault().post(event);
                                    setFollowText(IntroduceDialogActivity.this.bean, focusTv);
                                } else {
                                    ToastUtils.show(wrapper.getMsg());
                                }
                            }
                        }));

                break;
            case R.id.talk_with_tv:
                openChat(bean, this);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The base class runs first, then bean is cleared, so any later click returns early at the
        // null check.
        super.onDestroy();
        bean = null;
    }

    /**
     * An ad id of "3" opens the work-room page using the item's id, and "1" opens the ad chat for
     * the uid. Any other value opens a normal chat, but only when the uid is present and is not
     * the signed-in user's own, so tapping talk on your own profile does nothing.
     */
    private void openChat(FragmentListenerItem bean, Context context) {

        if ("3".equals(bean.getAdId())) {
            context.startActivity(WorkRoomSpaceActivity.newInent(context, bean.getId()));
        } else if ("1".equals(bean.getAdId())) {
            ActivityIntentHelper.toChatActivityADD(context, bean.getUid(), "");
        }else{
            if(bean.getUid()!=null&&!bean.getUid().equals(Account.getInstance().getUid())) {
                ActivityIntentHelper.toChatActivityFrom(context, bean.getUid(),
                        bean.getUsername(), "1011");
            }
        }
    }
}
