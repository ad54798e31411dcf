/*
 * Stand-in for the plug-in host, run under Robolectric: it does the host's part and no more. The game is installed
 * as the target application, the toolbox stand-in is registered, PluginEntry is created and handed its contexts
 * and package info, OnPluginCreate() is called, a game activity goes through create and resume, and
 * OnPluginUIShow()'s panel is shown on it. Run: mvn -B test -Dtest=HostExample
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.lantevik.plugin.CommodityInfo;
import com.lantevik.plugin.center.PluginEntry;
import com.lantevik.plugin.plantsvszombies2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.FileOutputStream;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
public class HostExample {
    public static final String GAME = "com.popcap.pvz2cthd";
    public static final int GAME_VERSION = 1043;

    /** The game installed at this version, the toolbox registered, and the plug-in created and handed its contexts. */
    public static PluginEntry load(int gameVersion) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo game = new PackageInfo();
        game.packageName = GAME;
        game.versionCode = gameVersion;
        shadowOf(app.getPackageManager()).installPackage(game);
        Robolectric.setupContentProvider(ToolboxProvider.class, ToolboxProvider.PACKAGE);
        Context target = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return GAME;
            }
        };
        PluginEntry plugin = new PluginEntry();
        plugin.attach(new Object(), app, target,
                app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_META_DATA));
        return plugin;
    }

    /** A game activity created, resumed and shown, with the plug-in's panel on it. */
    public static ActivityController<Activity> play(PluginEntry plugin) {
        ActivityController<Activity> game = Robolectric.buildActivity(Activity.class).setup();
        View panel = plugin.OnPluginUIShow();
        if (panel.getParent() != null) {
            ((ViewGroup) panel.getParent()).removeView(panel);
        }
        game.get().addContentView(panel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        shadowOf(Looper.getMainLooper()).idle();
        return game;
    }

    /** The panel's list of cheats. */
    public static ListView cheats(PluginEntry plugin) {
        return plugin.OnPluginUIShow().findViewById(R.id.cheat_gridview);
    }

    @Test
    public void run() throws Exception {
        PluginEntry plugin = load(GAME_VERSION);
        System.out.println("OnPluginCreate: " + plugin.OnPluginCreate());
        Activity game = play(plugin).get();
        ListView cheats = cheats(plugin);
        for (int n = 0; n < cheats.getCount(); ++n) {
            CommodityInfo cheat = (CommodityInfo) cheats.getItemAtPosition(n);
            System.out.println("cheat " + cheat.getIndex() + ": " + cheat.getName() + (cheat.isChecked() ? " on" : " off"));
        }
        View screen = game.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/host.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: target/host.png");
    }
}
