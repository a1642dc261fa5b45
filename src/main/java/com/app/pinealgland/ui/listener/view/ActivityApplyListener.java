package com.app.pinealgland.ui.listener.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;

/**
 * A screen that is not in this program.
 */
public class ActivityApplyListener extends RBaseActivity {
}
