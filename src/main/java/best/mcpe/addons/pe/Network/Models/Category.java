/*
 * Gson fills the two fields from the JSON keys category_id and category_name. A field stays null
 * when its key is missing.
 */
package best.mcpe.addons.pe.Network.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Category {
    @SerializedName("category_id")
    @Expose
    private String category_id;
    @SerializedName("category_name")
    @Expose
    private String category_name;

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }
}
