package com.zalnemex.stu.ui.views.recycler;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Reads and sets the LoadingFooter state of a list whose adapter is a
 * HeaderAndFooterRecyclerViewAdapter.
 */
public class RecyclerViewStateUtils {

    /**
     * Sets the footer to state, adding a LoadingFooter first if the list has none. While the inner
     * list holds fewer than pageSize rows there is no next page to announce, so no footer is
     * added. errorListener becomes the footer's click action in the NetWorkError state.
     */
    public static void setFooterViewState(Activity instance, RecyclerView recyclerView, int pageSize,
                                          LoadingFooter.State state, View.OnClickListener errorListener) {
        if (instance == null || instance.isFinishing() || recyclerView == null) {
            return;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (!(adapter instanceof HeaderAndFooterRecyclerViewAdapter)) {
            return;
        }
        HeaderAndFooterRecyclerViewAdapter wrapper = (HeaderAndFooterRecyclerViewAdapter) adapter;
        LoadingFooter footer = findFooter(wrapper);
        if (footer == null) {
            if (wrapper.getInnerAdapter().getItemCount() < pageSize) {
                return;
            }
            footer = new LoadingFooter(instance);
            wrapper.addFooterView(footer);
        }
        footer.setState(state);
        if (state == LoadingFooter.State.NetWorkError && errorListener != null) {
            footer.setOnClickListener(errorListener);
        } else {
            footer.setOnClickListener(null);
            footer.setClickable(false);
        }
    }

    /** The footer's state, or Normal when the list has no LoadingFooter yet. */
    public static LoadingFooter.State getFooterViewState(RecyclerView recyclerView) {
        if (recyclerView != null && recyclerView.getAdapter() instanceof HeaderAndFooterRecyclerViewAdapter) {
            LoadingFooter footer = findFooter((HeaderAndFooterRecyclerViewAdapter) recyclerView.getAdapter());
            if (footer != null) {
                return footer.getState();
            }
        }
        return LoadingFooter.State.Normal;
    }

    private static LoadingFooter findFooter(HeaderAndFooterRecyclerViewAdapter wrapper) {
        View footer = wrapper.getFooterView();
        return footer instanceof LoadingFooter ? (LoadingFooter) footer : null;
    }
}
