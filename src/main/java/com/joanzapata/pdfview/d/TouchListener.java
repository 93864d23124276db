/*
 * Turns raw touch events on a view into drag, pinch-zoom and double-tap callbacks. onTouch is a
 * state machine over mode: the first finger starts a drag, a second finger switches to zoom,
 * lifting one finger falls back to drag, and lifting the last finger goes idle. Drag deltas come
 * from the last recorded finger position, and zoom factors come from the ratio of successive
 * finger spacings. Taps are judged on release from the down position and the event times.
 * Listeners set through the setters are called synchronously from onTouch.
 */
package com.joanzapata.pdfview.d;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

public class TouchListener implements View.OnTouchListener {

    /**
     * A release counts as a tap only if it comes under 500 ms after the down and within 5 px of
     * it.
     */
    private static final long TAP_TIMEOUT = 500l;
    private static final float TAP_DISTANCE = 5;
    /**
     * Compared against differences of currentTimeMillis, so it is 280 ms between the ends of two
     * taps.
     */
    private static final float DOUBLE_TAP_INTERVAL = 280;

    private static final int STATE_IDLE = 0;
    private static final int STATE_ACTIVE = 1;

    /**
     * Position of the first finger at ACTION_DOWN, used only for the tap test.
     */
    private float downX;
    private float downY;
    /**
     * Last position reported to drag(); each move sends the difference from it and then replaces
     * it.
     */
    private float lastX;
    private float lastY;
    /**
     * Finger position kept during a zoom; on ACTION_POINTER_UP it is copied into lastX/lastY, so
     * the next drag delta starts from there instead of jumping.
     */
    private float pointerX;
    private float pointerY;
    private float lastSpacing;
    /**
     * Time of the first tap of a possible double tap; it is reset to zero after a double tap
     * fires, so a third tap starts a new pair.
     */
    private long lastTapTime;
    private TouchMode mode = TouchMode.NONE;

    private OnZoomListener zoomListener;
    private OnDragListener dragListener;
    private OnTapListener tapListener;

    enum TouchMode {NONE, ZOOM, DRAG}

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            // When the first finger goes down, start a drag
            case MotionEvent.ACTION_DOWN:
                startDrag(event);
                mode = TouchMode.DRAG;
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                pointerX = event.getX(0);
                pointerY = event.getY(0);
                startDrag(event);
                startZoom(event);
                mode = TouchMode.ZOOM;
                break;
            case MotionEvent.ACTION_POINTER_2_DOWN:
                startDrag(event);
                startZoom(event);
                mode = TouchMode.ZOOM;
                break;
            case MotionEvent.ACTION_MOVE:
                switch (mode) {
                    // ZOOM has no break, so a pinch also reports a drag of the first finger in the
                    // same event.
                    case ZOOM:
                        pointerX = event.getX(1);
                        pointerY = event.getY(1);
                        zoom(event);
                    case DRAG:
                        drag(event);
                        break;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                mode = TouchMode.DRAG;
                lastX = pointerX;
                lastY = pointerY;
                break;
            case MotionEvent.ACTION_POINTER_2_UP:
                mode = TouchMode.DRAG;
                break;
            case MotionEvent.ACTION_UP:
                mode = TouchMode.NONE;
                endDrag();
                // onTap fires only on the second qualifying tap within the interval, while the
                // first tap just records its time. Example: taps ending 200 ms apart fire, but
                // taps 300 ms apart only start a new pair.
                if (isTap(event, downX, downY, event.getX(), event.getY())) {
                    if (System.currentTimeMillis() - lastTapTime < DOUBLE_TAP_INTERVAL) {
                        if (tapListener != null)
                            tapListener.onTap(event.getX(), event.getY());
                        lastTapTime = 0;
                    } else
                        lastTapTime = System.currentTimeMillis();
                }
                break;
        }
        return true;
    }

    private void endDrag() {
        dragListener.onDragEnd(lastX, lastY);
    }

    // Zooming methods

    /**
     * Determine the space between the first two fingers
     */
    private void startZoom(MotionEvent event) {
        lastSpacing = spacing(event);
    }

    /**
     * Calculate the scaling factor
     */
    private void zoom(MotionEvent event) {
        float newDist = spacing(event);
        if (zoomListener != null) {
            // The factor is relative to the previous move, not to the gesture start: spacing going
            // from 100 to 120 px gives 1.2, and the next event measures from 120.
            float zoom = newDist / lastSpacing;
            zoomListener.onZoom(zoom, new PointF(event.getX(0), event.getY(0)));
        }
        lastSpacing = newDist;
    }

    // Dragging methods

    /**
     * Determine the coordinate the finger went down
     */
    private void startDrag(MotionEvent event) {
        lastX = event.getX(0);
        lastY = event.getY(0);
        dragListener.onDragStart(lastX, lastY);
    }

    /**
     * Calculate the translation and perform the necessary translation
     */
    private void drag(MotionEvent event) {
        float dx = event.getX(0) - lastX;
        float dy = event.getY(0) - lastY;
        if (dragListener != null) dragListener.onDrag(dx, dy);
        lastX = event.getX(0);
        lastY = event.getY(0);
    }

    /**
     * Determine the space between two points
     */
    private float spacing(MotionEvent event) {
        if (event.getPointerCount() < 2) return 0;
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return PointF.length(x, y);
    }

    // Tapping methods

    /**
     * Determines if the motion refers to a tapping
     */
    private boolean isTap(MotionEvent event, float x1, float y1, float x2, float y2) {
        if (event == null) return false;

        long interval = event.getEventTime() - event.getDownTime();
        // Example: down at (100,100) and up at (103,104) give a distance of 5, which is not below
        // TAP_DISTANCE, so there is no tap.
        float distance = PointF.length(x1 - x2, y1 - y2);

        return interval < TAP_TIMEOUT && distance < TAP_DISTANCE;
    }

    public interface OnTapListener {
        void onTap(float dx, float dy);
    }

    public interface OnDragListener {
        void onDragStart(float dx, float dy);

        void onDrag(float dx, float dy);

        void onDragEnd(float dx, float dy);
    }

    public interface OnZoomListener {
        void onZoom(float factor, PointF focalPoint);
    }

    // Setters

    public void setDragListener(OnDragListener dragListener) {
        this.dragListener = dragListener;
    }

    public void setZoomListener(OnZoomListener zoomListener) {
        this.zoomListener = zoomListener;
    }

    public void setTapListener(OnTapListener tapListener) {
        this.tapListener = tapListener;
    }
}
