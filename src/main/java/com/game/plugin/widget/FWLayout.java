/*
 * A FrameLayout that hosts the floating icon and panels, and receives touches forwarded by
 * FWMain.onTouch. dispatchTouchEventFix tests an event's x,y against this layout's visible area,
 * offset by the position given through setXY. On a hit, it shifts the event into local coordinates
 * for ordinary dispatch. A press that misses a visible child triggers the dismiss listener, which
 * FWMain uses to fall back to the icon. The dispatch and intercept overrides only log around the
 * framework behaviour.
 */
package com.game.plugin.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.game.plugin.utils.LoggerUtils;

public class FWLayout extends FrameLayout {
    private static final String TAG = FWLayout.class.getSimpleName();
    /**
     * Offset of the layout, set through setXY and used to map incoming event coordinates into this
     * layout's space.
     */
    private int x;
    private int y;

    public FWLayout(Context context) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        boolean handled = super.dispatchTouchEvent(ev);
        LoggerUtils.i(TAG, "dispatchTouchEvent", handled);

        return handled;
    }

    public boolean dispatchTouchEventFix(MotionEvent ev) {
        LoggerUtils.i(TAG, "dispatchTouchEventFix=======================================");
        LoggerUtils.i(TAG, "dispatchTouchEventFix", getParent(), x, y);

        Rect rect = new Rect();
        getLocalVisibleRect(rect);
        int ex = (int) ev.getX();
        int ey = (int) ev.getY();

        LoggerUtils.i(TAG, "dispatchTouchEventFix", rect, x, y,
                ev.getRawX(), ev.getRawY(),
                ev.getX(), ev.getY());
        // Clamps the offset so the shifted rect ends inside the display. Example: display height
        // 1920, visible height 600 and y 1500 give ry 1320.
        int rx = x, ry = y;
        if (rect.height() + ry > getContext().getResources().getDisplayMetrics().heightPixels) {
            ry = getContext().getResources().getDisplayMetrics().heightPixels - rect.height();
        }
        if (rect.width() + rx > getContext().getResources().getDisplayMetrics().widthPixels) {
            rx = getContext().getResources().getDisplayMetrics().widthPixels - rect.width();
        }
        rect.offset(rx, ry);
        LoggerUtils.i(TAG, "dispatchTouchEventFix", rect.height(),
                getContext().getResources().getDisplayMetrics().heightPixels,rx,ry);
        // An event outside the shifted rect returns false untouched, so the caller can route it
        // elsewhere.
        if (rect.contains(ex, ey)) {
            // Translates the event into local coordinates for normal dispatch, then restores the
            // offset so the caller sees the event unchanged.
            ev.offsetLocation(-rx, -ry);
            boolean ret = dispatchTouchEvent(ev);
            LoggerUtils.i(TAG, "dispatchTouchEventFix",
                    ev.getRawX(), ev.getRawY(),
                    ev.getX(), ev.getY());
            ev.offsetLocation(rx, ry);
            LoggerUtils.i(TAG, "dispatchTouchEventFix", ret);
            return ret;
        }
        return false;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        LoggerUtils.i(TAG, "onInterceptTouchEvent", ev.getAction());
        boolean handled = super.onInterceptTouchEvent(ev);
        LoggerUtils.i(TAG, "onInterceptTouchEvent", handled);
        return handled;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        LoggerUtils.i(TAG, "onTouchEvent", event.getAction());

        // On a press, each visible child whose visible rect misses the point fires the dismiss
        // listener once.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int touchX = (int) event.getX();
            int touchY = (int) event.getY();
            for (int i = 0; i < getChildCount(); i++) {
                Rect frame = new Rect();
                View view = getChildAt(i);

                if (view.getVisibility() == View.VISIBLE) {
                    view.getLocalVisibleRect(frame);
                    if (!frame.contains(touchX, touchY)) {
                        if (mDismissListener != null) {
                            mDismissListener.onClick(this);
                        }
                    }
                }
            }
        }
        boolean handled = super.onTouchEvent(event);
        LoggerUtils.i(TAG, "onTouchEvent", handled);

        return handled;
    }


    public View.OnClickListener mDismissListener;

    public void setOnDismissListener(View.OnClickListener l) {
        mDismissListener = l;
    }

    public void setXY(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public void onDestroy(Activity activity) {
    }
}
