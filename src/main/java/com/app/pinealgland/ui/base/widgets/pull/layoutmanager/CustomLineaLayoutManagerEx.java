/*
 * A LinearLayoutManager built from just a context, so it lays the radio list out vertically, top
 * to bottom.
 */
package com.app.pinealgland.ui.base.widgets.pull.layoutmanager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * The vertical list layout of the radio list.
 */
public class CustomLineaLayoutManagerEx extends LinearLayoutManager {
    public CustomLineaLayoutManagerEx(Context context) {
        super(context);
    }
}
