package com.game.plugin.drawable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;

import com.game.plugin.utils.DisplayUtils;

public class RoundFullAndStrokeDrawable extends ColorDrawable {

    private Paint mPaint;
    private RectF mRoundRectF;
    private float mRadius;
    private float mWidth;

    private int mFullColor;
    private int mStrokeColor;

    public RoundFullAndStrokeDrawable(int fullColor, int strokeColor) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRoundRectF = new RectF();
        mRadius = DisplayUtils.getIns().dip2px(2.7f);
        mWidth = DisplayUtils.getIns().dip2px(1f);

        mFullColor = fullColor;
        mStrokeColor = strokeColor;
    }

    @Override
    public void draw(Canvas canvas) {

        canvas.save();

        mPaint.setStrokeWidth(0);
        mPaint.setColor(mFullColor);
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(mRoundRectF, mRadius, mRadius, mPaint);

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mStrokeColor);
        mPaint.setStrokeWidth(mWidth);
        canvas.drawRoundRect(mRoundRectF, mRadius, mRadius, mPaint);

        canvas.restore();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        mRoundRectF.set(bounds);
        mRoundRectF.inset(mWidth / 2, mWidth / 2);
    }
}
