/*
 * Lets the radio tab's presenter show the online count as ready-made text and reach the
 * pull-to-refresh list that it fills.
 */
package com.app.pinealgland.ui.listener.view;

import com.app.pinealgland.ui.base.core.BaseView;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;

/**
 * The radio tab as its presenter sees it: the online count and the list it fills.
 */
public interface RadioListenerView extends BaseView {

    void setOnlineNum(String num);

    PullRecyclerExtends getPullRecycler();
}
