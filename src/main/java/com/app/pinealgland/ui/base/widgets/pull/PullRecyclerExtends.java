/*
 * Adds to PullRecycler a MultiTypeAdapter, installed at construction, and a single footer item
 * that is appended when paging runs out. setFooterbinder must register the footer's binder before
 * showNoMoreData adds the footer, because the multitype adapter looks up a row's binder by the
 * item's class. The footer stays in the items until a caller replaces the whole list.
 */
package com.app.pinealgland.ui.base.widgets.pull;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * A PullRecycler whose list is a multitype adapter, with a footer row that closes the list when
 * loading more finds nothing.
 */
public class PullRecyclerExtends extends PullRecycler {
    /** The list; its users register binders and set its items. */
    public final MultiTypeAdapter adapter = new MultiTypeAdapter();
    /**
     * One shared instance; Footer does not override equals, so contains() matches by identity and
     * the footer is added at most once.
     */
    private final Footer footer = new Footer();

    public PullRecyclerExtends(Context context) {
        this(context, null);
    }

    public PullRecyclerExtends(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(adapter);
    }

    /** The footer row's layout, and what a tap on it does (may be null). */
    public void setFooterbinder(int layoutRes, View.OnClickListener onClick) {
        // Registering again for Footer.class replaces the layout and click handler used for later
        // rows.
        adapter.register(Footer.class, new FooterBinder(layoutRes, onClick));
    }

    /** Ends a load-more that found nothing and adds the footer row after the items. */
    @SuppressWarnings("unchecked")
    public void showNoMoreData() {
        // Ends the loading state first, so the spinner hides even when the footer is already
        // present.
        onRefreshCompleted();
        // Works on a copy, so the adapter's current list is not changed in place.
        List<Object> items = new ArrayList<>(adapter.getItems());
        if (!items.contains(footer)) {
            items.add(footer);
            adapter.setItems(items);
            // Only the new last row is announced; with three items, the footer goes in at position
            // 3.
            adapter.notifyItemInserted(items.size() - 1);
        }
    }

    /** The footer row's item. */
    static class Footer {
    }

    static class FooterBinder extends ItemViewBinder<Footer, RecyclerView.ViewHolder> {
        private final int layoutRes;
        private final View.OnClickListener onClick;

        FooterBinder(int layoutRes, View.OnClickListener onClick) {
            this.layoutRes = layoutRes;
            this.onClick = onClick;
        }

        @NonNull
        @Override
        protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            View view = inflater.inflate(layoutRes, parent, false);
            // With a null listener, no click handler is attached to the row.
            if (onClick != null) {
                view.setOnClickListener(onClick);
            }
            // An anonymous subclass, because RecyclerView.ViewHolder is abstract and the footer
            // needs no fields.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        /**
         * Left empty: every footer row shows just its inflated layout.
         */
        @Override
        protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Footer item) {
        }
    }
}
