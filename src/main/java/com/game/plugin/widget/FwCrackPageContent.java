package com.game.plugin.widget;

import android.content.Context;

import com.game.plugin.bean.CrackItemData;
import com.game.plugin.interfaces.OnPluginFwCrackListener;

/**
 * A page opened from a TYPE_PAGE item: the main panel's title and list, listing the item's own list.
 * Its title hands the page itself back, so that only this page is removed.
 */
public class FwCrackPageContent extends FwCrackContent {

    public FwCrackPageContent(Context context, int minPixel, CrackItemData data, OnPluginFwCrackListener listener) {
        super(context, minPixel, data.list, listener, true);
    }
}
