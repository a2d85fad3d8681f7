/*
 * Converts dp to px with the screen density read in initApplication; until then density stays 1,
 * so dp equals px.
 */
package com.game.plugin.utils;

import android.app.Application;

public class DisplayUtils {

    private static DisplayUtils mIns = new DisplayUtils();

    private float density = 1f;

    public static DisplayUtils getIns() {
        return mIns;
    }

    public void initApplication(Application application) {
        density = application.getResources().getDisplayMetrics().density;
    }

    public int dip2px(float dpValue) {
        // Adding 0.5 before the cast rounds to nearest: 15 dp at density 1.5 gives 22.5, then
        // 23.0, then 23 px.
        return (int) (dpValue * density + 0.5f);
    }
}
