/*
 * Stand-in for the Weex page screen: the Weex renderer is not rebuilt, so this screen only shows
 * the bundle URL it was given and its "params".
 */
package com.app.pinealgland.weex;

import android.os.Bundle;
import android.widget.TextView;

import com.app.pinealgland.ui.base.core.RBaseActivity;

/**
 * Shows its launch data as plain text instead of a layout: the "bundleUrl" extra first, then one
 * key=value line per entry of the "params" bundle.
 */
public class NetworkActivity extends RBaseActivity {

    @Override
    protected void setUpContentView() {
        // String.valueOf turns a missing URL into the text null instead of failing.
        StringBuilder text = new StringBuilder(String.valueOf(getIntent().getStringExtra("bundleUrl")));
        Bundle params = getIntent().getBundleExtra("params");
        if (params != null) {
            for (String key : params.keySet()) {
                text.append('\n').append(key).append('=').append(params.get(key));
            }
        }
        TextView view = new TextView(this);
        view.setText(text);
        setContentView(view);
    }
}
