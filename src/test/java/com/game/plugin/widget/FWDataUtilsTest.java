/*
 * Checks getLocation(1000, 600, 100) for every Direction on a first show, then checks that a saved
 * place wins over the Direction.
 */
package com.game.plugin.widget;

import static org.junit.Assert.assertArrayEquals;

import android.app.Application;

import com.game.plugin.Direction;
import com.game.plugin.app.PluginApplication;
import com.game.plugin.bean.CrackItemData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * Where the floating icon shows: first by the Direction the plug-in was attached with, then
 * where it was left.
 */
@RunWith(RobolectricTestRunner.class)
public class FWDataUtilsTest {

    private static void attach(Direction direction) {
        PluginApplication.attachApplication(RuntimeEnvironment.getApplication(), direction, false,
                Collections.<CrackItemData>emptyList());
    }

    @Test
    public void firstShowPlaceFollowsTheDirection() {
        Application application = RuntimeEnvironment.getApplication();
        Object[][] cases = {
                {Direction.LEFT_TOP, 0, 0}, {Direction.LEFT_CENTER, 0, 250}, {Direction.LEFT_BOTTOM, 0, 600},
                {Direction.CENTER_TOP, 500, 0}, {Direction.CENTER_BOTTOM, 500, 600},
                {Direction.RIGHT_TOP, 1000, 0}, {Direction.RIGHT_CENTER, 1000, 250},
                {Direction.RIGHT_BOTTOM, 1000, 600},
        };
        for (Object[] place : cases) {
            // Clearing the "FW" preferences makes each case a first show again; commit writes at
            // once, so the next read sees the cleared file.
            application.getSharedPreferences("FW", 0).edit().clear().commit();
            attach((Direction) place[0]);
            assertArrayEquals(place[0].toString(), new int[]{(int) place[1], (int) place[2]},
                    FWDataUtils.getIns().getLocation(1000, 600, 100));
        }
    }

    @Test
    public void laterShowsUseTheSavedPlace() {
        attach(Direction.RIGHT_BOTTOM);
        // This first call ends the first show, so later calls no longer use the Direction.
        FWDataUtils.getIns().getLocation(1000, 600, 100);
        // Saves a place that the next getLocation returns instead of the RIGHT_BOTTOM place.
        FWDataUtils.getIns().setLocation(70, 90);
        assertArrayEquals(new int[]{70, 90}, FWDataUtils.getIns().getLocation(1000, 600, 100));

        // the first show is over for a later start of the game too
        attach(Direction.RIGHT_BOTTOM);
        assertArrayEquals(new int[]{70, 90}, FWDataUtils.getIns().getLocation(1000, 600, 100));
    }
}
