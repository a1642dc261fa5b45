/*
 * Screen contract for switching an empty-data state on or off with one boolean.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.core.BaseView;

public interface EmptyDataView extends BaseView {

    void showEmptyData(boolean show);

}
