/*
 * Two static picture helpers: one starts the crop screen for a picked picture, the other loads a
 * user's head image by uid.
 */
package com.app.pinealgland.utils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.base.pinealagland.ui.PicUtils;
import com.theartofdev.edmodo.cropper.CropImage;

/**
 * Picture helpers of the screens: cropping a picked picture and showing a user's head image.
 */
public class ImageLoader {

    /** Opens the cropper; its result reaches the activity under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE. */
    public static void cropImage(Uri uri, Activity activity) {
        CropImage.activity(uri).start(activity);
    }

    /** Shows the user's head image. */
    public static void load(Context context, ImageView view, String uid) {
        // The context is not used; the fixed 1 is passed to PicUtils as is.
        PicUtils.loadHead(view, 1, uid);
    }
}
