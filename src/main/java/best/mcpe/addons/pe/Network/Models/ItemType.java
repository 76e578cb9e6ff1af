/*
 * Gson fills the two fields from the keys type_id and type_name. A missing key leaves its field
 * null.
 */
package best.mcpe.addons.pe.Network.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemType {
    @SerializedName("type_id")
    @Expose
    private String type_id;
    @SerializedName("type_name")
    @Expose
    private String type_name;

    public String getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name;
    }
}
