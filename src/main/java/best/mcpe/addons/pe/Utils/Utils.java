/*
 * Wraps Android calls the app repeats. It checks whether the game or another package is installed
 * and new enough, shows store prompts, launches the game, and opens Facebook, YouTube or email
 * through intents. It also lists world folders under a directory with a display name, last change
 * and readable size, and deletes or marks folders. Every method is static and keeps no state.
 * openUrl is the one place links are started, and it swallows failures so a missing handler never
 * ends the caller.
 */
package best.mcpe.addons.pe.Utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

import best.mcpe.addons.pe.Model.World;
import best.mcpe.addons.pe.Network.Models.Item;
import best.mcpe.addons.pe.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Scanner;

/**
 * Static helpers: the game and launcher checks and dialogs, world folders, links, email, messages.
 */
public class Utils {
    public static final String MINECRAFT_PACKAGE = "com.mojang.minecraftpe";
    private static final String LAUNCHER_PACKAGE = "net.zhuoweizhang.mcpelauncher";

    /** The type name for a type id, e.g. "AddOn"; "" when unknown. */
    public static String getNameType(Map<String, String> types, String typeId) {
        // A null map and an unknown id both give "", so callers can show the result without a null
        // check.
        String name = types == null ? null : types.get(typeId);
        return name == null ? "" : name;
    }

    /**
     * Presence is judged only by getPackageInfo succeeding; NameNotFoundException is the one
     * outcome caught as absent.
     */
    public static boolean checkAppExists(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean checkInstallMC(Activity activity) {
        return checkAppExists(activity, MINECRAFT_PACKAGE);
    }

    /** True when the installed game's versionName is 0.16 or later (add-on support). */
    public static boolean checkVersion16(Activity activity) {
        try {
            // Example: "0.16.0" splits to [0, 16, 0], giving major 0 and minor 16, so true;
            // "1.2.5" passes on major 1; "0.15.10" fails. A minor such as "16b3" is cut at its
            // first non-digit, leaving 16.
            String[] v = activity.getPackageManager().getPackageInfo(MINECRAFT_PACKAGE, 0).versionName.split("\\.");
            int major = Integer.parseInt(v[0].trim());
            int minor = v.length > 1 ? Integer.parseInt(v[1].replaceAll("\\D.*", "")) : 0;
            return major > 0 || minor >= 16;
        } catch (Exception e) {
            // A missing game, a null versionName or a part that is not a number all land here and
            // count as too old.
            return false;
        }
    }

    public static void dialogInstallMC(Activity activity) {
        storeDialog(activity, R.string.install_mc_message, MINECRAFT_PACKAGE);
    }

    public static void dialogUpdateVersionMCPE016(Activity activity) {
        storeDialog(activity, R.string.update_mc_message, MINECRAFT_PACKAGE);
    }

    public static void dialogInstallBlockLauncher(Activity activity) {
        storeDialog(activity, R.string.install_launcher_message, LAUNCHER_PACKAGE);
    }

    /**
     * The store page is chosen by package id; the negative button has no listener, so it only
     * closes the dialog.
     */
    private static void storeDialog(final Activity activity, int message, final String packageName) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(R.string.open_store, (dialog, which) ->
                        openUrl(activity, "https://play.google.com/store/apps/details?id=" + packageName))
                .setNegativeButton(R.string.str_Close, null)
                .show();
    }

    public static void launchMinecraft(Activity activity) {
        // A null launch intent means the package is missing or has no launchable activity; both
        // give the install prompt instead of a crash.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(MINECRAFT_PACKAGE);
        if (intent == null) dialogInstallMC(activity);
        else activity.startActivity(intent);
    }

    /** The world folders in dir: level name, last change and size; empty when there are none. */
    public static ArrayList<World> getMinecraftWorld(String dir) {
        ArrayList<World> worlds = new ArrayList<>();
        // listFiles returns null when dir does not exist or is not a folder, which gives the empty
        // list; folder order is whatever the file system returns.
        File[] folders = new File(dir).listFiles();
        if (folders == null) return worlds;
        for (File folder : folders) {
            // Plain files at the top level are skipped; only folders count as worlds.
            if (!folder.isDirectory()) continue;
            File levelName = new File(folder, "levelname.txt");
            // The whole levelname.txt is read and trimmed, so a trailing newline is dropped; a
            // missing or blank name falls back to the folder name.
            String name = levelName.isFile() ? readFile(levelName).trim() : "";
            worlds.add(new World(name.isEmpty() ? folder.getName() : name, new Date(folder.lastModified()),
                    readableSize(folderSize(folder))));
        }
        return worlds;
    }

