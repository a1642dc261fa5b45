/*
 * Stand-in for PhotoView (com.github.chrisbanes.photoview), a zoomable ImageView that no registry
 * here serves. The app only shows pictures in it and listens for taps, so a plain ImageView does.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Unlike the library's PhotoView, this class has no constructor that takes only a Context.
 */
public class PhotoView extends ImageView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
