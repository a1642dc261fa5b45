/*
 * Tests the chat image pager with three images: c1 already on disk, c2 to be downloaded with the
 * right secret, and c2 again with a wrong secret. The stub server serves images under "chat/" ids,
 * and c1 is first fetched from that URL into the temporary folder so a local copy exists. The test
 * polls until all three pages exist, the good images show at width 200, and the wrong page's
 * progress bar is hidden. It then checks that no temp_ files are left and the wrong secret wrote
 * nothing. Finally it long-presses the local page, saves it to the public Pictures folder, and
 * polls until the copy matches the original's size.
 */
package com.app.pinealgland.ui.songYu.lookImage.view;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.ChatImageBean;
import com.app.pinealgland.testing.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The default data: chat image c2 needs the share-secret "s-c2". */
@RunWith(RobolectricTestRunner.class)
public class ChatBigImageActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * A null remoteId leaves the remote path null, so the bean describes an image that exists only
     * locally. Otherwise the path is the server's domain + "chat/" + id.
     */
    private ChatImageBean image(String local, String remoteId, String secret) {
        ChatImageBean bean = new ChatImageBean();
        bean.setLocalUrl(new File(folder.getRoot(), local).getPath());
        bean.setRemotePath(remoteId == null ? null : server.getDomain() + "chat/" + remoteId);
        bean.setSecret(secret);
        return bean;
    }

    /** The page whose image is kept at the local name, or null before the pager made it. */
    private View page(ChatBigImageActivity activity, String local) {
        // Only pages the pager has already created are children. Each child's tag holds its bean,
        // which is how page() tells them apart.
        ViewGroup pager = activity.findViewById(R.id.vp_content);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            // The match is by suffix, and "c2-wrong.png" does not end with "c2.png", so the two c2
            // pages are never confused.
            if (((ChatImageBean) child.getTag()).getLocalUrl().endsWith(local)) {
                return child;
            }
        }
        return null;
    }

    private static int shownWidth(View page) {
        // The cast assumes the page already shows a bitmap drawable.
        return ((BitmapDrawable) ((ImageView) page.findViewById(R.id.iv_pic)).getDrawable())
                .getBitmap().getWidth();
    }

    private static void runUntil(Callable<Boolean> done) throws Exception {
        // Polls for up to 100 × 50 ms, idling the main looper each round. The final assert makes a
        // timeout fail the test.
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }

    @Test
    public void showsLocalDownloadsWithSecretAndSaves() throws Exception {
        // Fetching c1 from the server gives the local file real image bytes to show and save
        // later.
        InputStream in = new URL(server.getDomain() + "chat/c1").openStream();
        Files.copy(in, new File(folder.getRoot(), "c1.png").toPath());
        in.close();
        ArrayList<ChatImageBean> images = new ArrayList<>();
        images.add(image("c1.png", null, null));
        images.add(image("c2.png", "c2", "s-c2"));
        images.add(image("c2-wrong.png", "c2", "wrong"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatBigImageActivity.class)
                .putParcelableArrayListExtra("imageList", images).putExtra("position", 1);
        final ChatBigImageActivity activity = Robolectric.buildActivity(ChatBigImageActivity.class, intent)
                .setup().get();

        final File downloaded = new File(folder.getRoot(), "c2.png");
        runUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                View local = page(activity, "c1.png");
                View good = page(activity, "c2.png");
                View wrong = page(activity, "c2-wrong.png");
                // An INVISIBLE progress bar on the wrong page means its download attempt has
                // ended.
                return downloaded.exists() && local != null && good != null && wrong != null
                        && shownWidth(local) == 200 && shownWidth(good) == 200
                        && wrong.findViewById(R.id.ll_progress).getVisibility() == View.INVISIBLE;
            }
        });
        // A download goes through a "temp_" + local name file. After success it is gone, and with
        // a wrong secret neither the target file nor the temp file is left.
        assertFalse(new File(folder.getRoot(), "temp_c2.png").exists());
        assertFalse(new File(folder.getRoot(), "c2-wrong.png").exists());
        assertFalse(new File(folder.getRoot(), "temp_c2-wrong.png").exists());
        // With no downloaded file, the wrong page shows something other than the 200-wide image.
        assertTrue(shownWidth(page(activity, "c2-wrong.png")) != 200);

        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // mkdirs returns false when the folder already exists, so isDirectory covers that case.
        assertTrue(pictures.mkdirs() || pictures.isDirectory());
        final File saved = new File(pictures, "songguo/c1.png");
        View first = page(activity, "c1.png");
        // A long press shows the save overlay whose button is tapped next.
        first.findViewById(R.id.iv_pic).performLongClick();
        assertEquals(View.VISIBLE, first.findViewById(R.id.fl_save_bg).getVisibility());
        first.findViewById(R.id.tv_save_btn).performClick();
        runUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The copy lands in a "songguo" subfolder under the same file name. Its length
                // differs from the original until the write is complete.
                return saved.length() == new File(folder.getRoot(), "c1.png").length();
            }
        });
    }
}
