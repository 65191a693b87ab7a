/*
 * Lets a floating action button be dragged around the screen and, when released, glide to the
 * nearer left or right edge. onTouchEvent does all the work. A down event stores the raw touch
 * point. Each move shifts the view by the change since the last point and keeps it on screen below
 * the status bar. The up event animates the snap to an edge. The dragging flag set during moves
 * decides whether the event is consumed here or passed to the normal button handling, so a press
 * with no movement still clicks.
 */
package com.dorritor.common.views;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorritor.common.util.ScreenUtils;

/**
 * 封装了拖动效果的 {@link FloatingActionButton}
 * FAB
 *
 */
public class DragFloatActionButton extends FloatingActionButton {

    public int lastTouchX;
    public int lastTouchY;

    public boolean dragging;
    public int screenWidth = ScreenUtils.getScreenWidth(getContext());
    public int halfScreenWidth = screenWidth / 2;
    public int screenHeight = ScreenUtils.getScreenHeight(getContext());
    /**
     * The cast requires the button to be created with an Activity context. All four screen values
     * are read once, at construction, and are never refreshed.
     */
    public int statusBarHeight = ScreenUtils.getStatusHeight((Activity) getContext());


    public DragFloatActionButton(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean inDrag = false;

        int touchX = (int) event.getRawX();
        int touchY = (int) event.getRawY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                //一旦按下，通知父容器，你尽量不要拦截我，我需要接收事件
                getParent().requestDisallowInterceptTouchEvent(true);
                lastTouchX = touchX;
                lastTouchY = touchY;
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    setPressed(false);
                    //让FAB缓冲回弹到最近的屏幕边缘
                    if (touchX >= halfScreenWidth) {
                        // touchX is the raw finger position, so the side is chosen by where the
                        // finger lifts, not by the button's centre. xBy moves the button by the
                        // distance left to reach the right edge.
                        animate().setInterpolator(new DecelerateInterpolator()).setDuration(500).xBy(screenWidth - getWidth() - getX()).start();
                    } else {
                        ObjectAnimator xAnim = ObjectAnimator.ofFloat(this, "x", getX(), 0);
                        xAnim.setInterpolator(new DecelerateInterpolator());
                        xAnim.setDuration(500);
                        xAnim.start();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Any nonzero integer move gives a distance of at least 1. So only a move event
                // with no change in raw position falls back to the previous dragging state.
                boolean wasDragging = dragging;
                dragging = true;
                int dX = touchX - lastTouchX;
                int dY = touchY - lastTouchY;
                int distances = (int) Math.sqrt(dX * dX + dY * dY);
                //当坐标的变量超过一定的范围再当作拖动动作处理，否则当作点击事件处理
                if (distances == 0) {
                    dragging = wasDragging;
                } else {
                    float newX = getX() + dX;
                    float newY = getY() + dY;

                    // Clamping keeps the whole button on screen. For example, with screenWidth
                    // 1080, width 150 and x 1000, a move of 50 gives 1050, which is capped to 930.
                    if (newX < 0) {
                        newX = 0;
                    } else if (newX > screenWidth - getWidth()) {
                        newX = screenWidth - getWidth();
                    }

                    if (newY < statusBarHeight) {
                        newY = statusBarHeight;
                    } else if (newY + getHeight() > screenHeight) {
                        newY = screenHeight - getHeight();
                    }

                    setX(newX);
                    setY(newY);

                    lastTouchX = touchX;
                    lastTouchY = touchY;
                }
                break;
            default:
                break;
        }
        // While dragging, the event is consumed here and super never sees it, so no click fires at
        // the end of a drag.
        inDrag = dragging;
        //不影响原事件的点击
        if (!inDrag) {
            inDrag = super.onTouchEvent(event);
        }
        return inDrag;
    }
}
