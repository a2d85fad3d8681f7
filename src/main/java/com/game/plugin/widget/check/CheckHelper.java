package com.game.plugin.widget.check;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.game.plugin.utils.DisplayUtils;
import com.game.plugin.utils.LoggerUtils;

/**
 * Draws a toggle switch: a rounded track (rectFBg) and a thumb (rectFSelect) whose resting side is
 * selectWidth, moving between selectStart and selectEnd.
 */
public class CheckHelper {
    int colorBg;
    int colorSelect;
    int colorBgNormal;
    int colorBgSelect;
    Paint paint;
    RectF rectFBg;
    RectF rectFSelect;
    float maxWidth;
    private static final int PADDING = 4;
    float selectStart;
    float selectEnd;
    float selectWidth;

    private int mMinimumVelocity;

    private int mMaximumVelocity;

    private int mLastMotionX;
    float touchWidth;
    private VelocityTracker mVelocityTracker;
    protected ValueAnimator animator;
    protected boolean init;
    private long mDownTime;

    /**
     * Must be called before any other method. Animations stay disabled until onLayout has also
     * run.
     */
    public CheckHelper init(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rectFBg = new RectF();
        rectFSelect = new RectF();
        colorBg = 0xff4090f7;
        colorBgNormal = 0xffe6e6e6;
        colorBgSelect = colorBg;
        colorSelect = Color.WHITE;
        touchWidth = DisplayUtils.getIns().dip2px(7.5f);

        ViewConfiguration configuration = ViewConfiguration.get(context);
        mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
        return this;
    }

    /**
     * The listener is told before animating, so the state still changes when startAnimation
     * returns early. Checked moves the left edge from selectStart to selectEnd - selectWidth;
     * unchecked moves the right edge from selectEnd to selectStart + selectWidth.
     */
    public void setCheck(View view, boolean isCheck) {
        float start = 0;
        float end = 0;
        if (isCheck) {
            start = selectStart;
            end = selectEnd - selectWidth;
        } else {
            start = selectEnd;
            end = selectStart + selectWidth;
        }
        if (view instanceof OnCheckListener) {
            ((OnCheckListener) view).onCheckChange(view, isCheck);
        }
        LoggerUtils.i(start, end, isCheck);
        LoggerUtils.logStackTraceElement();
        startAnimation(view, start, end, isCheck);
    }

