/*
 * Callers pass array classes such as Item[].class and treat null as a reply they cannot use.
 */
package PACore.Utilities;

import com.google.gson.Gson;

/**
 * Gson parsing that answers null instead of throwing when the text is not the expected JSON.
 */
public class JsonConvert {
    public static <T> T getArray(String json, Class<T> cls) {
        try {
            return new Gson().fromJson(json, cls);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
