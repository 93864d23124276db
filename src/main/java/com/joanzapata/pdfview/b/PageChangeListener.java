package com.joanzapata.pdfview.b;

/**
 * Listener for page changes
 */
public interface PageChangeListener {

    /**
     * Receives the new page and the total page count in the same call, so listeners need not track
     * the count separately.
     */
    public void onPageChanged(int page, int pageCount);

}
