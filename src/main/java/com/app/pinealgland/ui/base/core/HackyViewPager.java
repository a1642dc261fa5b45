/*
 * Behaves as a plain ViewPager, except that an IllegalArgumentException thrown while intercepting
 * a touch is caught.
 */
package com.app.pinealgland.ui.base.core;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager that ignores the pointer-index errors that zooming image views cause when it
 * intercepts their touches.
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false leaves that event to the child view instead of crashing; the pager
            // simply does not take it.
            return false;
        }
    }
}
