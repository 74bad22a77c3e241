/*
 * Stand-in for ConvenientBanner (com.bigkoo.convenientbanner): one banner page.
 */
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * Makes a page's view once (createView), then fills it with the item at a position (UpdateUI).
 */
public interface Holder<T> {

    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
