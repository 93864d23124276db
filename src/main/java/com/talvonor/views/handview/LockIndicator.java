/*
 * Draws a small 3x3 preview of a gesture, showing the pressed drawable for each node whose number
 * appears in path and the normal drawable elsewhere. Node sizes and gaps come from the pressed
 * drawable when the two-argument constructor runs. The one-argument constructor loads no
 * drawables, so onDraw returns at once and onMeasure falls back to View.
 */
package com.talvonor.views.handview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.talvonor.R;

/**
 *
 * 锁屏轨迹图案
 */
public class LockIndicator extends View {

  // 行列指示圆点儿的数目
  private int rows = 3;
  private int columns = 3;
  // 每个圆点儿的宽和高
  private int nodeWidth = 40;
  private int nodeHeight = 40;
  // 行列之间间隔设置
  private int rowGap = 5;
  private int columnGap = 5;

  private int strokeWidth = 3;
  // 需要画的节点儿
  private String path;

  private Paint paint = null;

  private Drawable normalDrawable = null;
  private Drawable pressedDrawable = null;

  public LockIndicator(Context context) {
    super(context);
  }

  public LockIndicator(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    paint = new Paint();
    paint.setAntiAlias(true);
    paint.setStrokeWidth(strokeWidth);
    paint.setStyle(Paint.Style.STROKE);
    normalDrawable = getResources().getDrawable(R.drawable.lock_pattern_node_normal);
    pressedDrawable = getResources().getDrawable(R.drawable.lock_pattern_node_pressed);
    // Example: a 60 px pressed drawable gives gaps of 60 / 4 = 15 px. Both drawables are bounded
    // at the origin, and onDraw moves each into place by translating the canvas.
    if (pressedDrawable != null) {
      nodeWidth = pressedDrawable.getIntrinsicWidth();
      nodeHeight = pressedDrawable.getIntrinsicHeight();
      rowGap = nodeWidth / 4;
      columnGap = nodeHeight / 4;
      pressedDrawable.setBounds(0, 0, nodeWidth, nodeHeight);
      normalDrawable.setBounds(0, 0, nodeWidth, nodeHeight);
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (pressedDrawable == null || normalDrawable == null) return;
    for (int i = 0; i < rows; i++) {
      for (int j = 0; j < columns; j++) {
        paint.setColor(Color.BLACK);
        // x uses nodeHeight and columnGap while y uses nodeWidth and rowGap, which agree for
        // square drawables; 60 px nodes with 15 px gaps put column 2 at x = 150.
        int x = j * nodeHeight + j * columnGap;
        int y = i * nodeWidth + i * rowGap;
        canvas.save();
        canvas.translate(x, y);
        // Nodes are numbered 1 to 9 row by row as in GestureContentView, and path is searched for
        // that digit, so path 159 marks the main diagonal.
        String tmp_path = String.valueOf((i * columns + (j + 1)));
        if (!TextUtils.isEmpty(path)) {
          if (path.indexOf(tmp_path) == -1) {
            normalDrawable.draw(canvas);
          } else {
            pressedDrawable.draw(canvas);
          }
        } else {
          normalDrawable.draw(canvas);
        }
        canvas.restore();
      }
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (pressedDrawable != null) {
      // The parent's specs are ignored; the 60 px example gives 3 * 60 + 2 * 15 = 210 px each way.
      setMeasuredDimension(columns * nodeHeight + (columns - 1) * columnGap, rows * nodeWidth
          + (rows - 1) * rowGap);
    } else {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
  }

  /**
   * invalidate schedules a redraw with the new path; a null or empty path shows every node as
   * normal.
   */
  public void setPath(String path) {
    this.path = path;
    invalidate();
  }

}
