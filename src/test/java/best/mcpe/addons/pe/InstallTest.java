/*
 * Robolectric tests that drive MainActivity through installing downloadable items and check where
 * the files land and what the server records. Each test points external storage at the parent of
 * Constant.GAMES_DIR and empties the games folder before and after, so files from one test cannot
 * satisfy the waits of the next. To install, a test finds the visible TextView with the item's
 * name, climbs to a clickable row, taps Install and grants any permission the app asks for. The
 * test then checks files under games and counters read back through server(). openDrawerRow opens
 * the drawer screens that list installed packs and worlds.
 */
package best.mcpe.addons.pe;

import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import best.mcpe.addons.pe.DependencyInjection.Constant;
import best.mcpe.addons.pe.Features.Home.MainActivity;
import best.mcpe.addons.pe.Utils.Utils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class InstallTest extends AppTestBase {
    /**
     * Package name of the game: installed with installPackage in every test except the one
     * checking that a missing game blocks the install.
     */
    private static final String GAME = "com.mojang.minecraftpe";
    /**
     * Root of every path the tests check: set in emptyStorage before each test and deleted again
     * in clearStorage.
     */
    private File games;

    /** A device keeps one external storage for the app's life: the one Constant took its paths from. */
    @Before
    public void emptyStorage() {
        // Because the parent of GAMES_DIR becomes the storage root, the games folder built below
        // points at GAMES_DIR only when that folder's last name is "games".
        ShadowEnvironment.setExternalStorageDirectory(new File(Constant.GAMES_DIR).getParentFile().toPath());
        games = new File(Environment.getExternalStorageDirectory(), "games");
        // Deleting first means a file left by an earlier run cannot make a landed.isFile() wait
        // pass before the install has run.
        Utils.deleteOldData(games);
    }

    @After
    public void clearStorage() {
        Utils.deleteOldData(games);
    }

    @Test
    public void installPutsEachTypeWhereTheGameReadsItAndCountsTheDownload() throws Exception {
        // Both packages are installed before the activity is built, so the app sees them from its
        // first setup.
        installPackage(GAME, "1.16.0");
        installPackage("net.zhuoweizhang.mcpelauncher", "1.0");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        File game = new File(games, "com.mojang");
        // Each call waits on a file typical of its item type: an add-on's resource pack icon, a
        // texture pack icon, a world's level.dat, a skin image and a mod zip.
        installAndWait(a, "Dragon Mounts Add-On", new File(game, "resource_packs/Dragon Mounts Add-On RP/pack_icon.png"));
        installAndWait(a, "Faithful HD", new File(game, "resource_packs/Faithful HD/pack_icon.png"));
        installAndWait(a, "Castle Adventure", new File(game, "minecraftWorlds/Castle Adventure/level.dat"));
        installAndWait(a, "Dragon Knight Skin", new File(game, "skins/dragon_knight.png"));
        installAndWait(a, "Portal Gun Mod", new File(game, "mods/portal_gun.zip"));

        // One add-on yields two packs: the behavior pack's manifest has type data and the resource
        // pack's has type resources.
        assertTrue(read(game, "behavior_packs/Dragon Mounts Add-On BP/manifest.json").contains("\"type\":\"data\""));
        assertTrue(read(game, "resource_packs/Dragon Mounts Add-On RP/manifest.json").contains("\"type\":\"resources\""));
        assertTrue(read(game, "resource_packs/Faithful HD/manifest.json").contains("\"name\":\"Faithful HD\""));
        assertEquals("Castle Adventure", read(game, "minecraftWorlds/Castle Adventure/levelname.txt"));
        // read decodes with ISO-8859-1, one char per byte, so the binary skin's first four bytes
        // can be compared with the PNG signature.
        assertTrue(read(game, "skins/dragon_knight.png").startsWith("\u0089PNG"));
        // Besides the zip, the mod leaves scripts beside it; the second is portal_gun01.js with
        // its own content.
        assertTrue(read(game, "mods/portal_gun.js").contains("Portal Gun Mod"));
        assertTrue(read(game, "mods/portal_gun01.js").contains("Portal Gun Mod (extra)"));
    }

    @Test
    public void withoutTheGameInstallOffersTheGameAndDownloadsNothing() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The counter is read before the tap, so the final check compares against it and not
        // against zero.
        int downloads = server("Faithful HD", "download_count");
        install(a, "Faithful HD");
        settle();
        // The message must equal R.string.install_mc_message exactly, taken from the latest alert
        // dialog.
        assertEquals(a.getString(R.string.install_mc_message), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // list() returns null when the folder does not exist, so both null and empty count as
        // nothing downloaded.
        String[] files = new File(games, "pamobile").list();
        assertTrue(files == null || files.length == 0);
        // An unchanged count shows the server recorded no download.
        assertEquals(downloads, server("Faithful HD", "download_count"));
    }

    @Test
    public void aCorruptFileIsReportedToTheServer() throws Exception {
        installPackage(GAME, "1.16.0");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        int reports = server("Broken Bridge Map", "report_count");
        ((EditText) a.findViewById(R.id.edtSearch)).setText("Broken Bridge");
        a.findViewById(R.id.imgSearch).performClick();
        install(a, "Broken Bridge Map");
        // The report count must rise by exactly one.
        waitFor(() -> server("Broken Bridge Map", "report_count") == reports + 1);
        // No minecraftWorlds folder means nothing from the corrupt file was extracted.
        assertFalse(new File(games, "com.mojang/minecraftWorlds").exists());
    }

    /** A download that fails is reported to the user; one the user cancels lets the device sleep again. */
    @Test
    public void aFailedDownloadIsShownAndACancelledOneReleasesTheWakeLock() throws Exception {
        installPackage(GAME, "1.16.0");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        try (Requests requests = new Requests()) {
            // The reply for castle_adventure.zip is set to OFFLINE; closing Requests at the end of
            // the block ends that setup before the rest of the test.
            requests.replies.put("castle_adventure.zip", Requests.OFFLINE);
            install(a, "Castle Adventure");
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(a.getString(R.string.item_download_error)));
        // After the failure the latest wake lock must no longer be held.
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        // Back to home so the next install finds its item on the home screen.
        a.onBackPressed();
        settle();
        // Held back, the download is still under way when the user cancels its dialog.
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        install(a, "Parkour Spiral");
        // cancel rather than dismiss, so the dialog's cancel handling is what runs.
        ShadowDialog.getLatestDialog().cancel();
        settle();
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        assertFalse(new File(games, "com.mojang/minecraftWorlds").exists());
    }

    @Test
    public void managePacksListsInstalledPacksAndDeletesACheckedOne() throws Exception {
        installPackage(GAME, "1.16.0");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        File bp = new File(games, "com.mojang/behavior_packs/Dragon Mounts Add-On BP");
        installAndWait(a, "Dragon Mounts Add-On", new File(games, "com.mojang/resource_packs/Dragon Mounts Add-On RP/manifest.json"));
        // Drawer row 3 opens the screen whose lvPacks lists installed packs.
        ListView packs = openDrawerRow(a, 3, R.id.lvPacks);
        assertEquals(2, packs.getChildCount());
        // Both the behavior and resource pack show the add-on's name, so the two rows read the
        // same.
        assertEquals(Arrays.asList("Dragon Mounts Add-On", "Dragon Mounts Add-On"), Arrays.asList(text(packs, 0), text(packs, 1)));

        // Checking row 0 and deleting must remove the behavior pack and keep the resource pack, as
        // the asserts below require.
        packs.getChildAt(0).findViewById(R.id.cbAddon).performClick();
        ((View) packs.getParent()).findViewById(R.id.btnDelete).performClick();
        // The delete is done when the list drops from 2 rows to 1.
        waitFor(() -> packs.getChildCount() == 1);
        assertFalse(bp.exists());
        assertTrue(new File(games, "com.mojang/resource_packs/Dragon Mounts Add-On RP").isDirectory());
    }

    @Test
    public void worldsListsTheInstalledMap() throws Exception {
        installPackage(GAME, "1.16.0");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        installAndWait(a, "Castle Adventure", new File(games, "com.mojang/minecraftWorlds/Castle Adventure/level.dat"));
        // Drawer row 4 opens the screen whose lvRemove lists worlds.
        ListView worlds = openDrawerRow(a, 4, R.id.lvRemove);
        assertEquals(1, worlds.getChildCount());
        assertEquals("Castle Adventure", text(worlds, 0));
    }

    /** Installs from home and waits for the file to land and the server to count the download; then back to home. */
    private void installAndWait(MainActivity a, String name, File landed) throws Exception {
        // Count taken before the tap; the wait below needs it plus one and the landed file.
        int downloads = server(name, "download_count");
        install(a, name);
        waitFor(() -> landed.isFile() && server(name, "download_count") == downloads + 1);
        // Back to home so the next install starts from the same screen.
        a.onBackPressed();
        settle();
    }

    /** Taps the item, then Install, and accepts the storage prompt as the user would. */
    private static void install(MainActivity a, String name) throws Exception {
        // Matches are gathered again on each check, so only views from the latest pass count.
        List<View> found = new ArrayList<>();
        waitFor(() -> {
            found.clear();
            find(a.findViewById(R.id.content), name, found);
            return !found.isEmpty();
        });
        // The last match in depth-first order is taken; the loop then climbs until some ancestor
        // has a click listener and needs one to exist below the view root.
        View row = found.get(found.size() - 1);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        // The Install button may not exist yet, so the null check comes before isShown.
        waitFor(() -> a.findViewById(R.id.btnInstall) != null && a.findViewById(R.id.btnInstall).isShown());
        a.findViewById(R.id.btnInstall).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        // null when the app asked for no permission, and then there is nothing to grant.
        if (request == null) return;
        // Permissions are granted to the application and then reported as granted to the activity
        // under the same request code, as after the user accepts.
        shadowOf(a.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
    }

    private static ListView openDrawerRow(MainActivity a, int row, int listId) throws Exception {
        ListView drawer = a.findViewById(R.id.list_slidermenu);
        // Clicking with a null view, passing the row number as both position and id.
        drawer.performItemClick(null, row, row);
        waitFor(() -> {
            // The fragment in content changes after the click, so it is looked up afresh on every
            // check until its list has rows.
            View list = a.getSupportFragmentManager().findFragmentById(R.id.content).getView().findViewById(listId);
            return list != null && ((ListView) list).getChildCount() > 0;
        });
        return a.getSupportFragmentManager().findFragmentById(R.id.content).getView().findViewById(listId);
    }

    private static void find(View view, String text, List<View> out) {
        // Only shown TextViews whose whole text equals the name match; hidden copies and partial
        // matches are skipped.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) out.add(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), text, out);
    }

    private static String text(ListView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.txtName)).getText().toString();
    }

    private static String read(File dir, String path) throws Exception {
        // ISO-8859-1 keeps every byte as one char, so text and binary files both read without
        // loss.
        return new String(Files.readAllBytes(new File(dir, path).toPath()), StandardCharsets.ISO_8859_1);
    }

    /** A field of the item as the stand-in server now holds it (0 when absent). */
    private static int server(String name, String field) throws Exception {
        // Searching by the URL-encoded full name takes the first result as the item; the field is
        // read from it.
        JsonObject item = JsonParser.parseString(call("mainhome/search_items_v3",
                "search_keyword=" + URLEncoder.encode(name, "UTF-8"))).getAsJsonArray().get(0).getAsJsonObject();
        return item.has(field) ? item.get(field).getAsInt() : 0;
    }
}
