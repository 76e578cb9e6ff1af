/*
 * Scales dp by the system screen density. For example, 8 dp at density 2.0 gives 16.0 pixels.
 */
package best.mcpe.addons.pe.Model;

import android.content.res.Resources;

public class Convert {
    /** Pixels for the given dp on this device's screen. */
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
