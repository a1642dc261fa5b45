/*
 * A multitype binder for the RadioPlaybackMoreListEntity row: it inflates its own layout and
 * writes the playback total into one formatted line.
 */
package com.app.pinealgland.ui.listener.binder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.RadioPlaybackMoreListEntity;

import butterknife.BindView;
import butterknife.ButterKnife;
import me.drakeet.multitype.ItemViewBinder;

/**
 * The row above the playbacks: how many there are in all.
 */
public class PlaybackListMoreItemViewBinder extends ItemViewBinder<RadioPlaybackMoreListEntity, PlaybackListMoreItemViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false, because the RecyclerView adds the row itself.
        return new ViewHolder(inflater.inflate(R.layout.item_radio_playback_more, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull RadioPlaybackMoreListEntity item) {
        // The total is filled into the radio_playback_more format; it is the total field of the
        // first playback page's answer, not the number of rows shown.
        holder.tvTitle.setText(holder.itemView.getContext().getString(R.string.radio_playback_more, item.getTotal()));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;

        ViewHolder(View itemView) {
            super(itemView);
            // Binds tvTitle to the row's view once, when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
