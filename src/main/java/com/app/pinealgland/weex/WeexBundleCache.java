/*
 * Resolves a bundle name to NAME.js in the weex folder under the app's files, and returns it as a
 * file URL only when that file exists.
 */
package com.app.pinealgland.weex;

import com.app.pinealgland.AppApplication;

import java.io.File;

/**
 * Weex page bundles downloaded ahead of time, kept under the app's files as weex/NAME.js.
 */
public class WeexBundleCache {
    private WeexBundleCache() {
    }

    /** The file URL of the cached bundle for the name, or null when there is none. */
    public static String getBundleUrl(String name) {
        File file = new File(new File(AppApplication.getAppContext().getFilesDir(), "weex"), name + ".js");
        return file.isFile() ? "file://" + file.getAbsolutePath() : null;
    }
}
