/*
 * Draws each line of a multi-line TextView itself, one character at a time, and spreads the
 * leftover width evenly between the characters. Lines that end a paragraph, including the last
 * line, are drawn as they are from the left edge.
 */
package com.talvonor.views;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 两端对齐的TextView：除每段最后一行外，每行多出的宽度平均分到字符之间
 */
public class AlignTextView extends TextView {

    public AlignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        // With no layout yet, or only one line, there is nothing to justify, so the stock drawing
        // is used.
        if (layout == null || layout.getLineCount() < 2) {
            super.onDraw(canvas);
            return;
        }
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        CharSequence text = getText();
        int left = getCompoundPaddingLeft();
        int width = getWidth() - left - getCompoundPaddingRight();
        for (int i = 0; i < layout.getLineCount(); i++) {
            String line = text.subSequence(layout.getLineStart(i), layout.getLineEnd(i)).toString();
            // A trailing newline marks a paragraph end, and it is stripped before drawing.
            boolean paragraphEnd = i == layout.getLineCount() - 1 || line.endsWith("\n");
            line = line.replace("\n", "");
            float x = left;
            float y = getExtendedPaddingTop() + layout.getLineBaseline(i);
            if (paragraphEnd || line.length() < 2) {
                canvas.drawText(line, x, y, paint);
                continue;
            }
            // Example: a width of 300 and a line that measures 270 with 4 characters give 3 gaps
            // of 10.
            float gap = (width - paint.measureText(line)) / (line.length() - 1);
            for (int j = 0; j < line.length(); j++) {
                String c = String.valueOf(line.charAt(j));
                canvas.drawText(c, x, y, paint);
                x += paint.measureText(c) + gap;
            }
        }
    }
}
