package com.zalnemex.stu.utils;

import android.util.SparseArray;
import android.view.View;

/**
 * Caches a list row's child views in the row's tag, so each id is looked up once per row.
 */
public class ViewHolder {

    private ViewHolder() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View convertView, int id) {
        SparseArray<View> views = (SparseArray<View>) convertView.getTag();
        if (views == null) {
            views = new SparseArray<View>();
            convertView.setTag(views);
        }
        View child = views.get(id);
        if (child == null) {
            child = convertView.findViewById(id);
            views.put(id, child);
        }
        return (T) child;
    }
}