    /**
     * Does nothing before onLayout, since every position is still 0. A running animation is
     * cancelled first so two animators never move the thumb.
     */
    private void startAnimation(final View view, final float start, final float end,
            final boolean isCheck) {
        if (!init) {
            return;
        }
        stopAnimation();
        animator = new ValueAnimator();
        animator.setFloatValues(start, end);
        animator.setCurrentPlayTime(100);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                if (isCheck) {
                    rectFSelect.offsetTo(value, rectFSelect.top);
                    // Within touchWidth of the end, the far edge is pinned so a thumb widened on
                    // touch-down shrinks back into the track.
                    if (rectFSelect.left >= selectEnd - selectWidth - touchWidth) {
                        rectFSelect.right = selectEnd;
                    }
                } else {
                    float width = rectFSelect.width();
                    rectFSelect.offsetTo(value - width, rectFSelect.top);
                    if (rectFSelect.right <= selectStart + selectWidth + touchWidth) {
                        rectFSelect.left = selectStart;
                    }
                }
                view.invalidate();
            }
        });
        animator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (isCheck) {
                    colorBg = colorBgSelect;
                } else {
                    colorBg = colorBgNormal;
                }
                view.invalidate();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });
        animator.start();
    }

    protected void stopAnimation() {
        stopAnimation(animator);
        animator = null;
    }

    /**
     * Example: onLayout(1, 1, 99, 41) gives selectStart 5, selectEnd 95, a thumb 32 high and wide,
     * and maxWidth 95 - 32 - 5 = 58.
     */
    public void onLayout(int left, int top, int right, int bottom, boolean isCheck) {
        init = true;
        rectFBg.left = left;
        rectFBg.top = top;
        rectFBg.right = right;
        rectFBg.bottom = bottom;
        rectFSelect.top = top + PADDING;
        rectFSelect.bottom = bottom - PADDING;
        selectStart = left + PADDING;
        selectEnd = right - PADDING;
        // Read only after top and bottom are set, since the thumb's width equals its height.
        selectWidth = rectFSelect.height();
        rectFSelect.left = selectStart;
        rectFSelect.right = rectFSelect.left + rectFSelect.height();
        colorBg = colorBgNormal;
        if (isCheck) {
            colorBg = colorBgSelect;
            rectFSelect.offset(selectEnd - rectFSelect.right, 0);
        }
        maxWidth = selectEnd - selectWidth - selectStart;
    }

    public void onDraw(Canvas canvas) {
        try {
            // With p = currentWidth / maxWidth, red runs 0xe6 to 0x5a, green 0xe6 to 0xad and blue
            // 0xe6 to 0xf8 as the thumb travels.
            float currentWidth = rectFSelect.left - selectStart;
            // 背景色随滑块位置渐变
            colorBg = Color.argb(
                    0xff,
                    (int) (Color.red(colorBgNormal) - 0x8c * currentWidth / maxWidth),
                    (int) (Color.green(colorBgNormal) - 0x39 * currentWidth / maxWidth),
                    (int) (Color.blue(colorBgNormal) + 0x12 * currentWidth / maxWidth)
                    );
            paint.setColor(colorBg);
            canvas.drawRoundRect(rectFBg, rectFBg.height() / 2, rectFBg.height() / 2, paint);
            paint.setColor(colorSelect);
            canvas.drawRoundRect(rectFSelect, rectFSelect.height() / 2, rectFSelect.height() / 2,
                    paint);
        } catch (Exception e) {
        }
    }

    /**
     * The thumb follows the finger by the change since the previous event.
     */
    public void onTouchEvent(MotionEvent event, View view, boolean isCheck) {
        int action = event.getAction();
        final int x = (int) event.getX();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // 按下时拉长滑块
                if (isCheck) {
                    rectFSelect.left -= touchWidth;
                } else {
                    rectFSelect.right += touchWidth;
                }
                initOrResetVelocityTracker();
                mDownTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_MOVE:
                rectFSelect.offset(x - mLastMotionX, 0);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Units of 1000 give pixels per second, capped at the maximum fling speed.
                mVelocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                int xvelocity = (int) mVelocityTracker.getXVelocity();// 获取水平方向的速度
                boolean toggled = !isCheck;
                // A release within 150 ms is a tap and toggles; a cancel then keeps the state. A
                // slower release decides by fling direction (rightward means checked), else by the
                // pressed state, else by whether the thumb's centre passed the track middle.
                if (System.currentTimeMillis()
                        - mDownTime >= 150) {
                    if (Math.abs(xvelocity) > mMinimumVelocity) {
                        isCheck = xvelocity > 0;// 判断方向
                    } else {
                        if (view.isPressed()) {
                            isCheck = toggled;
                        } else if (isCheck && rectFSelect.centerX() < rectFBg.width() / 2) {
                            isCheck = false;
                        } else if (!isCheck && rectFSelect.centerX() > rectFBg.width() / 2) {
                            isCheck = true;
                        }
                    }
                } else if (action == MotionEvent.ACTION_UP) {
                    // 短按直接切换
                    isCheck = toggled;
                }
                setCheck(view, isCheck);
                break;

            default:
                break;
        }
        mVelocityTracker.addMovement(event);
        // Clamps the thumb back inside the track after a drag or a touch-down stretch.
        if (rectFSelect.left < selectStart) {
            rectFSelect.offset(selectStart - rectFSelect.left, 0);
        } else if (rectFSelect.right > selectEnd) {
            rectFSelect.offset(selectEnd - rectFSelect.right, 0);
        }
        mLastMotionX = x;
        view.invalidate();
    }

    private void initOrResetVelocityTracker() {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        } else {
            mVelocityTracker.clear();
        }
    }

    private void recycleVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    public void onDestroy() {
        stopAnimation();
        recycleVelocityTracker();
    }

    /**
     * Listeners are removed after cancel, so the end listener still sets colorBg for the cancelled
     * direction.
     */
    public static void stopAnimation(ValueAnimator animator) {
        if (animator != null) {
            animator.cancel();
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
        }
    }

    /**
     * Called from setCheck before the animation starts.
     */
    public interface OnCheckListener {
        void onCheckChange(View view, boolean isCheck);
    }
}
