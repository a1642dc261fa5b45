/*
 * Builds its only view in code: a TextView filled from the chat_with string with the EXTRA_NAME
 * extra, or with the EXTRA_UID extra when the name is null or empty.
 */
package com.app.pinealgland.activity;

import android.text.TextUtils;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;

/**
 * Stand-in for the chat screen (an IM screen that is not in this program): it only shows whom the
 * chat is with, by name or else by uid.
 */
public class ChatActivity extends RBaseActivity {
    public static final String EXTRA_UID = "uid";
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_FROM = "from";
    public static final String EXTRA_AD = "ad_extra";

    @Override
    protected void setUpContentView() {
        String name = getIntent().getStringExtra(EXTRA_NAME);
        TextView tv = new TextView(this);
        // TextUtils.isEmpty treats null and "" alike, so a missing or blank name falls back to the
        // uid.
        tv.setText(getString(R.string.chat_with,
                TextUtils.isEmpty(name) ? getIntent().getStringExtra(EXTRA_UID) : name));
        setContentView(tv);
    }
}
