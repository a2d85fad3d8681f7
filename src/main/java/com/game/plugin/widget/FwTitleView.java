package com.game.plugin.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.widget.TextView;

import com.game.plugin.app.PluginApplication;
import com.game.plugin.drawable.crack.CrackTitleBgDrawable;
import com.game.plugin.utils.BitmapUtils;
import com.game.plugin.utils.DisplayUtils;

/**
 * Back bar for the panels: a back arrow on the left, with the arrow and text both dimming when
 * pressed.
 */
public class FwTitleView extends TextView {

    /**
     * 标题View
     *
     * @param context
     */
    public FwTitleView(Context context) {
        super(context);
        setPadding(0,0,DisplayUtils.getIns().dip2px(15),0);
        StateListDrawable stateListDrawable = new StateListDrawable();
        // The empty state set matches every state, so it must be added after the pressed one or
        // the pressed image never shows.
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, BitmapUtils.getIns().getBackPre());
        stateListDrawable.addState(new int[]{}, BitmapUtils.getIns().getBackNor());
        this.setCompoundDrawablesWithIntrinsicBounds(stateListDrawable, null, null, null);
        this.setBackgroundDrawable(new CrackTitleBgDrawable());
        this.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

        setTextColor(new ColorStateList(new int[][]{
                new int[]{android.R.attr.state_pressed},
                new int[]{}
        }, new int[]{0x80ffffff, Color.WHITE}));
        setTextSize(15);
        // The label depends on the language and the icon index. Non-Chinese locales always get the
        // English text.
        if(PluginApplication.isChinese())
        {
            if(PluginApplication.getIconIndex()==2)
            {
                setText("Close  gamehub.example");

            }else if(PluginApplication.getIconIndex()==3)
            {
                setText("关闭");

            }else if(PluginApplication.getIconIndex()==1)
            {
                setText("关闭 gamehub.example");

            }else
            {
                setText("关闭  gamehub.example");

            }

        }else {
            setText("Close  gamehub.example");

        }


    }
        @Override
        public void setCompoundDrawables (Drawable left, Drawable top,
        Drawable right, Drawable bottom){
            // Forces the left drawable to 20dp square. setCompoundDrawablesWithIntrinsicBounds
            // also routes through here, so this replaces the intrinsic bounds it set.
            if (left != null) {
                left.setBounds(0, 0, DisplayUtils.getIns().dip2px(20), DisplayUtils.getIns().dip2px(20));
            }
            super.setCompoundDrawables(left, top, right, bottom);
        }
}
