/*
 * Tracks a finger across the nine nodes, records the visited node numbers as a string, and draws
 * connecting lines into an offscreen bitmap that onDraw copies to the screen. A move that jumps
 * over an unvisited middle node, such as 1 to 3 past 2, adds that node to both the sequence and
 * the stored segments. On lift the sequence is either compared with password or handed to the
 * callback as a new pattern. The sequence, segments and node states persist until resetAfterDelay
 * runs ResetTask, so the caller must reset before the next gesture or it is appended.
 */
package com.talvonor.views.handview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import com.talvonor.R;
import com.talvonor.util.NumberUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 *
 * 手势密码连接线的界面
 */
public class GestureDrawline extends View {

  /**
   * Position of the last ACTION_DOWN in this view's coordinates.
   */
  private int touchX;
  private int touchY;
  private Paint paint;
  private Bitmap bitmap;
  private Canvas canvas;
  private List<GestureNode> nodes;// 所有的圆点儿
  private Map<String, GestureNode> connections;// 节点间某些连线替换
  private List<Pair<GestureNode, GestureNode>> segments;// 连接的线段
  private StringBuilder sequence;// 密码计算
  private String password;// 我们需要验证手势密码
  private boolean touchEnabled = true;
  private boolean verifyMode;// 验证模式
  private GestureNode currentNode;
  private int[] screenSize;
  private GestureCallback callback;

  public GestureDrawline(Context context, List<GestureNode> nodes, boolean verifyModel,
                           String password, GestureCallback gestureCallback) {
    super(context);
    // 确定屏幕宽高
    screenSize = NumberUtils.getScreenSize(context);

    paint = new Paint(Paint.DITHER_FLAG);
    // Square buffer as wide as the screen on both sides; every line is drawn into it through
    // canvas.
    bitmap =
            Bitmap.createBitmap(screenSize[0], screenSize[0], Bitmap.Config.ARGB_8888);
    canvas = new Canvas();
    canvas.setBitmap(bitmap);

    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(10f);
    paint.setColor(getResources().getColor(R.color.color_handpwd_linecolor));// 线的颜色
    paint.setAntiAlias(true);// 设置抗锯齿
    this.nodes = nodes;
    segments = new ArrayList<>();
    // Must run after nodes is assigned, since findNodeById searches that list.
    initConnections();
    this.callback = gestureCallback;
    this.verifyMode = verifyModel;
    sequence = new StringBuilder();
    this.password = password;
  }

  /**
   * Lists only the eight pairs whose straight line passes through another node, e.g. 1,9 and 3,7
   * both map to 5; lookups use the smaller number first.
   */
  private void initConnections() {
    // 其实就是判断两个手势密码节点儿中间有没有一个节点儿没有画到
    connections = new HashMap<>();
    connections.put("1,3", findNodeById(2));
    connections.put("1,7", findNodeById(4));
    connections.put("1,9", findNodeById(5));
    connections.put("2,8", findNodeById(5));
    connections.put("3,7", findNodeById(5));
    connections.put("3,9", findNodeById(6));
    connections.put("4,6", findNodeById(5));
    connections.put("7,9", findNodeById(8));
  }

  public void setPassWord(String password) {
    this.password = password;
  }

  /**
   *
   * @param verify 是否校验
   */
  public void setVerify(boolean verify) {
    this.verifyMode = verify;
  }

  /**
   * Linear search by node number; returns null when no node has that number.
   */
  private GestureNode findNodeById(int id) {
    GestureNode node = null;
    for (GestureNode temp : nodes) {
      if (temp.getNum() == id) {
        node = temp;
        break;
      }
    }
    return node;
  }


  @Override
  protected void onDraw(Canvas canvas) {
    // The view shows only the bitmap, so lines drawn on canvas appear after the next invalidate.
    canvas.drawBitmap(bitmap, 0, 0, null);
  }


