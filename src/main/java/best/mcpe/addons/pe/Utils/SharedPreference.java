/*
 * Persists app state in one private SharedPreferences file: a favorites list stored as Gson JSON
 * of Item objects, the privacy-policy acceptance time, an open counter, a data version, a
 * download/view count and a premium flag. The methods reopen the file from the passed context on
 * each call and write with apply, so the disk write happens in the background while later reads in
 * the same process already see the value. Favorites are read-modify-write: addFavorite and
 * removeFavorite load the whole list, change it and rewrite all of it.
 */
package best.mcpe.addons.pe.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import best.mcpe.addons.pe.Network.Models.Item;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SharedPreference {
    /**
     * Name of the preferences file that every method here reads and writes.
     */
    public static final String PREFS_NAME = "MINECRAFT_AUTO_BUILDER_APP";
    public static final String FAVORITES = "Favorites";

    public static final String ACCEPT_POLICY = "ACCEPT POLICY";

    public static final String NUM_OPEN = "NUMBER OPEN";

    /**
     * Despite its name, this key backs saveViewCount and getViewCount.
     */
    public static final String DOWNLOAD_COUNT = "DOWNLOAD_COUNT";

    public static final String PURCHASEDATA = "PurchaseData";
    /**
     * Holds the string "1" once premium is saved; reads fall back to "0".
     */
    public static final String PREMIUM_USER = "PremiumUser";

    public static final String LANGUAGE = "language";

    public static final String DATA_VERSION = "Data_Version";

    /**
     * Set by the context constructor; saveFavorites also reassigns settings and editor.
     */
    public SharedPreferences settings;
    public SharedPreferences.Editor editor;
    public Gson gson;

    /**
     * Leaves settings, editor and gson null; the methods still work because each opens the file
     * from its context argument, and saveFavorites assigns settings and editor itself.
     */
    public SharedPreference() {
    }

    public SharedPreference(Context context) {
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // One editor is created here and kept on the public field for callers that write through
        // it directly.
        editor = settings.edit();
        gson = new Gson();
    }

    /**
     * Save favorites list to shared preferrence
     * @param context   context
     * @param favorites Favorites item
     */
    public void saveFavorites(Context context, List<Item> favorites) {
        settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        editor = settings.edit();

        Gson gson = new Gson();
        String jsonFavorites = gson.toJson(favorites);

        // Replaces the whole stored list, so callers must pass the complete list, not just new
        // entries.
        editor.putString(FAVORITES, jsonFavorites);

        editor.apply();
    }

    /**
     * Add new favorite item to shared preference
     * @param context   context
     * @param item      new favorite item
     */
    public void addFavorite(Context context, Item item) {
        List<Item> favorites = getFavorites(context);
        // Nothing stored yet, so start empty; duplicates are not checked, and adding the same item
        // twice stores it twice.
        if (favorites == null)
            favorites = new ArrayList<Item>();
        favorites.add(item);
        saveFavorites(context, favorites);
    }

    /**
     * remove item from favoite list in shared preference
     * @param context   context
     * @param item      item
     */
    public void removeFavorite(Context context, Item item) {
        ArrayList<Item> favorites = getFavorites(context);
        if (favorites != null) {
            for (Item fav : favorites) {
                // Matches by item name rather than by object identity and removes only the first
                // match; the break also stops the loop right after removal, avoiding a
                // ConcurrentModificationException from the for-each iterator.
                if (fav.getItemName().equals(item.getItemName())) {
                    favorites.remove(fav);
                    break;
                }
            }

            // The list is rewritten even when no item matched.
            saveFavorites(context, favorites);
        }
    }


    /**
     * Get favorite list from shared preference
     * @param context
     * @return list of favorite item
     */
    public ArrayList<Item> getFavorites(Context context) {
        SharedPreferences settings;
        List<Item> favorites;

        settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);

        // Returns null, not an empty list, when favorites were never saved, so callers must check
        // for null.
        if (settings.contains(FAVORITES)) {
            String jsonFavorites = settings.getString(FAVORITES, null);
            Gson gson = new Gson();
            Item[] favoriteItems = gson.fromJson(jsonFavorites,
                    Item[].class);

            // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList so that add
            // and remove work in the callers.
            favorites = Arrays.asList(favoriteItems);
            favorites = new ArrayList<>(favorites);
        } else
            return null;

        return (ArrayList<Item>) favorites;
    }

    /**
     * Set user accept current version of privacy policy
     * @param context
     */
    public void setPrivacyPolicyAcceptance(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = preferences.edit();
        // Stores the acceptance moment as day/month/year hour:minute text in the default locale;
        // each call overwrites the previous value.
        editor.putString(ACCEPT_POLICY, new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(new Date()));

        editor.apply();
    }


    public String getPrivacyPolicyAcceptance(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        // An empty string means the policy was never accepted.
        String acceptDate = preferences.getString(ACCEPT_POLICY, "");
        return acceptDate;
    }

    /**
     * Overwrites the counter; callers do any incrementing themselves.
     */
    public void saveNum(Context context, int num) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(NUM_OPEN, num);
        editor.apply();
    }

    public int getNum(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        // Returns 0 before the first save.
        int num = preferences.getInt(NUM_OPEN, 0);
        return num;
    }

    public void saveDataVersion(Context context, int v) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(DATA_VERSION, v);
        editor.apply();
    }

    public int getDataVersion(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        // Returns 0 when no version was ever saved.
        int v = preferences.getInt(DATA_VERSION, 0);
        return v;
    }

    public void saveViewCount(Context context, int count) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(DOWNLOAD_COUNT, count);
        editor.apply();
    }

    public int getViewCount(Context context) {
        SharedPreferences settings;
        settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        // Both branches give 0 when the key is absent, so the contains check does not change the
        // result.
        if (settings.contains(DOWNLOAD_COUNT)) {
            int count = settings.getInt(DOWNLOAD_COUNT, 0);
            return count;
        } else {
            return 0;
        }

    }

    /**
     * Only sets the flag; nothing in this class clears it.
     */
    public void savePremiumState(Context context) {
        SharedPreference preference = new SharedPreference(context);
        preference.editor.putString(PREMIUM_USER, "1");
        preference.editor.apply();
    }

    public String getPremiumState(Context context) {
        SharedPreference preference = new SharedPreference(context);
        // Returns "1" after savePremiumState has run, otherwise "0".
        return preference.settings.getString(PREMIUM_USER, "0");
    }
}
