/*
 * Lays out nine node images in a 3x3 grid sized gestureSize and creates the GestureDrawline that
 * handles touches and draws connecting lines. Both views share one list of GestureNode whose
 * bounds are computed here with the same formula onLayout uses, so the hit areas GestureDrawline
 * tests match where the images sit. Callers must call setParentView to size both views and add
 * them to a parent; setPassword, setVerify and resetAfterDelay are forwarded to the line view.
 */
package com.talvonor.views.handview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talvonor.R;
import com.talvonor.util.NumberUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势解锁布局 主要负责添加手势节点儿
 */
public class GestureContentView extends ViewGroup {

    // 每个点之间至少间隔的倍数
    private int padding = 6;
    // 图标显示的宽度和高度
    private int cellSize;
    //点儿
    private List<GestureNode> nodes;
    private Context context;
    // 是否需要检验
    private boolean verifyMode;

    private int[] screenSize;
    private int gestureSize;
    private GestureDrawline drawline;

    /**
     * @param password    传入密码 密码不能为空
     * @param verifyModel 是否是校验模式，true 只是用来校验密码的，false 是用来设置密码的
     */
    public GestureContentView(Context context, boolean verifyModel, String password, int gestureSize,
                              GestureDrawline.GestureCallback gestureCallback) {
        super(context);
        //确定屏幕宽高
        screenSize = NumberUtils.getScreenSize(context);
        this.gestureSize = gestureSize;

        // Each cell is a third of the square, e.g. gestureSize 600 gives cellSize 200 and an inset
        // of 200 / 6 = 33 on each side, so node 1 spans 33 to 167 on both axes.
        cellSize = gestureSize / 3;
        nodes = new ArrayList<>();

        this.context = context;
        this.verifyMode = verifyModel;

        // Nodes must exist before GestureDrawline is built, because its constructor looks nodes up
        // by number to fill its connection table.
        initNodes();

        drawline = new GestureDrawline(context, nodes, verifyModel, password, gestureCallback);
    }

    public void setPassword(String password) {
        if (drawline != null)
            drawline.setPassWord(password);
    }

    public void setVerify(boolean verify) {
        if (drawline != null)
            drawline.setVerify(verify);
    }

    /**
     * 初始化手势布局中的点
     */
    private void initNodes() {
        ImageView imageView;
        // Node numbers run 1 to 9 row by row, so i = 4 (number 5) is row 1, column 1, the centre.
        for (int i = 0; i < 9; i++) {
            imageView = new ImageView(context);
            imageView.setBackgroundResource(R.drawable.gesture_node_normal);
            addView(imageView);
            invalidate();
            int row = i / 3;
            int col = i % 3;
            int ll = col * cellSize + (cellSize / padding);
            int lt = row * cellSize + (cellSize / padding);
            int lr = col * cellSize + cellSize - (cellSize / padding);
            int lb = row * cellSize + cellSize - (cellSize / padding);
            // The constructor takes its bounds as left, right, top, bottom, not left, top, right,
            // bottom.
            GestureNode node = new GestureNode(ll, lr, lt, lb, imageView, i + 1);
            nodes.add(node);
        }
    }

    /**
     * 设置view的大小
     */
    public void setParentView(ViewGroup parentView) {
        // Both views get the same square so touch coordinates in the line view match the node
        // bounds. The line view is added before this grid, so the node images draw above the
        // lines.
        LayoutParams gestureContentViewParams = new LayoutParams(gestureSize, gestureSize);

        setLayoutParams(gestureContentViewParams);
        drawline.setLayoutParams(gestureContentViewParams);

        parentView.addView(drawline);
        parentView.addView(this);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // 设置行列,给每个单元格设置大小
        int row;
        int col;
        // Repeats the bounds formula from initNodes; changing one without the other would make
        // touch hits drift away from the drawn images.
        for (int i = 0; i < this.getChildCount(); i++) {
            row = i / 3;
            col = i % 3;
            View childView = getChildAt(i);
            int l = col * cellSize + (cellSize / padding);
            int t = row * cellSize + (cellSize / padding);
            int r = col * cellSize + cellSize - (cellSize / padding);
            int b = row * cellSize + cellSize - (cellSize / padding);
            childView.layout(l, t, r, b);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            // Children get this view's own measure specs; their final rectangles are set in
            // onLayout regardless of what they measure.
            this.getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * The line view clears its drawing and node states after delay milliseconds; a positive delay
     * first shows the path in the error colour and blocks touch.
     */
    public void resetAfterDelay(long delay) {
        drawline.resetAfterDelay(delay);
    }

}
