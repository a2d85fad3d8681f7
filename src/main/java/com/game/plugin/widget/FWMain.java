package com.game.plugin.widget;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.game.plugin.bean.CrackItemData;
import com.game.plugin.interfaces.OnPluginFwCrackListener;
import com.game.plugin.utils.BitmapUtils;
import com.game.plugin.utils.LoggerUtils;

import java.util.Random;

/**
 * Owns the floating UI of one Activity: an FWLayout holding the icon, the main panel and any pages
 * opened from it.
 */
public class FWMain {
    private static final String TAG = FWMain.class.getSimpleName();
    private Activity mActivity;
    private FWLayout mFWLayout;
    private boolean isMod = true;

    private int mFwType = FWDataUtils.TYPE_MAIN;
    private FwCrackContent mFwCrackContent;
    private FwMainIcon mFWIcon;
    private int widthPixels, heightPixels, minPixel;
    private ToolsLayoutParamsHelper mHelper;


    /**
     * Screen size is read once here. minPixel, the shorter side, sizes the panels. The layout is
     * only added while isMod is true.
     */
    public void attach(final Activity activity) {
        mActivity = activity;
        widthPixels = mActivity.getResources().getDisplayMetrics().widthPixels;
        heightPixels = mActivity.getResources().getDisplayMetrics().heightPixels;
        minPixel = Math.min(widthPixels, heightPixels);
        mHelper = new ToolsLayoutParamsHelper(mActivity);
        if (isMod) {
            addFwLayout();
            showFw();
        }
    }

    public static ViewGroup getParent(Activity activity) {
        return (ViewGroup) activity.getWindow().getDecorView();
    }

    /**
     * Built once per FWMain; a repeat call keeps the existing layout. A tap outside its children
     * returns to the icon.
     */
    private void addFwLayout() {
        if (mFWLayout == null) {
            mFWLayout = new FWLayout(mActivity);

            mFWLayout.setOnDismissListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showFwIcon();
                }
            });
            mHelper.setContentView(mFWLayout);
        }
    }


    private void showFw() {
        showFwIcon();
    }

    /**
     * Icon and main panel are never shown together: showing the icon hides the panel and removes
     * the pages opened from it, and tapping the icon hides it and opens the panel.
     */
    private void showFwIcon() {

        if (mFwCrackContent != null) {
            mFwCrackContent.setVisibility(View.GONE);
        }
        for (int i = mFWLayout.getChildCount() - 1; i >= 0; i--) {
            if (mFWLayout.getChildAt(i) instanceof FwCrackPageContent) {
                mFWLayout.removeViewAt(i);
            }
        }
        if (mFWIcon == null) {
            mFWIcon = new FwMainIcon(mActivity).setMinPadding(mHelper.getActionBarHeight()).setToolHelper(mHelper);
            // Icon size is 350 to 359 by 100 to 109 px, picked only when the icon is first
            // created.
            FrameLayout.LayoutParams  layoutParams = new FrameLayout.LayoutParams(new Random().nextInt(10) + 350, new Random().nextInt(10) + 100);

            mFWLayout.addView(mFWIcon, layoutParams);
            mFWIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        mFWIcon.setVisibility(View.GONE);
                        showFwContentLayout();

                }
            });
        }
        mFWIcon.setImageDrawable(BitmapUtils.getIns().getMainIcon());
        mFWIcon.setVisibility(View.VISIBLE);
    }


    public void showFwContentLayout() {

        if (mFWIcon != null) {
            mFWIcon.setVisibility(View.GONE);
        }
        // The main panel is built once and reused; later calls only make it visible again.
        if (mFwCrackContent == null) {
            mFwCrackContent = new FwCrackContent(mActivity, minPixel, new OnPluginFwCrackListener() {
                @Override
                public void onBackClick(View mView) {
                    showFwIcon();
                }
                @Override
                public void onNextPage(CrackItemData mData) {
                  onShowNextPage(mData);
                }
            });

            mFWLayout.addView(mFwCrackContent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));


        }
        mFwCrackContent.setVisibility(View.VISIBLE);


    }

    /**
     * Overload taking an Activity, not an override of Object.equals. Null never matches.
     */
    public boolean equals(Activity activity) {
        if (activity != null) {
            return activity.equals(mActivity);
        }
        return false;
    }

    public void onDestroy(Activity activity) {
        if (mFWLayout != null && mHelper != null) {
            mHelper.onDestroy();
        }
    }

    /**
     * Needs attach to have run with isMod true, since mFWLayout is null otherwise.
     */
    public boolean onTouch(MotionEvent event) {
        boolean ret = mFWLayout.dispatchTouchEventFix(event);
        LoggerUtils.i(TAG, "mFWLayout.onInterceptTouchEvent(event)", ret);

        return ret;
    }



    /**
     * Each call adds a new page on top of the layout. Its back action removes only that page, so
     * pages stack and unwind one at a time. If building the page throws, the trace is printed and
     * nothing is added.
     */
    public void onShowNextPage(CrackItemData mData) {

        try {
            FwCrackPageContent mPageContent = new FwCrackPageContent(mActivity, minPixel, mData, new OnPluginFwCrackListener() {
                @Override
                public void onBackClick(View mView) {
                    mFWLayout.removeView(mView);
                }
                @Override
                public void onNextPage(CrackItemData mData) {
                   onShowNextPage(mData);
                }
            });

            LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            mLayoutParams.leftMargin = 10;

            mFWLayout.addView(mPageContent, mLayoutParams);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
