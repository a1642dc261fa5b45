/*
 * Pairs a row's item view with an abstract setView(position) that BaseListAdapter calls on every
 * bind.
 */
package com.app.pinealgland.ui.base.widgets.pull.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A row of a {@link BaseListAdapter}: fills its item view for a position.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Called again each time the row is reused for another position, so it must set every view it
     * touches.
     */
    public abstract void setView(int position);

    public View getView() {
        return itemView;
    }
}
