/*
 * Holds one cell of a gesture-password grid: its touch rectangle in pixels, the ImageView drawn
 * for it, its number and a status. Callers read the bounds and centre to hit-test touches and draw
 * lines, and setStatus keeps the image's background in step with the status.
 */
package com.talvonor.views.handview;

import android.widget.ImageView;

import com.talvonor.R;

/**
 * 手势密码的一个节点：触摸范围、显示的图片、编号(1-9)和状态
 */
public class GestureNode {

    private int leftX;
    private int rightX;
    private int topY;
    private int bottomY;
    private ImageView image;
    private int num;
    // 状态：0 未选中，1 已选中，2 错误
    private int status;

    public GestureNode(int leftX, int rightX, int topY, int bottomY, ImageView image, int num) {
        this.leftX = leftX;
        this.rightX = rightX;
        this.topY = topY;
        this.bottomY = bottomY;
        this.image = image;
        this.num = num;
    }

    public int getLeftX() {
        return leftX;
    }

    public int getRightX() {
        return rightX;
    }

    public int getTopY() {
        return topY;
    }

    public int getBottomY() {
        return bottomY;
    }

    /**
     * Integer division rounds down: leftX 10 and rightX 15 give a centre of 12.
     */
    public int getCenterX() {
        return (leftX + rightX) / 2;
    }

    public int getCenterY() {
        return (topY + bottomY) / 2;
    }

    public int getNum() {
        return num;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The node image follows the status.
     */
    public void setStatus(int status) {
        this.status = status;
        // Any status other than 1 or 2 falls to the normal drawable.
        if (status == 1) {
            image.setBackgroundResource(R.drawable.gesture_node_pressed);
        } else if (status == 2) {
            image.setBackgroundResource(R.drawable.gesture_node_error);
        } else {
            image.setBackgroundResource(R.drawable.gesture_node_normal);
        }
    }
}
