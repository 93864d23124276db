/*
 * Caches a row's child views by id in a SparseArray held in the row view's tag. A recycled row
 * therefore looks up each child only once.
 */
package com.talvonor.util;

import android.util.SparseArray;
import android.view.View;

/**
 * ViewHolder 查找：子控件缓存在 convertView 的 tag 里，复用的行不再 findViewById。
 */
public class ViewUtils {

    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(View view, int id) {
        // The tag must be unset or this same array, or the cast fails.
        SparseArray<View> holder = (SparseArray<View>) view.getTag();
        if (holder == null) {
            holder = new SparseArray<>();
            view.setTag(holder);
        }
        View child = holder.get(id);
        if (child == null) {
            child = view.findViewById(id);
            holder.put(id, child);
        }
        return (T) child;
    }

    public static <T extends View> T getHolderView(View view, int id) {
        return findView(view, id);
    }

    public static <T extends View> T findCachedView(View view, int id) {
        return findView(view, id);
    }
}
