/*
 * Shares one int constant, 456, with every implementing view, since interface fields are
 * implicitly static final.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.core.BaseView;

public interface MineViewConstants extends BaseView {
    int REQUEST_CODE = 456;
}
