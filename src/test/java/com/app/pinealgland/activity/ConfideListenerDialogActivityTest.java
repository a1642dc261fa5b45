/*
 * Robolectric tests that start the activity with an info bean and a confirm flag in its intent.
 * Without the flag, the one-press and cancel views show; with it, only the confirm view shows. The
 * test registers itself on the default EventBus to catch the event a click posts. It then checks
 * that the event carries the bean and that the activity is finishing.
 */
package com.app.pinealgland.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.app.pinealgland.data.entity.MessageIMExtend;
import com.app.pinealgland.event.ConfideAcceptEvent;
import com.app.pinealgland.event.ConfideEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Opens the dialog through the manifest, resources and the hand-written binding. */
@RunWith(RobolectricTestRunner.class)
public class ConfideListenerDialogActivityTest {
    /**
     * The last event delivered to either subscriber. Each test casts it to the type it expects.
     */
    private Object event;

    @Subscribe
    public void onConfide(ConfideEvent e) {
        event = e;
    }

    @Subscribe
    public void onAccept(ConfideAcceptEvent e) {
        event = e;
    }

    @Before
    public void setUp() {
        // Registered before each test so a click's event reaches this instance, and unregistered
        // afterwards so instances don't pile up on the shared bus.
        EventBus.getDefault().register(this);
    }

    /** Runs ButterKnife's re-enabling of clicks, which is app-wide, before the next test. */
    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ConfideListenerDialogActivity open(boolean confirm) {
        MessageIMExtend.ExtBean.InfoBean info = new MessageIMExtend.ExtBean.InfoBean();
        info.setTitle("一键派单");
        info.setUsername("木木");
        info.setUid("1003");
        info.setPrice("30元");
        info.setTheme("情感");
        info.setQuestions("最近睡不好");
        info.setTips("请尽快回复");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfideListenerDialogActivity.class)
                .putExtra(ConfideListenerDialogActivity.PARAM_INFO, info)
                .putExtra(ConfideListenerDialogActivity.PARAM_CONFIRM, confirm);
        // setup() takes the activity through create, start, resume and visible, so its views are
        // bound and filled in before the asserts.
        return Robolectric.buildActivity(ConfideListenerDialogActivity.class, intent).setup().get();
    }

    @Test
    public void onePressPostsTheBean() {
        ConfideListenerDialogActivity activity = open(false);
        assertEquals("一键派单", activity.tvTitle.getText().toString());
        // Price and theme are shown joined by one space.
        assertEquals("30元 情感", activity.tvNameSecond.getText().toString());
        assertEquals("最近睡不好", activity.tvReason.getText().toString());
        assertEquals(View.VISIBLE, activity.tvOnePress.getVisibility());
        assertEquals(View.VISIBLE, activity.tvCancel.getVisibility());
        assertEquals(View.GONE, activity.tvOnePressConfirm.getVisibility());

        activity.tvOnePress.performClick();
        // Delivery happens on the posting thread, so the event is set by the time performClick
        // returns.
        assertEquals("1003", ((ConfideEvent) event).getInfo().getUid());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void confirmModeShowsOnlyConfirm() {
        ConfideListenerDialogActivity activity = open(true);
        assertEquals(View.GONE, activity.tvOnePress.getVisibility());
        assertEquals(View.GONE, activity.tvCancel.getVisibility());
        assertEquals(View.VISIBLE, activity.tvOnePressConfirm.getVisibility());

        activity.tvOnePressConfirm.performClick();
        // The accept event carries the same bean, checked here through its questions field.
        assertEquals("最近睡不好", ((ConfideAcceptEvent) event).getInfo().getQuestions());
        assertTrue(activity.isFinishing());
    }
}
