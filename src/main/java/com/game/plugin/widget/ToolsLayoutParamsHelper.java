/*
 * Keeps the window parameters for one floating FWLayout placed over an activity's window, and
 * adds, moves or removes that view through the activity's WindowManager. The constructor works out
 * the reserved top height from the activity's window flags, then takes a start position from
 * FWDataUtils for the screen size and that height. setContentView must come before updateLayout or
 * updateLayoutParams, since both use the content view; the first update adds the view and later
 * ones only move it. onDestroy removes the view and nulls every field, so the helper cannot be
 * used again afterwards.
 */
package com.game.plugin.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;

import com.game.plugin.utils.LoggerUtils;
import com.game.plugin.utils.PluginUtils;

public class ToolsLayoutParamsHelper {

    private FWLayout mContentView;

    private LayoutParams mLayoutParams;

    private WindowManager mWindowManager;

    private Activity mActivity;

    private int actionBarHeight;

    public ToolsLayoutParamsHelper(Activity activity) {
        mActivity = activity;
        // Must run before getLocation below, because it sets the actionBarHeight passed there.
        checkActionBarHeight();
        mWindowManager = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        int[] position = FWDataUtils.getIns().getLocation(
                mActivity.getResources().getDisplayMetrics().widthPixels,
                mActivity.getResources().getDisplayMetrics().heightPixels, actionBarHeight);

        // A freshly built helper has no params yet, so this block always runs.
        if (mLayoutParams == null) {
            mLayoutParams = new LayoutParams();
            mLayoutParams.type = LayoutParams.TYPE_APPLICATION;
            mLayoutParams.format = PixelFormat.RGBA_8888;
            // Not focusable keeps key input with the activity, and not touch modal lets touches
            // outside the view reach the windows behind. Watch outside touch still reports those
            // touches as ACTION_OUTSIDE.
            mLayoutParams.flags = LayoutParams.FLAG_NOT_FOCUSABLE
                    | LayoutParams.FLAG_NOT_TOUCH_MODAL
                    | LayoutParams.FLAG_FULLSCREEN
                    | LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
            // Top-left gravity makes x and y plain pixel offsets from the top-left corner.
            mLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;
            mLayoutParams.x = position[0];
            mLayoutParams.y = position[1];
            mLayoutParams.width = LayoutParams.WRAP_CONTENT;
            mLayoutParams.height = LayoutParams.WRAP_CONTENT;
            mLayoutParams.softInputMode = LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        }
    }

    /**
     * Each log prints either zero or the flag's own value, depending on whether the activity
     * window has that flag. The height then comes from PluginUtils and is set to zero when that
     * window is fullscreen.
     */
    public void checkActionBarHeight() {
        int flags = mActivity.getWindow().getAttributes().flags;
        LoggerUtils.i("checkActionBarHeight", WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE & flags);
        LoggerUtils.i("checkActionBarHeight", WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                & flags);
        LoggerUtils.i("checkActionBarHeight",
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH & flags);
        actionBarHeight = PluginUtils.getActionBarHeight();
        // 全屏时不预留标题栏高度
        if ((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN) {
            actionBarHeight = 0;
        }
    }

    public int getActionBarHeight() {
        return actionBarHeight;
    }

    public void updateLayout() {
        // A null parent means the window manager does not hold the view yet, so the first call
        // adds it and later calls only reposition it.
        mContentView.setXY(mLayoutParams.x, mLayoutParams.y);
        if (mContentView.getParent() == null) {
            mWindowManager.addView(mContentView, mLayoutParams);
        } else {
            mWindowManager.updateViewLayout(mContentView, mLayoutParams);
        }
    }

    public void removeLayout() {
        if (mContentView != null) {
            if (mContentView.getParent() != null) {
                mWindowManager.removeViewImmediate(mContentView);
            }
        }
    }

    public void updateLayoutParams(int x, int y) {

        mLayoutParams.x = x;
        mLayoutParams.y = y;
        updateLayout();

    }

    /**
     * The view is stored first because updateLayoutParams ends in updateLayout, which uses it. The
     * stored location replaces the constructor's start position, and from KitKat on the immersive
     * sticky flags keep the system bars hidden while the view shows.
     */
    public void setContentView(FWLayout container) {
        mContentView = container;
        int[] location = FWDataUtils.getIns().getLocation();
        updateLayoutParams(location[0], location[1]);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mContentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * The view is removed before the fields are cleared, because removeLayout needs the window
     * manager.
     */
    public void onDestroy() {
        removeLayout();
        mContentView = null;
        mActivity = null;
        mWindowManager = null;
        mLayoutParams = null;
    }
}
