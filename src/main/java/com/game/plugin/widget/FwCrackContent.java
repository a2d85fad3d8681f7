/*
 * A vertical panel with a back title on top and a scrolling list of items below, drawn over a
 * custom background drawable. The public constructor builds the main panel from the app's crack
 * data list. The protected one takes any list and, with isPage set, hands itself back on a title
 * click. Each item becomes a row through the item helper matching its type, and page rows get the
 * listener so opening them reaches onNextPage. The list area is fixed to half the shorter screen
 * side in both directions.
 */
package com.game.plugin.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.game.plugin.app.PluginApplication;
import com.game.plugin.bean.CrackItemData;
import com.game.plugin.drawable.crack.CrackContentBgDrawable;
import com.game.plugin.interfaces.OnPluginFwCrackListener;
import com.game.plugin.utils.DisplayUtils;
import com.game.plugin.widget.item.CrackItemButton;
import com.game.plugin.widget.item.CrackItemCheck;
import com.game.plugin.widget.item.CrackItemPage;

import java.util.List;

public class FwCrackContent extends LinearLayout {

    private OnPluginFwCrackListener listener;
    private int mTitleHeight;//标题高度
    private int minPixel;
    private boolean isPage;


    /**
     * 所有内容
     *
     * @param context
     * @param minPixel
     * @param listener
     */

    public FwCrackContent(Context context, int minPixel, OnPluginFwCrackListener listener) {
        this(context, minPixel, PluginApplication.mApp.getCrackDataList(), listener, false);
    }

    /**
     * @param list   the items to list
     * @param isPage whether the title hands this view back to the listener, as a page does
     */
    protected FwCrackContent(Context context, int minPixel, List<CrackItemData> list,
            OnPluginFwCrackListener listener, boolean isPage) {
        super(context);
        this.listener = listener;
        this.minPixel = minPixel;
        this.isPage = isPage;
        // This title height is also added into getRealHeight.
        this.mTitleHeight = DisplayUtils.getIns().dip2px(45);
        //设置背景
        setBackgroundDrawable(new CrackContentBgDrawable());

        setOrientation(LinearLayout.VERTICAL);

        //标题
        addTitle(context);
        //内容
        addCrackContentLayout(context, list);
    }

    private void addTitle(Context context) {
        FwTitleView mTitle = new FwTitleView(context);
        mTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The main panel passes null, and FWMain's handler returns to the icon; a page
                // passes itself, so that its handler removes just that page.
                listener.onBackClick(isPage ? FwCrackContent.this : null);
            }
        });
        mTitle.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, mTitleHeight));
        this.addView(mTitle);
    }

    private LinearLayout mContentLayout;

    /**
     * 内容列表
     *
     * @param context
     */
    private void addCrackContentLayout(Context context, List<CrackItemData> list) {
        ScrollView mScrollView = new ScrollView(context);
        mScrollView.setHorizontalScrollBarEnabled(false);
        mScrollView.setVerticalScrollBarEnabled(false);
        // Fill viewport makes a short list still stretch to the fixed scroll height, where the
        // centre gravity below centres it.
        mScrollView.setFillViewport(true);

        mContentLayout = new LinearLayout(context);
        mContentLayout.setOrientation(LinearLayout.VERTICAL);
        mContentLayout.setGravity(Gravity.CENTER);

        mScrollView.addView(mContentLayout, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));

        // An empty list leaves just the title over an empty scroll area.
        for (CrackItemData mItemData : list) {
            addCrackItemLayout(mItemData);
        }
        // The list area is square. Example: minPixel 1080 gives 540 by 540.
        this.addView(mScrollView, new LayoutParams(minPixel / 2, minPixel / 2));

    }


    /**
     * 内容宽度
     *
     * @return
     */
    public int getRealWidth() {
        return minPixel / 2;
    }

    /**
     * The list side plus the title height. Example: 540 + 135 = 675 when the title is 135px.
     */
    public int getRealHeight() {
        return minPixel / 2 + mTitleHeight;
    }

    private void addCrackItemLayout(CrackItemData mItemData) {
        // Any other type adds nothing.
        if (CrackItemData.TYPE_BUTTON == mItemData.type) {
            CrackItemButton.addItemButtonLayout(mContentLayout, mItemData);
        } else if (CrackItemData.TYPE_CHECK == mItemData.type) {
            CrackItemCheck.addItemCheckLayout(mContentLayout, mItemData);
        } else if (CrackItemData.TYPE_PAGE == mItemData.type) {
            CrackItemPage.addItemPageLayout(mContentLayout, mItemData, listener);
        }

    }
}
