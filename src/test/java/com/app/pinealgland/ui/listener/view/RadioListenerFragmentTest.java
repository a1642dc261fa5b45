/*
 * Exercises the launcher's radio tab against the default stub data over two launches in one test.
 * The first launch checks the rows, the online count, the daily tips and their cancel button, and
 * the help link. It also loads an empty second page and posts a LiveEvent that opens a live room,
 * both before and after the fragment's view is rebuilt. The second launch checks that tips
 * cancelled today stay hidden. The tips state lives in SharePref, which is why the second launch
 * sees the first one's cancel.
 */
package com.app.pinealgland.ui.listener.view;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.activity.MainActivity;
import com.app.pinealgland.event.LiveEvent;
import com.app.pinealgland.injection.util.network.NetworkBase;
import com.app.pinealgland.testing.TestServer;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.songYu.radio.view.TalkerRadioLiveActivity;
import com.base.pinealagland.util.file.SharePref;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The radio tab in the launcher, against the stub server's default data. */
@RunWith(RobolectricTestRunner.class)
public class RadioListenerFragmentTest {

    @Test
    public void listsCountTipsLoadMoreAndLiveEvent() throws Exception {
        StubServer server = TestServer.start();
        // Tips cancelled on an earlier day: a new day shows them again.
        SharePref.getInstance().setInt("show_radio_tips_time", 20000101);
        SharePref.getInstance().setBoolean("show_radio_tips", false);
        // With both keys set this way, the tips must show on this launch even though their flag is
        // false.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            RadioListenerFragment radio = openRadioTab(controller.get());
            RecyclerView.Adapter adapter = radio.pullRecycler.getRecyclerView().getAdapter();
            // Waits for both the four rows and the online-count text; the loop ends early only
            // when both are present.
            for (int i = 0; i < 100 && (adapter.getItemCount() < 4 || radio.tvOnlineNum.length() == 0); i++) {
                idle();
            }
            // One live room, the "more playbacks" row, two playbacks; hosts 1002 and 1001 are the
            // listeners in the live room.
            assertEquals(Arrays.asList("深夜失眠电台", "精彩回放（共2期）", "如何和家人好好说话", "一个人的周末"), titles(radio));
            assertEquals("2倾听者在线", radio.tvOnlineNum.getText().toString());
            assertEquals(View.VISIBLE, radio.llTips.getVisibility());
            // The cancel records today in SharePref, and the second launch below reads that
            // record.
            radio.getView().findViewById(R.id.iv_cancel).performClick();
            idle(); // ButterKnife takes one click per main-loop turn
            radio.getView().findViewById(R.id.iv_help).performClick();
            // The help URL is built from the current domain, which TestServer pointed at this
            // server.
            assertEquals(NetworkBase.getDOMAIN() + "html/help/radio.html",
                    shadowOf(controller.get()).getNextStartedActivity().getStringExtra(SimpleWebActivity.EXTRA_URL));

            // Page 2 is empty: the footer ends the list.
            radio.presenter.onRefresh(PullRecycler.ACTION_LOAD_MORE_REFRESH);
            // Four data rows plus the footer row make five.
            for (int i = 0; i < 100 && adapter.getItemCount() < 5; i++) {
                idle();
            }
            assertEquals(5, adapter.getItemCount());

            EventBus.getDefault().post(new LiveEvent("501", "想聊聊", "深夜失眠电台"));
            // The event makes the fragment start the live room with the event's three strings as
            // extras.
            Intent live = shadowOf(controller.get()).getNextStartedActivity();
            assertEquals(TalkerRadioLiveActivity.class.getName(), live.getComponent().getClassName());
            assertEquals("501", live.getStringExtra("topicId"));
            assertEquals("想聊聊", live.getStringExtra("reason"));
            assertEquals("深夜失眠电台", live.getStringExtra("topicName"));
            // Its view destroyed and built again: the events still reach it.
            controller.get().getSupportFragmentManager().beginTransaction().detach(radio).commitNow();
            controller.get().getSupportFragmentManager().beginTransaction().attach(radio).commitNow();
            EventBus.getDefault().post(new LiveEvent("502", "想聊聊", "深夜失眠电台"));
            // A new topic id shows this intent came from the second post, not from a leftover of
            // the first.
            assertEquals("502", shadowOf(controller.get()).getNextStartedActivity().getStringExtra("topicId"));
        } finally {
            // Ends the first launch's lifecycle while the server keeps running for the second
            // launch.
            controller.pause().stop().destroy();
        }
        // Later the same day the cancelled tips stay hidden.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            assertEquals(View.GONE, openRadioTab(controller.get()).llTips.getVisibility());
        } finally {
            controller.pause().stop().destroy();
            server.stop();
        }
    }

    private static RadioListenerFragment openRadioTab(MainActivity activity) {
        activity.findViewById(R.id.main_tab_radio).performClick();
        // The tab switch takes effect only when the looper runs, so the fragment search comes
        // after idle.
        idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof RadioListenerFragment) {
                return (RadioListenerFragment) f;
            }
        }
        throw new AssertionError("no radio tab");
    }

    /**
     * Sleeps 50 ms for work off the main thread, then runs the main looper. An interrupt becomes
     * an unchecked exception, so callers need no throws clause.
     */
    private static void idle() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The title of each row, bound through the list's adapter. */
    private static List<String> titles(RadioListenerFragment radio) {
        RecyclerView recycler = radio.pullRecycler.getRecyclerView();
        RecyclerView.Adapter adapter = recycler.getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each position gets a holder of its own view type because the rows differ in type;
            // every one of those layouts must contain a tv_title.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(recycler, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            titles.add(((TextView) holder.itemView.findViewById(R.id.tv_title)).getText().toString());
        }
        return titles;
    }
}
