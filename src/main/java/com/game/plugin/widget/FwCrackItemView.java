package com.game.plugin.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.game.plugin.app.PluginApplication;
import com.game.plugin.bean.CrackItemData;

/**
 * The label of an item row.
 */
public class FwCrackItemView extends TextView {

    public FwCrackItemView(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        setSingleLine(true);
        setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
    }

    /**
     * Labels a button or page row with its item's name in the player's language.
     */
    public FwCrackItemView setName(CrackItemData data) {
        setText(PluginApplication.isChinese() ? data.value : data.en);
        setTextSize(14);
        return this;
    }
}
