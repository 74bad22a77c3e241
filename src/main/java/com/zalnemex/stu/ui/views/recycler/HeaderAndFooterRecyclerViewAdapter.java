/*
 * Presents positions as headers first, then the inner adapter's rows, then footers, and maps each
 * position and view type between the wrapper and the inner adapter. Header and footer view types
 * come from two reserved ranges starting at Integer.MIN_VALUE and MIN_VALUE/2, offset by the
 * view's index, so onCreateViewHolder can tell them apart from inner types and find the matching
 * view. The constructor registers the wrapper as an observer of the inner adapter, and each change
 * is forwarded shifted by the header count. Binding and the attach, detach and recycle hooks reach
 * the inner adapter only for its own rows.
 */
package com.zalnemex.stu.ui.views.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a list adapter and shows fixed header views above its rows and footer views below them.
 * Changes the inner adapter announces are passed on, shifted by the number of headers.
 */
public class HeaderAndFooterRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header types count up from MIN_VALUE and footer types from MIN_VALUE/2; the second footer's
     * type is MIN_VALUE/2 + 1. Inner view types must stay outside these ranges.
     */
    private static final int TYPE_HEADER_BASE = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER_BASE = Integer.MIN_VALUE / 2;

    private RecyclerView.Adapter mInnerAdapter;
    private final List<View> mHeaderViews = new ArrayList<>();
    private final List<View> mFooterViews = new ArrayList<>();

    /**
     * Forwards the inner adapter's notifications with positions moved past the headers; with 2
     * headers, an insert at inner position 0 becomes an insert at wrapper position 2.
     */
    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart + getHeaderViewsCount(), itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(positionStart + getHeaderViewsCount(), itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart + getHeaderViewsCount(), itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart + getHeaderViewsCount(), itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // A move of one item maps to notifyItemMoved; larger moves fall back to a full
            // refresh, because notifyItemMoved moves only one item.
            if (itemCount == 1) {
                int headers = getHeaderViewsCount();
                notifyItemMoved(fromPosition + headers, toPosition + headers);
            } else {
                notifyDataSetChanged();
            }
        }
    };

    public HeaderAndFooterRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        mInnerAdapter = innerAdapter;
        // From here on, the inner adapter's changes reach the RecyclerView only through
        // mDataObserver.
        mInnerAdapter.registerAdapterDataObserver(mDataObserver);
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return mInnerAdapter;
    }

    public void addHeaderView(View header) {
        // Null and duplicate views are ignored, so each view appears once and its index gives a
        // stable view type.
        if (header == null || mHeaderViews.contains(header)) {
            return;
        }
        mHeaderViews.add(header);
        // The new header is the last one, at position size - 1, just before the inner rows.
        notifyItemInserted(mHeaderViews.size() - 1);
    }

    public void addFooterView(View footer) {
        if (footer == null || mFooterViews.contains(footer)) {
            return;
        }
        mFooterViews.add(footer);
        // The footer is added before the count is read, so getItemCount() - 1 is the new footer's
        // position at the very end.
        notifyItemInserted(getItemCount() - 1);
    }

    public int getHeaderViewsCount() {
        return mHeaderViews.size();
    }

    public int getFooterViewsCount() {
        return mFooterViews.size();
    }

    /** The first footer view, or null when there is none. */
    public View getFooterView() {
        return mFooterViews.isEmpty() ? null : mFooterViews.get(0);
    }

    @Override
    public int getItemCount() {
        // For example, 1 header, 10 inner rows and 1 footer give 12.
        return getHeaderViewsCount() + mInnerAdapter.getItemCount() + getFooterViewsCount();
    }

    @Override
    public int getItemViewType(int position) {
        // With 1 header and 10 inner rows, position 0 is a header, positions 1 to 10 are inner
        // rows 0 to 9, and position 11 is footer index 0.
        int headers = getHeaderViewsCount();
        int inner = mInnerAdapter.getItemCount();
        if (position < headers) {
            return TYPE_HEADER_BASE + position;
        }
        if (position < headers + inner) {
            return mInnerAdapter.getItemViewType(position - headers);
        }
        return TYPE_FOOTER_BASE + (position - headers - inner);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Range checks against the current list sizes recover the view's index from its type; any
        // other type belongs to the inner adapter.
        if (viewType >= TYPE_HEADER_BASE && viewType < TYPE_HEADER_BASE + mHeaderViews.size()) {
            return new FixedViewHolder(mHeaderViews.get(viewType - TYPE_HEADER_BASE));
        }
        if (viewType >= TYPE_FOOTER_BASE && viewType < TYPE_FOOTER_BASE + mFooterViews.size()) {
            return new FixedViewHolder(mFooterViews.get(viewType - TYPE_FOOTER_BASE));
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int headers = getHeaderViewsCount();
        // Only inner rows are bound; header and footer views are shown as given.
        if (position >= headers && position < headers + mInnerAdapter.getItemCount()) {
            mInnerAdapter.onBindViewHolder(holder, position - headers);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // Payload binds follow the same position mapping as the plain bind.
        int headers = getHeaderViewsCount();
        if (position >= headers && position < headers + mInnerAdapter.getItemCount()) {
            mInnerAdapter.onBindViewHolder(holder, position - headers, payloads);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Fixed holders belong to the wrapper, so the inner adapter never receives them.
        if (!(holder instanceof FixedViewHolder)) {
            mInnerAdapter.onViewAttachedToWindow(holder);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (!(holder instanceof FixedViewHolder)) {
            mInnerAdapter.onViewDetachedFromWindow(holder);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (!(holder instanceof FixedViewHolder)) {
            mInnerAdapter.onViewRecycled(holder);
        }
    }

    /** Holder of a header or footer view; the view is shown as given, full width. */
    private static class FixedViewHolder extends RecyclerView.ViewHolder {
        FixedViewHolder(View itemView) {
            super(itemView);
            // Gives the view full-width, wrap-content params only when it has none, so params the
            // caller set are kept.
            if (itemView.getLayoutParams() == null) {
                itemView.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }
}
