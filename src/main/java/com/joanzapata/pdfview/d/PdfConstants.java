/*
 * Shared settings for the PDF viewer, all implicitly public static final: grid, thumbnail, page
 * spacing, caching, snapping and zoom limits.
 */
package com.joanzapata.pdfview.d;

public interface PdfConstants {

    public interface Grid {
        int SIZE = 4;
        /**
         * Math.pow returns a double, so the cast yields the int 49.
         */
        int CELL_COUNT = (int) Math.pow(7, 2);
    }

    float THUMBNAIL_SIZE = 256;

    int PAGE_SPACING = 20;

    float DEFAULT_MIN_SIZE = 200;

    int PAGE_PREFETCH_COUNT = 3;

    int PAGE_CACHE_SIZE = 7;

    float SNAP_THRESHOLD = 0.2f;

    /**
     * Debug mode
     */
    boolean DEBUG_MODE = false;

    /**
     * Zoom limits and animation settings
     */
    interface ZoomLimits {
        float MIN_ZOOM = 1;
        float MAX_ZOOM = 10;
        int ZOOM_STEP_COUNT = 50;
        int ZOOM_ANIMATION_MS = 250;
    }

}
