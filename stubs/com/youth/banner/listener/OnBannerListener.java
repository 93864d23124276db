// Stand-in for Banner 1.x (com.youth.banner), not the real library.
package com.youth.banner.listener;

public interface OnBannerListener {
    /** @param position 0-based index of the clicked image */
    void OnBannerClick(int position);
}
