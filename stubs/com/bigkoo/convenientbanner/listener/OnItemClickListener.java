/*
 * Stand-in for ConvenientBanner (com.bigkoo.convenientbanner): page click listener.
 */
package com.bigkoo.convenientbanner.listener;

/**
 * Called with the clicked page's position in the data list.
 */
public interface OnItemClickListener {

    void onItemClick(int position);
}
