package com.game.stub;

import android.view.WindowManager;

import com.game.plugin.Screen;
import com.game.plugin.widget.FWLayout;
import com.game.plugin.widget.FwMainIcon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start example: the game's Application (from the manifest) attaches the plug-in, the stand-in
 * game activity starts, and the plug-in's overlay is printed; then a user's taps open the menu,
 * send a command to the mod's listener and close the menu again.
 * Run with: mvn -B test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        ModListener listener = ModListener.start();
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        Screen.idle();

        FWLayout overlay = Screen.overlay(game);
        WindowManager.LayoutParams window = Screen.window(overlay);
        FwMainIcon icon = Screen.icon(overlay);
        System.out.println("overlay window over " + game.getClass().getSimpleName() + " at x=" + window.x
                + " y=" + window.y + ", screen " + game.getResources().getDisplayMetrics().widthPixels
                + "x" + game.getResources().getDisplayMetrics().heightPixels);
        System.out.println("floating icon " + icon.getWidth() + "x" + icon.getHeight() + " shown: "
                + icon.isShown());

        Screen.tapIcon(overlay);
        System.out.println("after tapping the icon, the menu shows: " + Screen.texts(overlay));

        Screen.tap(Screen.text(overlay, "unlimited sun"));
        System.out.println("after tapping \"unlimited sun\", the mod received: " + listener.next());

        Screen.tap(Screen.text(overlay, "Close  gamehub.example"));
        System.out.println("after tapping the title, the icon shows again: " + icon.isShown()
                + ", menu rows shown: " + Screen.texts(overlay));
    }
}
