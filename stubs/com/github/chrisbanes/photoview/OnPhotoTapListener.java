// Stand-in for PhotoView 2.x (com.github.chrisbanes.photoview), not the real library.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    /** @param x the tap position across the photo, 0..1; {@code y} the same downwards */
    void onPhotoTap(ImageView view, float x, float y);
}
