/*
 * Adds to BaseView one callback that clears the view's entered data.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.core.BaseView;

public interface ClearableEditTextView extends BaseView {

  /**
   * 清除数据
   */
  void clearEditText();
}
