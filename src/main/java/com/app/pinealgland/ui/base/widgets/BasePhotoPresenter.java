/*
 * Two static helpers for picking a picture: one builds the picking intent, the other reads the
 * chosen Uri out of the result intent.
 */
package com.app.pinealgland.ui.base.widgets;

import android.content.Intent;
import android.net.Uri;

import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.base.core.BaseView;

/**
 * Base of the presenters that let the user pick a picture from the gallery.
 */
public class BasePhotoPresenter<V extends BaseView> extends BasePresenter<V> {

    /** The intent that picks one picture. */
    protected static Intent singlePictureIntent() {
        // Any app that offers content of an image type may answer this intent.
        return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
    }

    /** The picked picture's Uri, or null when the result holds none. */
    public static Uri fetchSinglePicture(Intent data) {
        // A null result intent gives null instead of throwing.
        return data == null ? null : data.getData();
    }
}
