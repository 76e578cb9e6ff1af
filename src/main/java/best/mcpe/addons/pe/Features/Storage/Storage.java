/*
 * Keeps objects by string key in one static map for as long as the process lives, so one screen
 * can store a value and a later screen can read it.
 */
package best.mcpe.addons.pe.Features.Storage;

import java.util.HashMap;
import java.util.Map;

/**
 * In-memory values shared between screens, e.g. the item being opened (StorageConstant.CURRENT_ITEM).
 */
public class Storage {
    private static final Storage INSTANCE = new Storage();
    /**
     * Static, so every caller shares this one map. A second addValue with the same key replaces
     * the earlier value, and an unknown key reads as null.
     */
    private static final Map<String, Object> values = new HashMap<>();

    public static Storage getInstance() {
        return INSTANCE;
    }

    public static void addValue(String key, Object value) {
        values.put(key, value);
    }

    public static Object getValue(String key) {
        return values.get(key);
    }
}
