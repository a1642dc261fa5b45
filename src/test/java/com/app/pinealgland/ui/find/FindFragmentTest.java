/*
 * Opens the launcher against a stub server whose data has two authors' topics and a signed-in user
 * who follows one of them. It checks the discover tab's recommend and follow feeds, and the
 * publish menu's three outcomes. It also checks the radio icon, driven by media-status events on
 * the component's bus, and the red dot, driven by EventBus actions, including after the fragment's
 * view is rebuilt. Feed contents are read by binding each adapter position into a fresh view
 * holder. The activity is torn down and the server stopped in finally.
 */
package com.app.pinealgland.ui.find;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.pinealgland.AppApplication;
import com.app.pinealgland.R;
import com.app.pinealgland.activity.ApplyLiveActivity;
import com.app.pinealgland.activity.MainActivity;
import com.app.pinealgland.data.entity.BusEvent;
import com.app.pinealgland.testing.TestServer;
import com.app.pinealgland.ui.find.focus.FocusFragment;
import com.app.pinealgland.ui.find.recommend.RecommendFragment;
import com.app.pinealgland.ui.topic.article.view.CompileArticleActivity;
import com.app.pinealgland.ui.topic.view.FragmentTopicContent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The discover tab in the launcher, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class FindFragmentTest {

    @Test
    public void feedsMenuRadioIconAndRedDot() throws Exception {
        // The default data with two authors' topics, the signed-in 1001 following only 1002.
        JSONObject data = JSON.parseObject(new String(Files.readAllBytes(StubServer.defaultDataFile().toPath()),
                StandardCharsets.UTF_8));
        // Replaces the default topics so the recommend feed has exactly two rows, one by 1002 and
        // one by 1003.
        data.put("topics", JSON.parseArray("[{\"id\":\"1\",\"uid\":\"1002\",\"content\":\"甲\"},"
                + "{\"id\":\"2\",\"uid\":\"1003\",\"content\":\"乙\"}]"));
        // 1001 follows only 1002, so the follow feed should hold only 1002's topic.
        data.put("follows", JSON.parseArray("[{\"uid\":\"1001\",\"targetUid\":\"1002\"}]"));
        // 1004 has no other entries; it is signed in later to take the plain-user branch of the
        // publish menu.
        data.getJSONArray("users").add(JSON.parseObject("{\"uid\":\"1004\",\"username\":\"路人\"}"));
        StubServer server = TestServer.start(data.toJSONString());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity activity = controller.get();
            FindFragment find = null;
            // The loop keeps the last match. If nothing matches, find stays null and the child
            // lookup below throws.
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof FindFragment) {
                    find = (FindFragment) f;
                }
            }
            FragmentTopicContent recommend = null;
            FragmentTopicContent focus = null;
            // Both feeds are cast to FragmentTopicContent so one authors helper can read either.
            for (Fragment f : find.getChildFragmentManager().getFragments()) {
                if (f instanceof RecommendFragment) {
                    recommend = (FragmentTopicContent) f;
                } else if (f instanceof FocusFragment) {
                    focus = (FragmentTopicContent) f;
                }
            }
            // Waits at most 100 × 50 ms for two recommended rows and at least one followed row;
            // the exact lists are compared afterwards.
            for (int i = 0; i < 100 && (authors(recommend).size() < 2 || authors(focus).isEmpty()); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The order follows the topics array: 1002's topic first, then 1003's.
            assertEquals(Arrays.asList("阿青", "木木"), authors(recommend));
            assertEquals(Collections.singletonList("阿青"), authors(focus));
            // The first look, before any tab change, underlines 推荐.
            assertNotNull(find.tabTvTheme.getCompoundDrawables()[3]);

            // The publish menu: article, then public class as a listener and as a plain user.
            Field window = FindFragment.class.getDeclaredField("publishWindow");
            // The private popup is read again after each showWindow call instead of being kept, so
            // the window clicked is always the one that call shows.
            window.setAccessible(true);
            // Clears the activities started so far, so getNextStartedActivity returns the one this
            // menu click starts.
            shadowOf(activity).clearNextStartedActivities();
            find.showWindow();
            ((PopupWindow) window.get(find)).getContentView().findViewById(R.id.find_action_article).performClick();
            assertEquals(CompileArticleActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            find.showWindow();
            ((PopupWindow) window.get(find)).getContentView().findViewById(R.id.find_action_apply_live).performClick();
            // With the default user signed in, this choice starts the apply screen directly.
            assertEquals(ApplyLiveActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // Switching the account to 1004 changes the result: the same click now shows a dialog
            // instead of starting an activity.
            TestServer.signIn(server, "1004");
            find.showWindow();
            ((PopupWindow) window.get(find)).getContentView().findViewById(R.id.find_action_apply_live).performClick();
            // Runs whatever the click queued on the main looper before the dialog is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());

            // The radio icon and the red dot.
            AppApplication.getComponent().bus().post(
                    new BusEvent.RadioMediaStatus(BusEvent.MediaStatus.MEDIA_PLAYER_STATUS_PREPARE, 7));
            // PREPARE makes the radio icon visible; the PAUSE posted next hides it again.
            assertEquals(View.VISIBLE, find.ivRadio.getVisibility());
            AppApplication.getComponent().bus().post(
                    new BusEvent.RadioMediaStatus(BusEvent.MediaStatus.MEDIA_PLAYER_STATUS_PAUSE, 7));
            assertEquals(View.GONE, find.ivRadio.getVisibility());
            EventBus.getDefault().post(new BusEvent.CommonAction(FindFragment.ACTION_SHOW_RED));
            assertEquals(View.VISIBLE, find.tvRedDot.getVisibility());
            // Its view destroyed and built again: the dot follows the new view.
            activity.getSupportFragmentManager().beginTransaction().detach(find).commitNow();
            EventBus.getDefault().post(new BusEvent.CommonAction(FindFragment.ACTION_HIDE_RED));
            activity.getSupportFragmentManager().beginTransaction().attach(find).commitNow();
            EventBus.getDefault().post(new BusEvent.CommonAction(FindFragment.ACTION_SHOW_RED));
            assertEquals(View.VISIBLE, find.tvRedDot.getVisibility());
        } finally {
            // Takes the activity through pause, stop and destroy before the server stops, even
            // when an assertion failed.
            controller.pause().stop().destroy();
            server.stop();
        }
    }

    /** The author names of a feed's rows, bound through its adapter. */
    private static List<String> authors(FragmentTopicContent feed) {
        // Creates a holder of view type 0 for every position and reads the author from its
        // android.R.id.text1 view.
        RecyclerView recycler = feed.getPullRecycler().getRecyclerView();
        RecyclerView.Adapter adapter = recycler.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(recycler, 0);
            adapter.bindViewHolder(holder, i);
            names.add(((TextView) holder.itemView.findViewById(android.R.id.text1)).getText().toString());
        }
        return names;
    }
}
