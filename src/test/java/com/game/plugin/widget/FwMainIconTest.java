package com.game.plugin.widget;

import static org.junit.Assert.assertArrayEquals;

import android.app.Activity;

import com.game.plugin.Screen;
import com.game.stub.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Where a released icon goes on the 1920 x 1080 game: to the nearer edge of the quarter that its
 * centre is in.
 */
@RunWith(RobolectricTestRunner.class)
public class FwMainIconTest {

    @Test
    public void releaseSnapsToTheNearerEdgeOfItsQuarter() throws Exception {
        FWLayout overlay = Screen.overlay(Robolectric.buildActivity(GameActivity.class).setup().get());
        Screen.idle();
        FwMainIcon icon = Screen.icon(overlay);
        int right = 1920 - icon.getWidth();
        int bottom = 1080 - icon.getHeight();
        int[][] cases = {
                {100, 300, 0, 300},         // top left, nearer the left edge
                {300, 900, 300, bottom},    // bottom left, nearer the bottom edge
                {1500, 100, 1500, 0},       // top right, nearer the top edge
                {1540, 600, right, 600},    // bottom right, nearer the right edge
        };
        for (int[] release : cases) {
            Screen.touch(icon, FWDataUtils.getIns().getLocation(), new int[]{release[0], release[1]});

            int[] place = {Screen.window(overlay).x, Screen.window(overlay).y};
            assertArrayEquals(new int[]{release[2], release[3]}, place);
            assertArrayEquals(place, FWDataUtils.getIns().getLocation());
        }
    }

    @Test
    public void aPressHeldInPlaceLeavesTheIconWhereItIsUnderAnActionBar() throws Exception {
        FWLayout overlay = Screen.overlay(Robolectric.buildActivity(Activity.class).setup().get());
        Screen.idle();
        FwMainIcon icon = Screen.icon(overlay);
        Screen.touch(icon, FWDataUtils.getIns().getLocation(), new int[]{100, 500});
        int[] place = {Screen.window(overlay).x, Screen.window(overlay).y};
        assertArrayEquals(new int[]{0, 500}, place);

        Screen.touch(icon, place, new int[]{place[0], place[1], 200});

        assertArrayEquals(place, new int[]{Screen.window(overlay).x, Screen.window(overlay).y});
    }
}
