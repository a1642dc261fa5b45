package com.app.pinealgland.ui.songYu.radio.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;

/**
 * A screen that is not in this program.
 */
public class RadioAllTopicActivity extends RBaseActivity {
}
