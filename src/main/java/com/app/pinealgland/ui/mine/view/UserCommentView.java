/*
 * Custom view that pulls its data manager from the enclosing activity's component each time it is
 * attached to a window.
 */
package com.app.pinealgland.ui.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.RBaseActivity;

/**
 * A view that is not in this program: only what {@link UserCommentViewMembersInjector} sets.
 */
public class UserCommentView extends View {
    /**
     * Null until the view is first attached, so code running during construction cannot use it.
     */
    DataManager dataService;

    public UserCommentView(Context context) {
        super(context);
    }

    public UserCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The view's context must be an RBaseActivity, because it is cast to reach the component;
     * since injection runs on every attach, a re-attached view is injected again.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ((RBaseActivity) getContext()).getActivityComponent().inject(this);
    }
}
