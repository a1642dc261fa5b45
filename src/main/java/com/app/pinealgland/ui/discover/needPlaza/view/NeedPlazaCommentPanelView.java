/*
 * Contract a presenter uses to drive the comment panel: reach its input row, send field and
 * pull-to-refresh list, set the field's hint and text, reset the panel, and show loading or
 * dialogs.
 */
package com.app.pinealgland.ui.discover.needPlaza.view;

import android.widget.EditText;
import android.widget.LinearLayout;

import com.app.pinealgland.ui.base.core.BaseView;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;

public interface NeedPlazaCommentPanelView extends BaseView {
    void initRxView();

    LinearLayout getContainerInputLl();

    EditText getSendEt();

    PullRecycler getPullRecycler();

    void setSendEdit(String hint, String content);

    void resetCommentPanel();

    void showMainLoading(boolean flag);

    void showGoodCommentDialog(String dialogTitle, String mHitPrefer);

    void showAcceptDialog();
}
