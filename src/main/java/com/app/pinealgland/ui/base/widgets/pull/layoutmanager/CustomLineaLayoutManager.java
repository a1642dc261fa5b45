/*
 * A LinearLayoutManager built from just a context, so it lays the pull lists' items out
 * vertically, top to bottom.
 */
package com.app.pinealgland.ui.base.widgets.pull.layoutmanager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * The vertical list layout of the pull lists.
 */
public class CustomLineaLayoutManager extends LinearLayoutManager {
    public CustomLineaLayoutManager(Context context) {
        super(context);
    }
}
