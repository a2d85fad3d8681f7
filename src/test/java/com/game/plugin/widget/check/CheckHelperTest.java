package com.game.plugin.widget.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.MotionEvent;

import com.game.plugin.Screen;
import com.game.plugin.app.PluginApplication;
import com.game.plugin.bean.CrackItemData;
import com.game.plugin.widget.FWLayout;
import com.game.stub.GameActivity;
import com.game.stub.ModListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * CheckHelper's decision when the finger leaves the switch of a switch row. The switch is 120 x 60
 * px here: its track's middle is at x 59, its thumb 50 px wide starts at x 5.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckHelperTest {

    private ModListener listener;

    private CheckView checkView;

    @Before
    public void setUp() throws Exception {
        listener = ModListener.start();
        PluginApplication.attachApplication(RuntimeEnvironment.getApplication(), Collections.singletonList(
                new CrackItemData("godMode", "无敌", CrackItemData.TYPE_CHECK, "god mode")), false, false);
        FWLayout overlay = Screen.overlay(Robolectric.buildActivity(GameActivity.class).setup().get());
        Screen.idle();
        Screen.tapIcon(overlay);
        checkView = Screen.find(overlay, CheckView.class).get(0);
        assertEquals(120, checkView.getWidth());
    }

    @Test
    public void quickTapToggles() throws Exception {
        Screen.touch(checkView, new int[]{30, 30}, new int[]{30, 30, 50});

        assertEquals("godMode 1", listener.next());
    }

    @Test
    public void quickCancelKeepsTheState() {
        // a parent takes the gesture over right after the press
        checkView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 30, 30, 0));
        checkView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 30, 30, 0));
        Screen.idle();

        assertFalse(checkView.isCheck());
    }

    @Test
    public void slowReleaseWithoutFlingKeepsTheThumbsSide() throws Exception {
        // the thumb's centre stays left of the middle: not toggled
        Screen.touch(checkView, new int[]{30, 30}, new int[]{45, 30, 50}, new int[]{45, 30, 300}, new int[]{45, 30, 400});
        assertEquals("godMode 0", listener.next());

        // dragged past the middle and held there
        Screen.touch(checkView, new int[]{30, 30}, new int[]{80, 30, 50}, new int[]{80, 30, 300}, new int[]{80, 30, 400});
        assertEquals("godMode 1", listener.next());
    }

    @Test
    public void slowReleaseWithAFlingFollowsItsDirection() throws Exception {
        // dragged past the middle, then flung left: the thumb is still right of the middle
        Screen.touch(checkView, new int[]{30, 30}, new int[]{100, 30, 100}, new int[]{95, 30, 370},
                new int[]{85, 30, 398}, new int[]{85, 30, 400});

        assertEquals("godMode 0", listener.next());
    }
}
