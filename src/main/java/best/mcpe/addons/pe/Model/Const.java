/*
 * Plain public static fields that hold app-wide state. Any code can read, replace or change them
 * directly. The maps go from an id or config key to a value, and the lists start empty.
 */
package best.mcpe.addons.pe.Model;

import best.mcpe.addons.pe.Network.Models.FUser;
import best.mcpe.addons.pe.Network.Models.StoreManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * App-wide state: the category and type names by id, the Remote Config defaults, the known users,
 * the signed-in user's unlocked items and the order id sent on login.
 */
public class Const {
    /**
     * Starts as an empty string until some code assigns it.
     */
    public static String ORDER_ID = "";
    public static List<StoreManager> unlocked_items = new ArrayList<>();
    public static Map<String, String> all_item_type = new HashMap<>();
    public static Map<String, String> all_categories = new HashMap<>();
    public static List<FUser> listUser = new ArrayList<>();
    public static Map<String, Object> defaultConfigMap = new HashMap<>();
}
