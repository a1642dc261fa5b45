/*
 * main stores the activity name and the extras as system properties, then runs the single start
 * method through JUnitCore so that Robolectric sets up the Android environment. It prints each
 * failure's trace and exits with 0 or 1. start brings the server up on a fixed port, binds the
 * media service by hand and builds the intent from those properties. It then idles about three
 * seconds before walking the visible views and rendering the decor view into a bitmap. Each run
 * overwrites the same PNG path.
 */
package com.app.pinealgland.start;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.pinealgland.injection.util.network.NetworkBase;
import com.app.pinealgland.service.MediaPlayService;
import com.app.pinealgland.testing.TestServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app: the stub server on loopback (port from -Dstubs.port, default 8090) with the
 * default data, its default user signed in, then a screen under Robolectric (MainActivity, or the
 * activity class given first, with key=value string extras after it). Prints the screen's visible
 * texts and writes target/start.png. Not a test: run through main().
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /**
     * Property names that carry main's arguments into the run. The runner creates its own Start
     * instance, so the arguments cannot be passed to it directly.
     */
    private static final String ACTIVITY = "start.activity";
    private static final String EXTRAS = "start.extras";

    public static void main(String[] args) {
        // JUnitCore takes no arguments for the run, so they pass as system properties.
        System.setProperty(ACTIVITY, args.length > 0 ? args[0] : "com.app.pinealgland.activity.MainActivity");
        StringBuilder extras = new StringBuilder();
        // Every argument after the activity name goes on its own line; start splits them apart
        // again on newlines.
        for (int i = 1; i < args.length; i++) {
            extras.append(args[i]).append('\n');
        }
        System.setProperty(EXTRAS, extras.toString());
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Any failure gives exit status 1, so a calling script can tell a broken screen from a
        // working one.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // A fixed port, 8090 unless stubs.port is set, unlike the tests' free port, so the printed
        // address stays the same from run to run.
        StubServer server = StubServer.start(Integer.getInteger("stubs.port", 8090), StubServer.defaultDataFile());
        try {
            System.setProperty(NetworkBase.DOMAIN_SETTING, server.getDomain());
            // Signs in the user that the data names as defaultUser.
            TestServer.signIn(server, server.data().root().getString("defaultUser"));
            System.out.println("stub server: " + server.getDomain());

            // Android would create the app's bound service; under Robolectric the host hands it over.
            Application app = RuntimeEnvironment.getApplication();
            // Android would normally create and bind this service. Here the activity's bindService
            // is answered with this instance's binder.
            MediaPlayService service = Robolectric.setupService(MediaPlayService.class);
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MediaPlayService.class),
                    service.onBind(null));

            // asSubclass throws ClassCastException when the named class is not an Activity.
            Class<? extends Activity> type = Class.forName(System.getProperty(ACTIVITY)).asSubclass(Activity.class);
            Intent intent = new Intent(app, type);
            for (String extra : System.getProperty(EXTRAS, "").split("\n")) {
                // The first '=' splits key from value, so a=b=c gives key a and value b=c. A line
                // with no '=', or starting with one, is skipped, and so is the empty string left
                // after the final newline.
                int eq = extra.indexOf('=');
                if (eq > 0) {
                    intent.putExtra(extra.substring(0, eq), extra.substring(eq + 1));
                }
            }
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Lets the screen's first requests come back and reach the main thread.
            for (int i = 0; i < 30; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            View root = activity.getWindow().getDecorView();
            printTexts(root);
            // Uses the decor view's laid-out size under the w360dp-h640dp qualifier. The NATIVE
            // graphics mode is what lets draw produce real pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory. FileOutputStream throws if the target
            // directory does not exist.
            File png = new File("target/start.png");
            OutputStream out = new FileOutputStream(png);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } finally {
                out.close();
            }
            System.out.println("screen: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    private static void printTexts(View view) {
        // isShown also checks the ancestors, so a hidden view's whole subtree is skipped.
        if (!view.isShown()) {
            return;
        }
        // Prints non-empty texts in depth-first, child-index order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
