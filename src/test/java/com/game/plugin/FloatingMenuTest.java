package com.game.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.game.plugin.app.PluginApplication;
import com.game.plugin.bean.CrackItemData;
import com.game.plugin.widget.FWLayout;
import com.game.plugin.widget.FwCrackContent;
import com.game.plugin.widget.FwCrackPageContent;
import com.game.plugin.widget.FwMainIcon;
import com.game.stub.GameActivity;
import com.game.stub.ModListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The plug-in's jobs, as the game's Application (made by Robolectric from the manifest) starts
 * them over the stand-in game.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatingMenuTest {

    /**
     * The close row's English text as the menu shows it, with two spaces; the Chinese title
     * checked further down has only one.
     */
    private static final String TITLE = "Close  gamehub.example";

    private ModListener listener;

    @Before
    public void setUp() throws Exception {
        // Started fresh for each test so that commands from earlier tests are not read back by
        // next().
        listener = ModListener.start();
    }

    /**
     * setup() runs the activity through create, start and resume; Screen.idle() then lets pending
     * main-thread work run, so the overlay exists before a test looks for it.
     */
    private static ActivityController<GameActivity> launch() {
        ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class).setup();
        Screen.idle();
        return game;
    }

    /**
     * Each call launches a new game activity, then opens the menu by tapping the icon on its
     * overlay.
     */
    private static FWLayout openMenu() throws Exception {
        FWLayout overlay = Screen.overlay(launch().get());
        Screen.tapIcon(overlay);
        return overlay;
    }

    /**
     * Replaces the item list used by menus built after this call.
     */
    private static void attach(List<CrackItemData> list) {
        PluginApplication.attachApplication(RuntimeEnvironment.getApplication(), list, false, false);
    }

    @Test
    public void startAddsTheIconWindowAtTheFirstShowPlaceAndDestroyRemovesIt() throws Exception {
        ActivityController<GameActivity> game = launch();

        List<FWLayout> overlays = Screen.overlays(game.get());
        assertEquals(1, overlays.size());
        assertTrue(Screen.icon(overlays.get(0)).isShown());
        // RIGHT_CENTER on a 1920 x 1080 game with no action bar
        assertEquals(1920, Screen.window(overlays.get(0)).x);
        assertEquals(540, Screen.window(overlays.get(0)).y);

        // Tearing the game down must also remove its overlay, or the empty check below fails.
        game.pause().stop().destroy();
        assertTrue(Screen.overlays(game.get()).isEmpty());
    }

    @Test
    public void dragMovesSnapsAndSavesTheIconPlace() throws Exception {
        FWLayout overlay = Screen.overlay(launch().get());

        Screen.touch(Screen.icon(overlay), new int[]{1800, 600}, new int[]{1400, 450}, new int[]{1000, 300});

        // released in the top right quarter, nearer the top edge than the right one
        assertEquals(1120, Screen.window(overlay).x);
        assertEquals(0, Screen.window(overlay).y);
        // A drag moves the icon without counting as a tap, so the menu stays closed.
        assertTrue(Screen.find(overlay, FwCrackContent.class).isEmpty());
        // A second launch reads the saved place, so its overlay starts exactly where the first
        // drag left the icon.
        FWLayout next = Screen.overlay(launch().get());
        assertEquals(1120, Screen.window(next).x);
        assertEquals(0, Screen.window(next).y);
    }

    @Test
    public void tappingTheIconOpensTheMenuInEnglish() throws Exception {
        FWLayout overlay = openMenu();

        // While the menu is open, the icon view is gone from the overlay.
        assertTrue(Screen.find(overlay, FwMainIcon.class).isEmpty());
        assertEquals(Arrays.asList(TITLE, "Invincible", "unlimited sun", "unlimited money", "much ammo"),
                Screen.texts(overlay));
    }

    @Test
    @Config(qualifiers = "+zh-rCN")
    public void tappingTheIconOpensTheMenuInChinese() throws Exception {
        List<String> texts = Screen.texts(openMenu());

        // subList(1, size) drops the title row so that only item names are compared.
        assertEquals(Arrays.asList("人物无敌", "无限阳光", "无限金币", "无限子弹"), texts.subList(1, texts.size()));
    }

    @Test
    public void tappingTheTitleBringsTheIconBack() throws Exception {
        FWLayout overlay = openMenu();

        // Tapping the title closes the menu and shows the icon again.
        Screen.tap(Screen.text(overlay, TITLE));

        assertTrue(Screen.icon(overlay).isShown());
        assertTrue(Screen.find(overlay, FwCrackContent.class).isEmpty());
    }

    @Test
    public void buttonRowSendsItsCommand() throws Exception {
        Screen.tap(Screen.text(openMenu(), "unlimited sun"));

        // The default "unlimited sun" item's key is unlimitedEnergy, and a button row sends the
        // value 1.
        assertEquals("unlimitedEnergy 1", listener.next());
    }

    @Test
    public void switchRowSendsOnThenOff() throws Exception {
        // A single switch item replaces the default list; its label is shown with a colon added,
        // as "god mode:".
        attach(Collections.singletonList(new CrackItemData("godMode", "无敌", CrackItemData.TYPE_CHECK, "god mode")));
        FWLayout overlay = openMenu();

        // The first tap switches on and sends 1; the second switches off and sends 0.
        Screen.tap(Screen.text(overlay, "god mode:"));
        assertEquals("godMode 1", listener.next());
        Screen.tap(Screen.text(overlay, "god mode:"));
        assertEquals("godMode 0", listener.next());
    }

    /**
     * Builds a menu whose only row is a page holding one button item, then taps that row to open
     * the page.
     */
    private static FWLayout openPage() throws Exception {
        CrackItemData page = new CrackItemData("weapons", "武器", CrackItemData.TYPE_PAGE, "weapons");
        page.list = Collections.singletonList(new CrackItemData("ammo", "弹药", CrackItemData.TYPE_BUTTON, "ammo"));
        attach(Collections.singletonList(page));
        FWLayout overlay = openMenu();
        // The tap goes to the label's parent, the row view, not to the label text itself.
        Screen.tap((View) Screen.text(overlay, "weapons").getParent());
        return overlay;
    }

    @Test
    public void pageRowOpensAPageThatItsTitleCloses() throws Exception {
        FWLayout overlay = openPage();

        List<FwCrackPageContent> pages = Screen.find(overlay, FwCrackPageContent.class);
        assertEquals(1, pages.size());
        // The page repeats the close title above its own items.
        assertEquals(Arrays.asList(TITLE, "ammo"), Screen.texts(pages.get(0)));

        // The page's title closes only the page, so the main menu content is still there.
        Screen.tap(Screen.text(pages.get(0), TITLE));
        assertTrue(Screen.find(overlay, FwCrackPageContent.class).isEmpty());
        assertEquals(1, Screen.find(overlay, FwCrackContent.class).size());
    }

    @Test
    public void aTapBesideTheMenuBringsTheIconBackAndClosesItsPages() throws Exception {
        FWLayout overlay = openPage();

        // A point 10 px past the overlay's right edge and 10 px from its top; pressing and
        // releasing there lands outside the menu.
        int[] beside = {overlay.getWidth() + 10, 10};
        Screen.touch(overlay, beside, beside);

        assertTrue(Screen.icon(overlay).isShown());
        assertTrue(Screen.find(overlay, FwCrackContent.class).isEmpty());
    }

    @Test
    @Config(qualifiers = "+zh-rCN")
    public void attachWithAnIndexSetsTheChineseTitle() throws Exception {
        // The trailing 1 selects the title; with an empty list, the zh-CN menu shows only that
        // title.
        PluginApplication.attachApplication(RuntimeEnvironment.getApplication(),
                Collections.<CrackItemData>emptyList(), true, false, 1);

        assertEquals(Collections.singletonList("关闭 gamehub.example"), Screen.texts(openMenu()));
    }

    @Test
    public void attachWithADirectionSetsTheFirstShowPlace() throws Exception {
        // LEFT_BOTTOM places the first show at x 0 and y 1080, the bottom edge of the 1080 px high
        // game.
        PluginApplication.attachApplication(RuntimeEnvironment.getApplication(), Direction.LEFT_BOTTOM, false,
                Collections.<CrackItemData>emptyList());

        FWLayout overlay = Screen.overlay(launch().get());
        assertEquals(0, Screen.window(overlay).x);
        assertEquals(1080, Screen.window(overlay).y);
    }
}
