/*
 * Runs the article list screen against the stub API server, which is started with DATA before each
 * test and stopped after it. The test builds the activity, pumps the main looper until the list's
 * adapter has rows, and lays the RecyclerView out by hand so those rows exist as child views. It
 * then reads their title and state labels and clicks one to check the intent that opens the
 * editor.
 */
package com.app.pinealgland.ui.topic.article.view;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.testing.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ArticleListActivityTest {
    /**
     * User 1001 owns articles 7 (state 1) and 9 (state -2, a draft in ArticleApi's terms), while 8
     * belongs to user 1002, so the test expects two rows, 7 then 9.
     */
    private static final String DATA = "{\"defaultUser\": \"1001\","
            + " \"users\": [{\"uid\": \"1001\", \"username\": \"小林\"}, {\"uid\": \"1002\", \"username\": \"阿青\"}],"
            + " \"articles\": [{\"id\": \"7\", \"uid\": \"1001\", \"title\": \"第一篇\", \"content\": \"a\", \"cover\": \"\", \"state\": \"1\"},"
            + " {\"id\": \"8\", \"uid\": \"1002\", \"title\": \"别人的\", \"content\": \"b\", \"cover\": \"\", \"state\": \"1\"},"
            + " {\"id\": \"9\", \"uid\": \"1001\", \"title\": \"第二篇\", \"content\": \"c\", \"cover\": \"\", \"state\": \"-2\"}]}";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start(DATA);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsOwnArticlesAndOpensOneInTheEditor() throws Exception {
        ArticleListActivity activity = Robolectric.buildActivity(ArticleListActivity.class).setup().get();
        RecyclerView list = activity.prvContent.getRecyclerView();
        // The list loads off the main thread, so this polls at most 100 times 50 ms, about five
        // seconds, and runs whatever was posted to the main looper on each pass.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A fixed 480x800 measure and layout makes the RecyclerView create its row views, which
        // getChildCount and getChildAt need.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        assertEquals(2, list.getChildCount());
        assertEquals("第一篇", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("第二篇", ((TextView) list.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("草稿", ((TextView) list.getChildAt(1).findViewById(R.id.tv_state)).getText().toString());

        // Row 1 is article 9, so the editor must receive its id and its draft state as string
        // extras.
        list.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompileArticleActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("9", started.getStringExtra("articleId"));
        assertEquals("-2", started.getStringExtra("state"));
    }
}
