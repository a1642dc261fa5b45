/*
 * Presenter bound to ChatBigImageView that adds no behaviour of its own to BasePresenter.
 */
package com.app.pinealgland.ui.songYu.lookImage.presenter;

import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.songYu.lookImage.view.ChatBigImageView;

public class ChatBigImagePresenter extends BasePresenter<ChatBigImageView> {
}
