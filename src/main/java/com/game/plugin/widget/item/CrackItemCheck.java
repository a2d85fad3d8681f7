package com.game.plugin.widget.item;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.game.plugin.app.PluginApplication;
import com.game.plugin.bean.CrackItemData;
import com.game.plugin.utils.DisplayUtils;
import com.game.plugin.utils.LoggerUtils;
import com.game.plugin.utils.SocketUtils;
import com.game.plugin.widget.FwCrackItemView;
import com.game.plugin.widget.check.CheckHelper;
import com.game.plugin.widget.check.CheckView;

public class CrackItemCheck {

    public static void addItemCheckLayout(LinearLayout rootViewGroup, final CrackItemData data){
        LoggerUtils.i("CrackItemCheck",data.key,data.value);
        Context mContext = rootViewGroup.getContext();
        LinearLayout mChildLayout = new LinearLayout(mContext);
        mChildLayout.setGravity(Gravity.CENTER);

        FwCrackItemView mItem = new FwCrackItemView(mContext);
        final CheckView checkView = new CheckView(mContext);

        if(PluginApplication.isChinese()){
            mItem.setText(data.value + ":");
        }else{
            mItem.setText(data.en + ":");
        }
        mItem.setTextSize(14);
        mItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!PluginApplication.mApp.check(v.getContext()))
                    return;
                checkView.setCheck(!data.open);
            }
        });
        mChildLayout.addView(mItem,new LinearLayout.LayoutParams(0, DisplayUtils.getIns().dip2px(35),1));
        checkView.setCheck(data.open);
        checkView.setOnCheckListener(new CheckHelper.OnCheckListener() {
            @Override
            public void onCheckChange(View view, boolean check) {
                LoggerUtils.i(check);
                data.open = check;
                SocketUtils.getIns().send(data.key,data.open?1:0);
            }
        });

        mChildLayout.addView(checkView,new LinearLayout.LayoutParams(DisplayUtils.getIns().dip2px(40), DisplayUtils.getIns().dip2px(20)));
        mChildLayout.setPadding(DisplayUtils.getIns().dip2px(15),0,DisplayUtils.getIns().dip2px(15),0);

        rootViewGroup.addView(mChildLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.getIns().dip2px(30)));
    }
}
