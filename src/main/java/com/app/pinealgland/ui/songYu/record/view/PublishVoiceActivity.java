package com.app.pinealgland.ui.songYu.record.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;

/**
 * A screen that is not in this program.
 */
public class PublishVoiceActivity extends RBaseActivity {
}
