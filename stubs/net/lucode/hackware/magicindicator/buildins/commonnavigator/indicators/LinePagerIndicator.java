// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not the real library:
// a line at the bottom that slides under the titles as the pager moves.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {

    /** The line is exactly setLineWidth() wide; otherwise it is as wide as the title. */
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Rect> titles = new ArrayList<>();
    private List<Integer> colors = new ArrayList<>();
    private int mode;
    private float lineWidth;
    private float lineHeight;
    private float left;
    private float right;
    private int position;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
    }

    @Override
    public void onPositionDataProvide(List<Rect> titlePositions) {
        titles = titlePositions;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (titles.isEmpty()) {
            return;
        }
        Rect current = titles.get(Math.min(position, titles.size() - 1));
        Rect next = titles.get(Math.min(position + 1, titles.size() - 1));
        float currentLeft = lineLeft(current);
        float nextLeft = lineLeft(next);
        left = currentLeft + (nextLeft - currentLeft) * positionOffset;
        // Any mode other than MODE_EXACTLY spans the whole title, as the library's MODE_MATCH_EDGE
        // does; the library's MODE_WRAP_CONTENT spans only the text.
        right = left + (mode == MODE_EXACTLY ? lineWidth : current.width() + (next.width() - current.width()) * positionOffset);
        this.position = position;
        invalidate();
    }

    private float lineLeft(Rect title) {
        return mode == MODE_EXACTLY ? title.centerX() - lineWidth / 2 : title.left;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!colors.isEmpty()) {
            // The library blends neighbouring colours as the pager scrolls; this stub switches
            // colour by position alone.
            paint.setColor(colors.get(position % colors.size()));
        }
        canvas.drawRect(left, getHeight() - lineHeight, right, getHeight(), paint);
    }
}
