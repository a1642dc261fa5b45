/*
 * Contract for a paged list view that exposes its PullRecycler and title and is told by position
 * when its page is selected.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.core.BaseView;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;

public interface PullListView extends BaseView {
    PullRecycler getPullRecycler();

    String getPageTitle();

    void onPageSelected(int position);
}
