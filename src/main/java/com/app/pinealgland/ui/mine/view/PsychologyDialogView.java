package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.core.BaseView;

/**
 * 心理测试对话框
 */
public interface PsychologyDialogView extends BaseView {
    /**
     * 显示对话框
     */
    void showPsychologyDialog();

    /**
     * 判断是否显示
     *
     * @param uid
     */
    void isShowPrompt(String uid);
}
