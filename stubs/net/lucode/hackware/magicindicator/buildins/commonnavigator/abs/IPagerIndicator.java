// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not the real library:
// the mark drawn under the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /** The bounds of the title views, in the navigator's coordinates. */
    void onPositionDataProvide(List<Rect> titlePositions);
}
