/*
 * Holds a list of items that sizes the RecyclerView and leaves row inflation and binding to
 * subclasses. Each row's view comes from getLayoutId(), its holder from createViewHolder, and
 * binding passes only the position, so a holder has to reach its item for that position on its
 * own.
 */
package com.app.pinealgland.ui.base.widgets.pull.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list: each row inflates {@link #getLayoutId()}, gets its holder from
 * {@link #createViewHolder(View)} and is filled by {@link BaseViewHolder#setView(int)}.
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private List<T> list = new ArrayList<>();

    protected abstract BaseViewHolder createViewHolder(View convertView);

    protected abstract int getLayoutId();

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, because the RecyclerView adds the row itself.
        return createViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The holder gets only the position; the items stay in this adapter's list.
        holder.setView(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public List<T> getList() {
        return list;
    }

    public T getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        return list.get(position);
    }

    /** Replaces the rows and redraws them. */
    public void setList(List<T> list) {
        // A null list becomes an empty one so getItemCount never sees null; a given list is kept
        // as is, so a caller's later edits show after the next notify.
        this.list = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }
}
