/*
 * Gson reads the JSON key user_id into uid. A missing key leaves uid null.
 */
package best.mcpe.addons.pe.Network.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A signed-in user known to the app.
 */
public class FUser {
    @SerializedName("user_id")
    @Expose
    private String uid;

    public String getUid() {
        return uid;
    }
}
