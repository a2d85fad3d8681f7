/*
 * A switch view that hands layout, drawing and touch handling to a CheckHelper and keeps only the
 * checked state itself. The state changes in onCheckChange, which the helper calls from setCheck
 * because this view implements OnCheckListener, and it is then passed on to the listener set from
 * outside. A touch is refused at its down event when PluginApplication.mApp.check returns false.
 */
package com.game.plugin.widget.check;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.game.plugin.app.PluginApplication;

public class CheckView extends View implements CheckHelper.OnCheckListener {
    protected CheckHelper mCheckHelper;
    protected boolean isCheck;
    protected CheckHelper.OnCheckListener mOnCheckListener;

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CheckView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        mCheckHelper = new CheckHelper().init(context);
        setClickable(false);
    }

    public void setCheck(boolean isCheck) {
        // Equivalent to a plain inequality, so only a real change reaches the helper. The helper
        // calls back onCheckChange before animating, so isCheck() reports the new state as soon as
        // this returns.
        if (this.isCheck && !isCheck || !this.isCheck && isCheck) {
            if (mCheckHelper != null) {
                mCheckHelper.setCheck(this, isCheck);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCheckHelper != null) {
            mCheckHelper.onDraw(canvas);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mCheckHelper != null) {
            mCheckHelper.onDestroy();
        }
        mOnCheckListener = null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (mCheckHelper != null) {
            // Uses view-local coordinates from getWidth and getHeight, inset by one pixel on each
            // side, rather than the parent coordinates passed in.
            mCheckHelper.onLayout(1, 1, getWidth() - 1, getHeight() - 1, isCheck);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Its result is ignored; after the down check this view always consumes the event.
        super.onTouchEvent(event);

        if (event.getAction() == MotionEvent.ACTION_DOWN
                && !PluginApplication.mApp.check(getContext())) {
            // The state is cleared without notifying the listener. Returning false at the down
            // means the rest of this gesture is not delivered to this view.
            isCheck = false;
            return false;
        }
        if (mCheckHelper != null) {
            mCheckHelper.onTouchEvent(event, this, isCheck);
        }

        return true;
    }

    public void setOnCheckListener(CheckHelper.OnCheckListener listener) {
        this.mOnCheckListener = listener;
    }

    public boolean isCheck() {
        return isCheck;
    }

    @Override
    public void onCheckChange(View view, boolean isCheck) {
        this.isCheck = isCheck;
        if (mOnCheckListener != null) {
            mOnCheckListener.onCheckChange(view, isCheck);
        }
    }
}
