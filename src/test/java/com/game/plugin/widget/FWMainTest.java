package com.game.plugin.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.game.plugin.Screen;
import com.game.stub.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FWMainTest {

    @Test
    public void onTouchForwardsAScreenTouchInsideTheOverlayAndRefusesOneOutside() {
        GameActivity game = Robolectric.buildActivity(GameActivity.class).create().start().get();
        FWMain fwMain = new FWMain();
        fwMain.attach(game);
        fwMain.showFwContentLayout();
        Screen.idle();

        // the 540 x 675 menu's window, first shown at x 1920, y 540, is pulled back on screen:
        // it spans 1380 to 1920 and 405 to 1080
        MotionEvent inside = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1500, 450, 0);
        assertTrue(fwMain.onTouch(inside));
        assertEquals(1500, inside.getX(), 0);
        assertFalse(fwMain.onTouch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1000, 600, 0)));
        // a forwarded touch beside the menu would have closed it
        assertEquals(1, Screen.find(Screen.overlay(game), FwCrackContent.class).size());
    }
}
