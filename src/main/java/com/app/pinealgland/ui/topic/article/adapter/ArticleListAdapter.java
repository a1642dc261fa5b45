/*
 * Binds a fastjson array of article objects to rows, reading "title", "state" and "id" by key.
 * setItems replaces the whole array and redraws the list. Each bind sets the title, picks the
 * published or draft label from the state, and attaches a click that starts CompileArticleActivity
 * with the article's id and raw state as extras.
 */
package com.app.pinealgland.ui.topic.article.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.pinealgland.R;
import com.app.pinealgland.ui.topic.article.view.CompileArticleActivity;

/**
 * One row per article: its title and whether it is published or a draft. A tap opens it in the
 * editor.
 */
public class ArticleListAdapter extends RecyclerView.Adapter<ArticleListAdapter.ViewHolder> {
    /** The server's state of a published article; any other is a draft. */
    private static final String STATE_PUBLISHED = "1";

    private JSONArray items = new JSONArray();

    public void setItems(JSONArray items) {
        // A null array becomes an empty one, so getItemCount and binding never see null.
        this.items = items == null ? new JSONArray() : items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_article_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final JSONObject article = items.getJSONObject(position);
        holder.tvTitle.setText(article.getString("title"));
        // The constant is compared first, so a missing or null state shows the draft label instead
        // of throwing.
        holder.tvState.setText(STATE_PUBLISHED.equals(article.getString("state"))
                ? R.string.article_published : R.string.article_draft);
        // The listener is replaced on every bind, so a recycled row always opens the article it
        // now shows, captured here as the final article.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = v.getContext();
                context.startActivity(new Intent(context, CompileArticleActivity.class)
                        .putExtra("articleId", article.getString("id"))
                        .putExtra("state", article.getString("state")));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final TextView tvState;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvState = itemView.findViewById(R.id.tv_state);
        }
    }
}
