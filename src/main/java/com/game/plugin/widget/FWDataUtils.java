package com.game.plugin.widget;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.game.plugin.Direction;
import com.game.plugin.app.PluginApplication;
import com.game.plugin.utils.LoggerUtils;

/**
 * Process-wide holder for the floating icon's position, kept in the "FW" preferences file.
 * attachApplication must run first, because preferences stays null until then.
 */
public class FWDataUtils {
    public static final int TYPE_MAIN = 0;
    private static final String NAME = "FW";


    private Application mApplication;

    private boolean mFirstShow;

    private SharedPreferences preferences;
    private static final String KEY_FIRST = "first";
    private static final String KEY_X = "x";
    private static final String KEY_Y = "y";

    private static FWDataUtils mIns = new FWDataUtils();

    public static FWDataUtils getIns() {
        return mIns;
    }

    public void attachApplication(Application application) {
        this.mApplication = application;

        preferences = mApplication.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        mFirstShow = preferences.getBoolean(KEY_FIRST, true);
    }

    public void setLocation(int x, int y) {
        preferences.edit()
                .putInt(KEY_X, x)
                .putInt(KEY_Y, y)
                .apply();

    }

    public int[] getLocation(int width, int height, int actionBarHeight) {
        final int[] location = new int[2];
        LoggerUtils.i("mFirstShow==",mFirstShow);
        // On the first show the start position comes from the configured Direction. The flag is
        // cleared and persisted, so every later call reads the saved KEY_X/KEY_Y instead.
        if (mFirstShow) {
            mFirstShow = false;
            final Direction direction = PluginApplication.mApp.getDirection();
            LoggerUtils.i("Direction==",direction);
            preferences.edit()
                    .putBoolean(KEY_FIRST, false)
                    .apply();

            if (Direction.CENTER_TOP.equals(direction)
                    || Direction.CENTER_BOTTOM.equals(direction)) {
                // A direction that matches no branch keeps 0, so the left and top edges need no
                // case. Example: width 1080 with CENTER_TOP gives x 540, y 0.
                location[0] = width / 2;
            } else if (Direction.RIGHT_TOP.equals(direction)
                    || Direction.RIGHT_CENTER.equals(direction)
                    || Direction.RIGHT_BOTTOM.equals(direction)) {
                location[0] = width;
            }

            if (Direction.LEFT_CENTER.equals(direction)
                    || Direction.RIGHT_CENTER.equals(direction)) {
                // Example: height 1920 and actionBarHeight 100 give y 910.
                location[1] = (height - actionBarHeight) / 2;
            } else if (Direction.LEFT_BOTTOM.equals(direction)
                    || Direction.CENTER_BOTTOM.equals(direction)
                    || Direction.RIGHT_BOTTOM.equals(direction)) {
                location[1] = height;
            }
            setLocation(location[0], location[1]);
        } else {
            // If nothing was saved yet, both default to 0, the top-left corner.
            location[0] = preferences.getInt(KEY_X, 0);
            location[1] = preferences.getInt(KEY_Y, 0);
        }
        LoggerUtils.i(location[0],location[1],width,height);

        return location;
    }

    /**
     * Reads the saved position without the first-show logic, giving 0,0 if nothing is stored.
     */
    public int[] getLocation() {
        final int[] location = new int[2];

        location[0] = preferences.getInt(KEY_X, 0);
        location[1] = preferences.getInt(KEY_Y, 0);


        return location;
    }


}
