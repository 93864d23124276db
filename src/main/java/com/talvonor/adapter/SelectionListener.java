/*
 * Receives either one selected position or a start-to-end range.
 */
package com.talvonor.adapter;

public interface SelectionListener {

    void onSelected(int position);

    void onRangeSelected(int start, int end);
}