    public static String readFile(File file) {
        try (Scanner scanner = new Scanner(file, "UTF-8")) {
            // The \A delimiter makes the whole file one token; an empty file has no token and
            // gives "". A missing file throws FileNotFoundException, an IOException, and also
            // gives "".
            return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
        } catch (IOException e) {
            return "";
        }
    }

    private static long folderSize(File file) {
        File[] files = file.listFiles();
        // listFiles is null for a plain file, so this is both the leaf case and where the
        // recursion stops; an empty folder adds up to 0.
        if (files == null) return file.length();
        long size = 0;
        for (File f : files) size += folderSize(f);
        return size;
    }

    private static String readableSize(long bytes) {
        // Example: a world holding 2039 + 9 bytes is 2048, which divides once to 2.0 and prints
        // "2.0 KB"; an empty folder prints "0 B".
        if (bytes < 1024) return bytes + " B";
        double size = bytes;
        String[] units = {"KB", "MB", "GB"};
        int unit = -1;
        // unit starts at -1 and is raised at least once, since bytes is 1024 or more here; it
        // stops at GB, so 2 TB prints "2048.0 GB".
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        // Locale.US keeps a dot as the decimal mark on every device.
        return String.format(Locale.US, "%.1f %s", size, units[unit]);
    }

    public static void createNoMediaFile(String dir) {
        try {
            // mkdirs runs first so the file has a parent; if .nomedia already exists,
            // createNewFile returns false and nothing changes.
            new File(dir).mkdirs();
            new File(dir, ".nomedia").createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Deletes file, or a folder with everything in it. */
    public static void deleteOldData(File file) {
        File[] files = file.listFiles();
        // Children go first because File.delete refuses a folder that still has content; failed
        // deletes are not reported.
        if (files != null) for (File f : files) deleteOldData(f);
        file.delete();
    }

    private static void openUrl(Activity activity, String url) {
        try {
            // Failures such as no app for the URL are printed and dropped, so callers never see
            // them.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void gotoFacebook(Activity activity, String pageId) {
        openUrl(activity, checkAppExists(activity, "com.facebook.katana")
                ? "fb://page/" + pageId : "https://www.facebook.com/" + pageId);
    }

    public static void openFacebookURL(Activity activity, String url) {
        // Null or empty falls back to the site's front page; on the app path the full URL is
        // wrapped as an href.
        if (url == null || url.isEmpty()) url = "https://www.facebook.com/";
        openUrl(activity, checkAppExists(activity, "com.facebook.katana") ? "fb://facewebmodal/f?href=" + url : url);
    }

    public static void openYouTubeURL(Activity activity, String url) {
        openUrl(activity, url == null || url.isEmpty() ? "https://www.youtube.com/" : url);
    }

    public static void sendEmail(Activity activity, String[] to, String chooserTitle, String subject, String body) {
        // ACTION_SENDTO with a bare mailto: narrows handlers to email apps; recipients, subject
        // and body travel as extras, and the chooser lets the user pick one.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, to);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        activity.startActivity(Intent.createChooser(intent, chooserTitle));
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** A loading dialog, already showing; the caller dismisses it. */
    public static ProgressDialog simpleProgressDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(context.getString(R.string.misc_loading_message));
        dialog.show();
        return dialog;
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null service and no active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Whether a favourite has the same name as item (favourites match by name). */
    public static boolean checkFavorite(Context context, Item item) {
        // Favourites are read from storage again on every call and scanned in order.
        List<Item> favorites = new SharedPreference().getFavorites(context);
        // A missing list, item or name means not a favourite; a favourite with a null name never
        // matches, since equals(null) is false.
        if (favorites == null || item == null || item.getItemName() == null) return false;
        for (Item favorite : favorites)
            if (item.getItemName().equals(favorite.getItemName())) return true;
        return false;
    }
}
