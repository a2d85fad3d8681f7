/*
 * Appends one row that leads to a sub-page: the item's name stretched across the row and a ">"
 * mark at its end. A tap anywhere on the row hands the item to listener.onNextPage, which decides
 * how the page opens.
 */
package com.game.plugin.widget.item;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.game.plugin.bean.CrackItemData;
import com.game.plugin.interfaces.OnPluginFwCrackListener;
import com.game.plugin.utils.DisplayUtils;
import com.game.plugin.utils.LoggerUtils;
import com.game.plugin.widget.FwCrackItemView;

public class CrackItemPage {

    public static void addItemPageLayout(LinearLayout rootViewGroup, final CrackItemData data, final OnPluginFwCrackListener listener){
        LoggerUtils.i("CrackItemPage",data.key,data.value);
        Context mContext = rootViewGroup.getContext();
        LinearLayout mChildLayout = new LinearLayout(mContext);
        mChildLayout.setGravity(Gravity.CENTER);

        FwCrackItemView mItem = new FwCrackItemView(mContext).setName(data);
        // Weight 1 over width 0 gives the name all the width the wrap-content mark does not use.
        mChildLayout.addView(mItem,new LinearLayout.LayoutParams(0, DisplayUtils.getIns().dip2px(35),1));

        FwCrackItemView mMark = new FwCrackItemView(mContext);
        mMark.setText(">");
        mMark.setTextSize(14);
        mChildLayout.addView(mMark,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DisplayUtils.getIns().dip2px(35)));
        mChildLayout.setPadding(DisplayUtils.getIns().dip2px(15),0,DisplayUtils.getIns().dip2px(15),0);
        // The listener is set on the row rather than the label, so a click must reach the row
        // itself, as the tests do by tapping the label's parent.
        mChildLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNextPage(data);
            }
        });

        // The row's own height is 30 dp, less than the 35 dp its two children ask for.
        rootViewGroup.addView(mChildLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.getIns().dip2px(30)));
    }
}
