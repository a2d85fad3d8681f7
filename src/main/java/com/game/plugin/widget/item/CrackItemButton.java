/*
 * Builds one tappable row of the overlay menu for a single item. The row is centred and holds an
 * item view showing the item's name, with a white outline normally and a filled blue look while
 * pressed. A tap sends the item's key with the value 1 through the shared socket helper, but only
 * once the plugin application's check passes for the tapped view's context.
 */
package com.game.plugin.widget.item;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.game.plugin.app.PluginApplication;
import com.game.plugin.bean.CrackItemData;
import com.game.plugin.drawable.RoundDrawable;
import com.game.plugin.drawable.RoundFullAndStrokeDrawable;
import com.game.plugin.utils.DisplayUtils;
import com.game.plugin.utils.LoggerUtils;
import com.game.plugin.utils.SocketUtils;
import com.game.plugin.widget.FwCrackItemView;

public class CrackItemButton {

    /**
     * Appends the row to the end of rootViewGroup at full width and 35 dp high; data must not be
     * null, since its key is logged first, and data.key is read again at click time, not build
     * time.
     */
    public static void addItemButtonLayout(LinearLayout rootViewGroup, final CrackItemData data){
        LoggerUtils.i("CrackItemButton",data.key,data.value);
        Context mContext = rootViewGroup.getContext();
        LinearLayout mChildLayout = new LinearLayout(mContext);
        mChildLayout.setGravity(Gravity.CENTER);

        FwCrackItemView mItem = new FwCrackItemView(mContext).setName(data);
        mItem.setGravity(Gravity.CENTER);
        StateListDrawable background = new StateListDrawable();
        // The pressed entry must come first: a StateListDrawable uses the first entry that
        // matches, and the empty state set below matches every state.
        background.addState(new int[]{android.R.attr.state_pressed}, new RoundFullAndStrokeDrawable(0xff4090f7, Color.WHITE));
        background.addState(new int[]{}, new RoundDrawable(Color.WHITE, Paint.Style.STROKE));
        mItem.setBackgroundDrawable(background);
        mItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A failed check makes the tap do nothing, so no command is sent.
                if(!PluginApplication.mApp.check(v.getContext()))
                    return;
                SocketUtils.getIns().send(data.key,1);
            }
        });
        // Width 0 with weight 1 makes the item fill the row's width inside the 15 dp side padding;
        // it is 28 dp tall, centred in the 35 dp row.
        mChildLayout.addView(mItem,new LinearLayout.LayoutParams(0, DisplayUtils.getIns().dip2px(28),1));
        mChildLayout.setPadding(DisplayUtils.getIns().dip2px(15),0,DisplayUtils.getIns().dip2px(15),0);

        rootViewGroup.addView(mChildLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.getIns().dip2px(35)));
    }
}
