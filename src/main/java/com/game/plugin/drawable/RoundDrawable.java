package com.game.plugin.drawable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;

import com.game.plugin.utils.DisplayUtils;

public class RoundDrawable extends ColorDrawable {

    private Paint mPaint;
    private RectF mRoundRectF;
    private float mRadius;
    private float mWidth;

    public RoundDrawable(int color, Paint.Style style) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRoundRectF = new RectF();
        mRadius = DisplayUtils.getIns().dip2px(2.7f);
        mWidth = DisplayUtils.getIns().dip2px(1f);

        mPaint.setColor(color);
        mPaint.setStrokeWidth(mWidth);
        mPaint.setStyle(style);
    }

    @Override
    public void draw(Canvas canvas) {

        canvas.save();

        canvas.drawRoundRect(mRoundRectF, mRadius, mRadius, mPaint);

        canvas.restore();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        mRoundRectF.set(bounds);
        mRoundRectF.inset(mWidth / 2, mWidth / 2);
    }
}
