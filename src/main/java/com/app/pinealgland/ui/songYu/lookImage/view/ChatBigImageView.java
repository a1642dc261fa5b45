/*
 * View contract for the big-image screen, with nothing beyond BaseView.
 */
package com.app.pinealgland.ui.songYu.lookImage.view;

import com.app.pinealgland.ui.base.core.BaseView;

public interface ChatBigImageView extends BaseView {
}
