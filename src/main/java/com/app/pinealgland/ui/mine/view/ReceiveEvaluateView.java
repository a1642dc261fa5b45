/*
 * Contract exposing a fragment's type, album flag, PullRecycler, user and video ids, plus an
 * error-layout hook.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.core.BaseView;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;

public interface ReceiveEvaluateView extends BaseView {

    ReceiveEvaluateFragment.TYPE getmType();

    boolean isAlbum();

    PullRecycler getPullRecycler();

    String getmUID();

    String getmVideoID();

    void errorLayout();
}
