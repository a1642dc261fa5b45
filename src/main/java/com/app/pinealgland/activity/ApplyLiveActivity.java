package com.app.pinealgland.activity;

import com.app.pinealgland.ui.base.core.RBaseActivity;

/**
 * A screen that is not in this program.
 */
public class ApplyLiveActivity extends RBaseActivity {
}
