/*
 * Fills with a dark colour and rounds only the top two corners by 8 dp, since corner radii run as
 * x,y pairs for top-left, top-right, bottom-right and bottom-left.
 */
package com.game.plugin.drawable.crack;

import android.graphics.drawable.GradientDrawable;

import com.game.plugin.utils.DisplayUtils;

public class CrackTitleBgDrawable extends GradientDrawable {
    public CrackTitleBgDrawable() {
        float radius = DisplayUtils.getIns().dip2px(8f);
        setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        setColor(0xff303a4a);
    }
}
