/*
 * Registers one data observer on whichever adapter is set. On each full change, insertion or
 * removal, it re-checks emptiness and switches visibility between the list and the empty view.
 * Swapping adapters moves the observer. Setting either the adapter or the empty view checks at
 * once, so they can be set in any order.
 */
package com.alvaria.fariedapp.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that shows its empty view instead of itself while its adapter has no items.
 */
public class EmptyRecycleView extends RecyclerView {

    @Nullable
    private View emptyView;

    /**
     * Only callbacks that can change the item count are overridden, because range changes and
     * moves keep the count.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };

    public EmptyRecycleView(@NonNull Context context) {
        super(context);
    }

    public EmptyRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // Unhooks the old adapter so its later changes no longer toggle this view.
        Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        checkIfEmpty();
    }

    @Nullable
    public View getEmptyView() {
        return emptyView;
    }

    public void setEmptyView(@Nullable View emptyView) {
        this.emptyView = emptyView;
        checkIfEmpty();
    }

    private void checkIfEmpty() {
        Adapter adapter = getAdapter();
        // A null adapter counts as empty. An adapter with 0 items shows the empty view and hides
        // the list.
        boolean empty = adapter == null || adapter.getItemCount() == 0;
        // Without an empty view, the list still hides itself when empty.
        if (emptyView != null) {
            emptyView.setVisibility(empty ? VISIBLE : GONE);
        }
        setVisibility(empty ? GONE : VISIBLE);
    }
}