  // 节点状态：0 未选中，1 已选中，2 错误
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Returning true while touch is disabled still consumes the gesture, so it does not reach
    // views underneath.
    if (!touchEnabled) return true;
    // The colour is restored on each event because showErrorSegments switches the paint to the
    // error colour.
    paint.setColor(this.getResources().getColor(R.color.color_handpwd_linecolor));// 线的颜色
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        touchX = (int) event.getX();
        touchY = (int) event.getY();
        // A press outside every node leaves currentNode null; the first move that reaches a node
        // then starts the path.
        currentNode = findNodeAt(touchX, touchY);// 当前所选的点是否是节点儿之一
        if (currentNode != null) {
          currentNode.setStatus(1);
          sequence.append(currentNode.getNum());
        }
        invalidate();//会调用onDraw()
        break;
      case MotionEvent.ACTION_MOVE:
        // Clearing and redrawing the stored segments erases the previous frame's trailing line to
        // the finger.
        redrawSegments();
        int x = (int) event.getX();
        int y = (int) event.getY();
        GestureNode endNode = findNodeAt(x, y);
        if (currentNode == null && endNode == null) {
          break;
        }
        if (currentNode == null) {
          currentNode = endNode;
          currentNode.setStatus(1);
          sequence.append(currentNode.getNum());
        }
        // When no node is under the finger, it is the current node, or it is already in the path,
        // only a trailing line to the finger is drawn, so each node joins the path at most once.
        if (endNode == null || currentNode.equals(endNode)
                || (1 == endNode.getStatus())) {
          canvas.drawLine(currentNode.getCenterX(), currentNode.getCenterY(), event.getX(),
                  event.getY(), paint);
        } else {
          canvas.drawLine(currentNode.getCenterX(), currentNode.getCenterY(),
                  endNode.getCenterX(), endNode.getCenterY(), paint);// 以手势的起点为开始，手势结束动作为结束点儿画一条线段
          endNode.setStatus(1);
          // Example: moving from 1 straight to 3 finds 2 between them. If 2 is unvisited the
          // sequence gains 2 then 3 and segments 1-2 and 2-3 are stored; if 2 was visited only 1-3
          // is stored.
          GestureNode between = findConnection(currentNode, endNode);
          if (between != null && (1 != between.getStatus())) {// 记录画过的节点儿的线段
            Pair<GestureNode, GestureNode> one = new Pair<>(currentNode, between);
            segments.add(one);
            sequence.append(between.getNum());
            Pair<GestureNode, GestureNode> two = new Pair<>(between, endNode);
            segments.add(two);
            sequence.append(endNode.getNum());
            between.setStatus(1);
            currentNode = endNode;
          } else {
            Pair<GestureNode, GestureNode> one = new Pair<>(currentNode, endNode);
            segments.add(one);
            sequence.append(endNode.getNum());
            currentNode = endNode;
          }
        }
        invalidate();
        break;
      case MotionEvent.ACTION_UP:
        // In verify mode the whole string must equal password, e.g. password 12369 matches only
        // that visit order; password must be non-null here.
        if (verifyMode) {
          if (password.equals(sequence.toString())) {
            callback.onVerifySuccess();
          } else {
            callback.onVerifyFailed();
          }
        } else {
          // The raw sequence is passed on, empty if no node was reached; no minimum length is
          // checked here.
          callback.onComplete(sequence.toString());
        }
        break;
      default:
        break;
    }
    return true;
  }

  /**
   * 延迟一定时间后清除画布并重置节点和两点之间的连线
   *
   * @param delay 延迟时间
   */
  public void resetAfterDelay(long delay) {
    // A positive delay blocks touch and repaints the path in the error colour until ResetTask
    // runs; zero or less resets without showing an error.
    if (delay > 0) {
      touchEnabled = false;
      showErrorSegments();
    }
    // A no-argument Handler uses the calling thread's Looper, so this must be called on a thread
    // that has one, normally the UI thread.
    Handler handler = new Handler();
    handler.postDelayed(new ResetTask(), delay);
  }

  /**
   * 通过x,y确定某个点是否在圆点儿内
   *
   * @param x 当前点的x值
   * @param y 当前点的y值
   * @return 确定的那个点
   */
  private GestureNode findNodeAt(int x, int y) {
    GestureNode node = null;
    GestureNode temp = null;
    for (Iterator<GestureNode> iterator = nodes.iterator(); iterator.hasNext(); ) {
      temp = iterator.next();
      int ll = temp.getLeftX();//有效左边范围
      int lr = temp.getRightX();//右边范围
      // Bounds are half-open, so a point on a node's right or bottom edge misses it, and points in
      // the gaps between nodes return null.
      if (x >= ll && x < lr) {//在有效宽度内
        int lt = temp.getTopY();//有效上边高度
        int lb = temp.getBottomY();//有效底部高度范围
        if (y >= lt && y < lb) {//在有效高度内
          node = temp;
          break;
        }
      }
    }
    return node;
  }

  /**
   * Ordering the ids makes 3 to 1 and 1 to 3 look up the same key 1,3; pairs with no middle node
   * return null.
   */
  private GestureNode findConnection(GestureNode from, GestureNode to) {
    int id1 = from.getNum();
    int id2 = to.getNum();
    String key;
    if (id1 < id2) {
      key = id1 + "," + id2;
    } else {
      key = id2 + "," + id1;
    }
    return connections.get(key);
  }

  /**
   * 重新绘制线段
   */
  private void redrawSegments() {
    // CLEAR mode wipes the bitmap to transparent before the stored segments are drawn again.
    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
    for (Iterator<Pair<GestureNode, GestureNode>> iterator = segments.iterator(); iterator
            .hasNext(); ) {
      Pair<GestureNode, GestureNode> segment = iterator.next();
      canvas.drawLine(segment.first.getCenterX(), segment.first.getCenterY(),
              segment.second.getCenterX(), segment.second.getCenterY(), paint);
    }
  }

  /**
   * 显示错误的线段
   */
  private void showErrorSegments() {
    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
      paint.setColor(Color.rgb(0x9a, 0x07, 0x15));
    for (Pair<GestureNode, GestureNode> localNode : segments) {
      // Only nodes in some segment get status 2, so a path of one touched node keeps status 1.
      localNode.first.setStatus(2);
      localNode.second.setStatus(2);
      canvas.drawLine(localNode.first.getCenterX(), localNode.first.getCenterY(),
              localNode.second.getCenterX(), localNode.second.getCenterY(), paint);
    }
    invalidate();
  }

  /**
   * 回调接口，用来在绘制完密码之后获取密码
   * 验证密码是否正确
   */
  public interface GestureCallback {
    //获取密码
    void onComplete(String passWord);
    //密码正确
    void onVerifySuccess();
    //密码错误
    void onVerifyFailed();
  }

  /**
   * 重置手势状态的任务
   */
  final class ResetTask implements Runnable {
    @Override
    public void run() {
      // 清除状态并刷新
      sequence = new StringBuilder();
      // Clearing segments before redrawSegments leaves the bitmap empty, and each node returns to
      // status 0 before touch is re-enabled.
      segments.clear();
      redrawSegments();
      GestureNode localNode;
      for (Iterator<GestureNode> iterator = nodes.iterator(); iterator.hasNext(); ) {
        localNode = iterator.next();
        localNode.setStatus(0);
      }
      invalidate();
      touchEnabled = true;

    }
  }

}
