package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.core.BaseView;

/**
 * The encouragement screen, as its presenter sees it.
 */
public interface WriteEncourageView extends BaseView {

    /** Empties the text box, so no draft is kept when the screen closes. */
    void clearContent();
}
