package com.lantevik.plugin.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.lantevik.plugin.CommodityInfo;
import com.lantevik.plugin.nativeutils.Pgod;
import com.lantevik.plugin.plantsvszombies2.R;

import host.HostExample;
import host.ToolboxProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PluginEntryTest {
    /**
     * Positions of the cheats in listinfo and in the panel's list.
     */
    private static final int SUN = 0, PLANTFOOD = 1, NEED_SUN = 2, NO_CD = 3;
    private PluginEntry plugin;
    private ActivityController<Activity> controller;
    private Activity game;

    @Before
    public void reset() {
        // These are static and would otherwise carry one test's layer, countdown, pay types and
        // toolbox flags into the next.
        PluginEntry.pmView = null;
        PluginEntry.countdownView = null;
        PluginEntry.supportPayType.clear();
        ToolboxProvider.paid = false;
        ToolboxProvider.noGoods = false;
        ToolboxProvider.events.clear();
    }

    private void start() throws Exception {
        plugin = HostExample.load(HostExample.GAME_VERSION);
        // OnPluginCreate must succeed before play; a game version missing from the list makes it
        // return false.
        assertTrue(plugin.OnPluginCreate());
        // play idles the main looper, so work the plug-in posted on startup has run before the
        // test continues.
        controller = HostExample.play(plugin);
        game = controller.get();
    }

    private CommodityInfo cheat(int n) {
        return plugin.listinfo.get(n);
    }

    /** Taps a cheat's switch in the panel. */
    private CheckBox tap(int n) {
        ListView list = HostExample.cheats(plugin);
        // Each call builds a fresh row from the adapter, so the returned box shows the state after
        // this one tap.
        CheckBox box = list.getAdapter().getView(n, null, list).findViewById(R.id.i_cb);
        box.performClick();
        return box;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static void idle(int seconds) {
        // Moves the paused main looper's clock forward, running each one-second countdown tick
        // posted in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void startsForTheListedGameWithFourCheats() throws Exception {
        plugin = HostExample.load(HostExample.GAME_VERSION);
        assertTrue(plugin.OnPluginCreate());
        assertEquals(4, plugin.listinfo.size());
        assertEquals(string(R.string.fun4_no_cd), cheat(NO_CD).getName());
    }

    @Test
    public void refusesAVersionThatGameInfoListDoesNotList() throws Exception {
        plugin = HostExample.load(1000);
        assertFalse(plugin.OnPluginCreate());
        // The refusal is shown as a toast of the error_support text followed by " VersionCode".
        assertEquals(string(R.string.error_support) + " VersionCode", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resumedGameGetsPayTypesGoodsAndTrials() throws Exception {
        start();
        assertTrue(PluginEntry.supportPayType.contains("showWeChatPay"));
        assertFalse(PluginEntry.supportPayType.contains("showQQPay"));
        assertEquals("pvz2_sun", cheat(SUN).getGoodsId());
        assertTrue(cheat(SUN).isSupportTrial());
        assertEquals(1, cheat(SUN).getTrialLeft());
        assertEquals("", cheat(NO_CD).getGoodsId());
        // A normal start with goods reports no event to the toolbox.
        assertTrue(ToolboxProvider.events.isEmpty());
        controller.pause();
        PluginManagerView view = PluginEntry.pmView;
        // Pausing hides the layer, and destroying the activity detaches it.
        assertEquals(View.GONE, view.getVisibility());
        controller.stop().destroy();
        assertNull(view.getParent());
    }

    @Test
    public void toolboxWithoutGoodsIsReportedAndFetchedAgain() throws Exception {
        List<Runnable> background = new ArrayList<>();
        // Background work is queued in the list instead of running, so the test chooses when the
        // fetch happens again.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        ToolboxProvider.noGoods = true;
        start();
        // An empty goods list is reported to the toolbox as an ACTION_ERROR event carrying the
        // net_error text.
        assertEquals("[MOD]ACTION_ERROR " + string(R.string.net_error), ToolboxProvider.events.get(0));
        assertEquals("", cheat(SUN).getGoodsId());
        ToolboxProvider.noGoods = false;
        background.get(0).run();
        // The queued task ran its calls; idle(0) delivers its result on the main thread.
        idle(0);
        assertEquals("pvz2_sun", cheat(SUN).getGoodsId());
    }

    @Test
    public void panelListsTheCheatsAsSwitches() throws Exception {
        start();
        ListView list = HostExample.cheats(plugin);
        assertEquals(4, list.getCount());
        CheckBox box = list.getAdapter().getView(PLANTFOOD, null, list).findViewById(R.id.i_cb);
        assertEquals(View.VISIBLE, box.getVisibility());
        assertEquals(string(R.string.fun2), box.getText().toString());
    }

    @Test
    public void allModsBoughtMakesEveryCheatOwnedAndItsSwitchReachesPgod() throws Exception {
        ToolboxProvider.paid = true;
        start();
        for (CommodityInfo cheat : plugin.listinfo) {
            assertTrue(cheat.isOwned());
        }
        assertTrue(tap(NO_CD).isChecked());
        // Pgod.state reads the switch back: 1 while on, 0 while off.
        assertEquals(1, Pgod.state(NO_CD));
        tap(NO_CD);
        assertEquals(0, Pgod.state(NO_CD));
    }

    @Test
    public void cheatWithoutTrialOpensItsPurchaseOrTheAllModsPack() throws Exception {
        start();
        assertFalse(tap(PLANTFOOD).isChecked());
        assertEquals(0, Pgod.state(PLANTFOOD));
        // The title is the name, two spaces and the price, as built by openPurchaseDialog.
        assertEquals(string(R.string.fun2) + "  ¥6.00", text(ShadowDialog.getLatestDialog(), R.id.trial_commodity_name));
        assertFalse(tap(NO_CD).isChecked());
        // The no-cooldown cheat has an empty goods id, so the all-mods pack is offered instead.
        assertEquals("All mods  ¥12.00", text(ShadowDialog.getLatestDialog(), R.id.trial_commodity_name));
    }

    @Test
    public void trialRunsItsTimeThenCoolsDownAndGivesOneTrialBack() throws Exception {
        start();
        assertTrue(tap(SUN).isChecked());
        // Starting the trial uses up the single trial, so the toast shows 0 trials left.
        assertEquals(String.format(string(R.string.trial_begin2), 0), ShadowToast.getTextOfLatestToast());
        assertEquals(0, cheat(SUN).getTrialLeft());
        assertEquals(1, Pgod.state(SUN));
        // A new game activity is played after the first is destroyed, so the countdown has to
        // carry on in the new layer.
        controller.pause().stop().destroy();
        HostExample.play(plugin);
        // 61 seconds outlasts the trial. The switch goes off, the cheat stays unowned and the
        // finished-trial purchase dialog opens.
        idle(61);
        assertEquals(0, Pgod.state(SUN));
        assertFalse(cheat(SUN).isOwned());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(cheat(SUN).getName() + string(R.string.cooldown_suffix), text(dialog, R.id.trial_commodity_desc));
        // A further 310 seconds outlasts the cooldown, whose end gives one trial back.
        idle(310);
        assertEquals(1, cheat(SUN).getTrialLeft());
    }

    @Test
    public void unpaidPurchaseStaysLockedAndPaidOneIsOwned() throws Exception {
        start();
        tap(PLANTFOOD);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The toolbox config does not list showQQPay, so that button is hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.purchase_btn_qq).getVisibility());
        dialog.findViewById(R.id.purchase_btn_alipay).performClick();
        assertEquals(string(R.string.error) + 1, ShadowToast.getTextOfLatestToast());
        assertFalse(cheat(PLANTFOOD).isOwned());
        ToolboxProvider.paid = true;
        tap(PLANTFOOD);
        ShadowDialog.getLatestDialog().findViewById(R.id.purchase_btn_wechat).performClick();
        assertTrue(cheat(PLANTFOOD).isOwned());
        // Paying for one cheat owns only that cheat.
        assertFalse(cheat(SUN).isOwned());
        tap(PLANTFOOD);
        assertEquals(1, Pgod.state(PLANTFOOD));
    }

    @Test
    public void backKeyAsksThenExitsOrReturns() throws Exception {
        start();
        View decor = game.getWindow().getDecorView();
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // A back press, down then up, opens exactly one dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(string(R.string.back_tip), text(dialog, R.id.error_msg));
        dialog.findViewById(R.id.error_close).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(game.isFinishing());
        // Only an up event is sent the second time, and it still opens the back dialog.
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowDialog.getLatestDialog().findViewById(R.id.error_confirm).performClick();
        assertTrue(game.isFinishing());
    }

    @Test
    public void hostDialogShowsItsMessageOverTheGame() throws Exception {
        start();
        HashMap map = new HashMap();
        map.put("msg", "Saved");
        map.put("confirm", "OK");
        // plugin.dialog posts its work to the main thread, so idle(0) is needed before the dialog
        // can be read.
        plugin.dialog(map);
        idle(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Saved", text(dialog, R.id.error_msg));
        // The map has no "close", so that button is hidden. With no "back" type, confirm leaves
        // the game running.
        assertEquals(View.GONE, dialog.findViewById(R.id.error_close).getVisibility());
        dialog.findViewById(R.id.error_confirm).performClick();
        assertFalse(game.isFinishing());
    }
}
