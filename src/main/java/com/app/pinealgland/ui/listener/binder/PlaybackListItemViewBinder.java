/*
 * A multitype binder that inflates the playback row and sets its title and host name from a
 * RadioPlaybackListEntity; the multitype adapter picks it by that entity class.
 */
package com.app.pinealgland.ui.listener.binder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.RadioPlaybackListEntity;

import butterknife.BindView;
import butterknife.ButterKnife;
import me.drakeet.multitype.ItemViewBinder;

/**
 * A playback row: the programme's title and host.
 */
public class PlaybackListItemViewBinder extends ItemViewBinder<RadioPlaybackListEntity, PlaybackListItemViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false, because the RecyclerView adds the row itself.
        return new ViewHolder(inflater.inflate(R.layout.item_radio_playback, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull RadioPlaybackListEntity item) {
        // Both texts are set on every bind, so a reused row never shows an earlier item's values.
        holder.tvTitle.setText(item.getTitle());
        holder.tvName.setText(item.getUsername());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            // Binds the annotated fields to the row's views once per holder, not on every bind.
            ButterKnife.bind(this, itemView);
        }
    }
}
