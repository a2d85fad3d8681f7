package com.game.plugin.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import com.game.plugin.utils.LoggerUtils;

/**
 * Draggable floating icon. It moves its window through ToolsLayoutParamsHelper using raw screen
 * coordinates and saves the position in FWDataUtils.
 */
@SuppressLint("ViewConstructor")
public class FwMainIcon extends ImageView {

    private static final String TAG = FwMainIcon.class.getSimpleName();
    private static final int ALPHA_FULL = 250;
    private static final int ALPHA_LIGHT = 125;

    private int screenHeight;
    private int screenWidth;



    private int mPointX;
    private int mPointY;


    private int mDownX;
    private int mDownY;

    private boolean mIsBeingDragged;
    private int mTouchSlop;
    private long mClickTime;
    private boolean mPerformClick;

    private ToolsLayoutParamsHelper helper;
    private int mMinPadding;

    public FwMainIcon setMinPadding(int px) {
        this.mMinPadding = px;
        return this;
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        LoggerUtils.i(TAG, "onTouchEvent", event.getAction());

        final int action = event.getAction();
        final int x = (int) event.getRawX();
        final int y = (int) event.getRawY();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {


                // A drag starts from the saved position, not the view's own, so the saved value
                // must track what updateLayoutParams was given.
                int[] location = FWDataUtils.getIns().getLocation();
                mDownX = x;
                mDownY = y;

                mPointX = location[0];
                mPointY = location[1];
                mIsBeingDragged = true;
                mPerformClick = true;
                mClickTime = System.currentTimeMillis();
                return mIsBeingDragged;
            }
            case MotionEvent.ACTION_MOVE: {

                int newX = mPointX + x - mDownX;
                int newY = mPointY + y - mDownY;

                int tx = Math.max(newX, 0);
                int ty = Math.max(newY, 0);

                // Clamp so the icon stays fully on screen.
                tx = Math.min(tx, screenWidth - getWidth());
                ty = Math.min(ty, screenHeight - getHeight());
                FWDataUtils.getIns().setLocation(tx, ty);
                helper.updateLayoutParams(tx, ty);
                if (mPerformClick) {
                    // Once the finger has moved past the touch slop, the gesture can no longer
                    // count as a click.
                    mPerformClick = Math.abs(mDownX - x) < mTouchSlop &&
                            Math.abs(mDownY - y) < mTouchSlop;
                }
                return mIsBeingDragged;
            }
            case MotionEvent.ACTION_UP: {
                // A click needs release within 150 ms of the press and movement under the slop on
                // both axes.
                mPerformClick = (System.currentTimeMillis() - mClickTime) <= 150;


                if (mPerformClick) {
                    mPerformClick = Math.abs(mDownX - x) < mTouchSlop &&
                            Math.abs(mDownY - y) < mTouchSlop;
                }
                if (mPerformClick) {
                    performClick();

                }
                // 根据中心(手指点)点,移动到屏幕边缘
            }
            // ACTION_UP has no break and falls through here, so a release snaps to an edge just
            // like a cancel.
            case MotionEvent.ACTION_CANCEL:

                int newX = mPointX + x - mDownX;
                int newY = mPointY + y - mDownY;

                int tx = Math.max(newX, 0);
                int ty = Math.max(newY, mMinPadding);

                tx = Math.min(tx, screenWidth - getWidth());
                ty = Math.min(ty, screenHeight - getHeight());
                // centerY is divided below by the height under the padding to pick the top or
                // bottom half.
                float centerXRatio = (tx + getWidth() / 2) * 1.0f / screenWidth;
                float centerY = ty + getHeight() / 2;

                if (centerXRatio < 0.5) {
                    if (centerY / (screenHeight-mMinPadding) < 0.5) {
                        // Snap to the nearer edge of the quadrant. Example: top-left with tx 100
                        // and ty 400 snaps to x 0.
                        if (tx < ty) {
                            tx = 0;
                        } else {
                            ty = mMinPadding;
                        }
                    } else {
                        if (tx < (screenHeight - ty)) {
                            tx = 0;
                        } else {
                            ty = screenHeight - getHeight();
                        }
                    }
                } else {
                    if (centerY / (screenHeight-mMinPadding) < 0.5) {
                        if (screenWidth - tx < ty) {
                            tx = screenWidth - getWidth();
                        } else {
                            ty = mMinPadding;
                        }
                    } else {
                        if (screenWidth - tx < (screenHeight - ty)) {
                            tx = screenWidth - getWidth();
                        } else {
                            ty = screenHeight - getHeight();
                        }
                    }
                }
                helper.updateLayoutParams(tx, ty);
                FWDataUtils.getIns().setLocation(tx, ty);
                return false;

            default:
                break;
        }
        return false;
    }


    public FwMainIcon(Context context) {
        super(context);
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();

    }



    public FwMainIcon setToolHelper(ToolsLayoutParamsHelper helper) {
        this.helper = helper;
        return this;
    }
}
