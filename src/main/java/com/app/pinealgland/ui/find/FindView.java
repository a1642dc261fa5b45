/*
 * Gives the presenter a Context it can use to start activities.
 */
package com.app.pinealgland.ui.find;

import android.content.Context;

import com.app.pinealgland.ui.base.core.BaseView;

/**
 * The discover tab's view contract.
 */
public interface FindView extends BaseView {
    Context getContext();
}
