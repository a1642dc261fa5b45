/*
 * Drives the article editor against the stub API server through three cases: publishing with a
 * cover, refusing an article without one, and the save offered on leaving. The cover goes through
 * the cropper stubs: a real PNG is written, the pick intent is answered with its file Uri, and the
 * crop intent the editor then starts is run in CropImageActivity, whose result is handed back.
 * Native graphics mode gives Bitmap real encoding and decoding, which the cover-size check needs.
 * Work the editor does off the main thread is waited for by sleeping and idling the main looper.
 */
package com.app.pinealgland.ui.topic.article.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.app.pinealgland.R;
import com.app.pinealgland.testing.TestServer;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompileArticleActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The data have no "articles" key, and StubData.list turns that into an empty list, so the
        // counts below start at zero.
        server = TestServer.start("{\"defaultUser\": \"1001\", \"users\": [{\"uid\": \"1001\", \"username\": \"小林\"}]}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * One step of waiting: 50 ms for background threads, then the main looper runs what they
     * posted; callers repeat it at most 100 times.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static CompileArticleActivity open() {
        return Robolectric.buildActivity(CompileArticleActivity.class).setup().get();
    }

    /**
     * new char[length] is all '\0', so replacing that char yields length copies of one character,
     * for example 301 for the accepted article and 300 for the refused one.
     */
    private static String text(int length) {
        return new String(new char[length]).replace('\0', '字');
    }

    /** Picks a 40x20 picture, lets the crop screen cut it and hands its result back. */
    private static void pickCover(CompileArticleActivity activity) throws Exception {
        File picture = new File(activity.getCacheDir(), "picked.png");
        FileOutputStream out = new FileOutputStream(picture);
        // The crop stub keeps the centred square of side min(40, 20) = 20, cut from x = (40 - 20)
        // / 2 = 10 and y = 0, so a 20x20 cover shows that the cropped picture is the one uploaded.
        Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        ShadowActivity shadow = shadowOf(activity);
        activity.findViewById(R.id.fl_add_cover).performClick();
        Intent pick = shadow.getNextStartedActivity();
        shadow.receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = shadow.getNextStartedActivity();
        // create() runs the stub's onCreate, which crops, sets its result and finishes, so the
        // result code and intent are ready to pass back.
        ShadowActivity cropper = shadowOf(Robolectric.buildActivity(CropImageActivity.class, crop).create().get());
        shadow.receiveResult(crop, cropper.getResultCode(), cropper.getResultIntent());
        // ivChange turning visible is taken as the sign that the editor holds the cover; the loop
        // gives up after about five seconds.
        for (int i = 0; i < 100 && activity.ivChange.getVisibility() != View.VISIBLE; i++) {
            idle();
        }
    }

    @Test
    public void publishesArticleWithCroppedCover() throws Exception {
        CompileArticleActivity activity = open();
        pickCover(activity);
        activity.etTitle.setText("标题");
        activity.etContent.setText(text(300));
        activity.tvRight.performClick();
        idle();
        // 300 characters is one too few, so the toast shows and no article reaches the server.
        assertEquals("文章字数需超过300字", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.data().list("articles").size());

        activity.etContent.setText(text(301));
        activity.tvRight.performClick();
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            idle();
        }
        assertTrue(activity.isFinishing());
        JSONObject saved = server.data().list("articles").getJSONObject(0);
        assertEquals("标题", saved.getString("title"));
        assertEquals(text(301), saved.getString("content"));
        // ArticleApi stores state 1 only for type 1, so this shows that the editor published the
        // article rather than keeping a draft.
        assertEquals("1", saved.getString("state"));
        // The cover is the URL that article/pic/upload handed back, and fetching it from the stub
        // server returns the uploaded bytes.
        InputStream in = new URL(saved.getString("cover")).openStream();
        Bitmap cover = BitmapFactory.decodeStream(in);
        in.close();
        assertEquals(20, cover.getWidth());
        assertEquals(20, cover.getHeight());
    }

    @Test
    public void refusesArticleWithoutCover() throws Exception {
        CompileArticleActivity activity = open();
        activity.etTitle.setText("标题");
        activity.etContent.setText(text(301));
        activity.tvRight.performClick();
        idle();
        // The content is long enough, so the missing cover alone stops the save.
        assertEquals("请选择一张封面图", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.data().list("articles").size());
    }

    @Test
    public void exitSaveKeepsTitleForNextArticle() throws Exception {
        CompileArticleActivity activity = open();
        activity.etTitle.setText("没写完");
        activity.onBackPressed();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.tv_save).performClick();
        assertTrue(activity.isFinishing());
        // A fresh editor shows the title kept by the exit save, so that text outlives the activity
        // that wrote it.
        assertEquals("没写完", open().etTitle.getText().toString());
    }

    /** A server draft too short to save stays open, its edits kept, with the toast telling why. */
    @Test
    public void exitSaveOfShortServerDraftStays() throws Exception {
        server.data().list("articles").add(JSONObject.parseObject(
                "{\"id\": \"2\", \"uid\": \"1001\", \"title\": \"草稿\", \"content\": \"短\", \"cover\": \"\", \"state\": \"-2\"}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompileArticleActivity.class)
                .putExtra("articleId", "2").putExtra("state", "-2");
        CompileArticleActivity activity = Robolectric.buildActivity(CompileArticleActivity.class, intent).setup().get();
        for (int i = 0; i < 100 && !"草稿".equals(activity.etTitle.getText().toString()); i++) {
            idle();
        }
        activity.etTitle.setText("草稿二");
        activity.onBackPressed();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_save).performClick();
        idle();
        // The content is one character long and the cover is empty, yet the toast names the cover.
        assertEquals("请选择一张封面图", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
