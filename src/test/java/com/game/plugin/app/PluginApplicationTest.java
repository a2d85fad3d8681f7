/*
 * Attaches the built-in item list with the last flag true and installs the market package in the
 * shadow package manager. It then checks that a row tap still reaches the native side.
 */
package com.game.plugin.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;

import com.game.plugin.Screen;
import com.game.plugin.widget.FWLayout;
import com.game.stub.GameActivity;
import com.game.stub.ModListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import CaldeNex.com.PluginCrackContentTask;

@RunWith(RobolectricTestRunner.class)
public class PluginApplicationTest {

    @Test
    public void withTheDialogOnARowWorksWhereTheMarketAppIsInstalled() throws Exception {
        ModListener listener = ModListener.start();
        Application application = RuntimeEnvironment.getApplication();
        PluginApplication.attachApplication(application, Arrays.asList(PluginCrackContentTask.CRACK_INFO), false, true);
        PackageInfo market = new PackageInfo();
        market.packageName = "com.lion.market";
        // The package must be present before the overlay is built and tapped.
        shadowOf(application.getPackageManager()).installPackage(market);
        FWLayout overlay = Screen.overlay(Robolectric.buildActivity(GameActivity.class).setup().get());
        Screen.idle();

        Screen.tapIcon(overlay);
        // In this list the "much ammo" row carries the key unlimitedDurability.
        Screen.tap(Screen.text(overlay, "much ammo"));

        assertEquals("unlimitedDurability 1", listener.next());
    }
}
