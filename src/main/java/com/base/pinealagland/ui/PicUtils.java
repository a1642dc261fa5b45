/*
 * Loads an image from an http(s) URL, a content, file or resource URI, or a file path into an
 * ImageView, optionally cropped to a circle or blurred. Every public loader goes through load().
 * load() sets any placeholder at once, decodes and transforms the picture on a two-thread pool,
 * then posts the result and the callback to the main thread. Head images use a URL built from the
 * uid and size.
 */
package com.base.pinealagland.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.injection.util.network.NetworkBase;
import com.base.pinealagland.ui.core.callback.PicLoadCallback;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads pictures into image views: decoded on a background thread, set on the main thread. A
 * picture that cannot be had leaves the view as it is (or shows the given placeholder).
 */
public class PicUtils {
    /**
     * Two threads, so at most two pictures decode at once and the rest wait in the pool's queue.
     */
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2);
    /**
     * Bound to the main looper, so posts from the pool run on the thread where views may be
     * touched.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Where a user's head image is served; size 1 is small, 2 large. */
    public static String getHeadUrl(String uid, int size) {
        // For uid 1002 and size 1, this is the domain followed by head/1002?size=1.
        return NetworkBase.getDOMAIN() + "head/" + uid + "?size=" + size;
    }

    public static void loadHead(ImageView view, int size, String uid) {
        load(view, getHeadUrl(uid, size), 0, false, 0, null);
    }

    public static void loadCircleHead(ImageView view, int size, String uid) {
        load(view, getHeadUrl(uid, size), 0, true, 0, null);
    }

    /** The head image blurred by the radius, or the placeholder when there is none. */
    public static void loadBlurHead(ImageView view, int size, String uid, int placeholderRes, int radius) {
        load(view, getHeadUrl(uid, size), placeholderRes, false, radius, null);
    }

    /** A local path or an http(s) URL. */
    public static void loadPic(ImageView view, String path) {
        load(view, path, 0, false, 0, null);
    }

    public static void loadPic(ImageView view, File file) {
        load(view, file.getAbsolutePath(), 0, false, 0, null);
    }

    public static void loadPic(ImageView view, Uri uri, PicLoadCallback callback) {
        // The URI's string keeps its scheme, so decode() uses the content resolver for content:
        // and file: URIs.
        load(view, uri.toString(), 0, false, 0, callback);
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    private static void load(final ImageView view, final String source, final int placeholderRes,
                             final boolean circle, final int blurRadius, final PicLoadCallback callback) {
        // Set synchronously on the calling thread, which must therefore be the main thread. The
        // placeholder stays if the load fails.
        if (placeholderRes != 0) {
            view.setImageResource(placeholderRes);
        }
        LOADER.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    bitmap = decode(source);
                    // Transforms apply only to a decoded bitmap, and each returns a new bitmap.
                    if (bitmap != null && circle) {
                        bitmap = circle(bitmap);
                    }
                    if (bitmap != null && blurRadius > 0) {
                        bitmap = blur(bitmap, blurRadius);
                    }
                } catch (Exception e) {
                    // Any exception, such as a network or IO error, becomes a failed load instead
                    // of escaping on the pool thread.
                    bitmap = null;
                }
                final Bitmap result = bitmap;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null result leaves the view untouched, keeping the placeholder or the
                        // previous picture.
                        if (result != null) {
                            view.setImageBitmap(result);
                        }
                        // Runs after the bitmap is set and reports exactly one outcome per load.
                        if (callback != null) {
                            if (result != null) {
                                callback.onLoadSuccess();
                            } else {
                                callback.onLoadFailed();
                            }
                        }
                    }
                });
            }
        });
    }

    private static Bitmap decode(String source) throws Exception {
        // A null or empty source counts as a failed load without throwing.
        if (source == null || source.isEmpty()) {
            return null;
        }
        if (source.startsWith("http://") || source.startsWith("https://")) {
            // Blocks this pool thread until the download ends. The stream is closed even if
            // decoding throws.
            InputStream in = new URL(source).openStream();
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        }
        if (source.startsWith("content:") || source.startsWith("file:") || source.startsWith("android.resource:")) {
            // openInputStream may return null, which is treated as a failed load.
            InputStream in = AppApplication.getAppContext().getContentResolver().openInputStream(Uri.parse(source));
            try {
                return in == null ? null : BitmapFactory.decodeStream(in);
            } finally {
                if (in != null) {
                    in.close();
                }
            }
        }
        // Anything else is taken as a file path. A missing file gives null, and so does a file
        // that BitmapFactory cannot decode.
        return new File(source).exists() ? BitmapFactory.decodeFile(source) : null;
    }

    private static Bitmap circle(Bitmap source) {
        // The output is a square of the shorter side. The shader has no offset, so the circle
        // shows the source's top-left square, for example the left 100×100 of a 200×100 image.
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(output).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return output;
    }

    /** A cheap blur: scaled down by the radius and back up with filtering. */
    private static Bitmap blur(Bitmap source, int radius) {
        // Radius 25 gives factor 5, so 400×300 shrinks to 80×60 and is scaled back to 400×300.
        // Radii up to 14 all give factor 2.
        int factor = Math.max(2, radius / 5);
        // Each side is kept at 1 pixel or more, so a tiny source never makes a zero-sized bitmap.
        Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, source.getWidth() / factor),
                Math.max(1, source.getHeight() / factor), true);
        return Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true);
    }
}
