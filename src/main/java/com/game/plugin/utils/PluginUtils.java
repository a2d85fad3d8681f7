/*
 * Holds the Application given to attachApplication and reads theme metrics from it, so
 * attachApplication must come before getActionBarHeight.
 */
package com.game.plugin.utils;

import android.app.Application;
import android.util.TypedValue;

public class PluginUtils {

    private static Application mApplication;

    public static void attachApplication(Application application) {
        mApplication = application;
    }

    /**
     * The application theme's action bar height in px, 0 where the theme has none.
     */
    public static int getActionBarHeight() {
        TypedValue typedValue = new TypedValue();
        if (mApplication.getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            // The theme stores the size as a complex dimension; this converts it to whole pixels
            // for the current display metrics.
            return TypedValue.complexToDimensionPixelSize(typedValue.data,
                    mApplication.getResources().getDisplayMetrics());
        }
        return 0;
    }
}
