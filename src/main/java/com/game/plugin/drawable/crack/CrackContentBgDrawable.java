package com.game.plugin.drawable.crack;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.game.plugin.utils.DisplayUtils;

public class CrackContentBgDrawable extends GradientDrawable {
    public CrackContentBgDrawable() {
        setCornerRadius(DisplayUtils.getIns().dip2px(8f));
        setStroke(DisplayUtils.getIns().dip2px(1f),Color.WHITE);
        setColor(0x80000000);
    }

    public CrackContentBgDrawable(int color) {
        setCornerRadius(DisplayUtils.getIns().dip2px(8f));
        setStroke(DisplayUtils.getIns().dip2px(1f),Color.WHITE);
        setColor(color);
    }
}
